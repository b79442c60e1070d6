/*
 * Runnable that reconnects the ApiClient2 singleton, first disconnecting it, then recording the
 * check time on the AppConfig, then connecting with MBilliard.instance.
 */
package app.billiard;

import com.galvitix.mbilliard.AbstractPoolGameUI;
import com.galvitix.mbilliard.MBilliard;

public class GameStartRunnable
    implements Runnable
{

    public void run()
    {
        try
        {
            ApiClient2.getInstance().disconnect();
            session.lastCheck = System.currentTimeMillis();
            // The cast to AnyParam throws if the instance is not one; that exception and any other
            // is only printed and swallowed.
            ApiClient2.getInstance().connect((AnyParam)MBilliard.instance);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    final AbstractPoolGameUI ui;
    final AppConfig session;

    public GameStartRunnable(AbstractPoolGameUI abstractpoolgameui, AppConfig appconfig)
    {
        ui = abstractpoolgameui;
        session = appconfig;
    }
}
