/*
 * Callback for displaying text, with an optional duration argument.
 */
package app.billiard;

public interface MessageListener
{
    void showMessage(final String text);
    
    void showMessage(final String text, final int duration);
}
