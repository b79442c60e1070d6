/*
 * Callback for showing a text message, optionally with a duration.
 */
package app.billiard;

public interface MessageListener2 { 
	void showMessage(String text);
	void showMessage(String text, int duration);
}
