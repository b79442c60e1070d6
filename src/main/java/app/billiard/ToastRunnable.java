/*
 * Runnable that shows a toast with the given text and duration using the game UI's context; a
 * toast must be shown from a thread with a Looper, normally the UI thread.
 */
package app.billiard;

import android.widget.Toast;

import com.galvitix.mbilliard.AbstractPoolGameUI;

public class ToastRunnable implements Runnable{
    final AbstractPoolGameUI gameUi;
    final String message;
    final int duration;
    public ToastRunnable(AbstractPoolGameUI gameUi, String message, int duration) {
        this.gameUi = gameUi;
        this.message = message;
        this.duration = duration;
    }

    public void run()
    {
        Toast.makeText(gameUi.getContext(), message, duration).show();
    }
}
