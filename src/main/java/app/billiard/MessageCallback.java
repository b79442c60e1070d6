/*
 * Receiver for text messages, delivered either plain or paired with an integer code.
 */
package app.billiard;

public interface MessageCallback 
{
	public void onMessage(String message);
	public void onMessageWithCode(String message, int code);
}
