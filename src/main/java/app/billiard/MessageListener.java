package app.billiard;

/**
 * Receives text meant for the player, with or without an extra int argument.
 */
public interface MessageListener
{
    void showMessage(final String p0);
    
    void showMessage(final String p0, final int p1);
}
