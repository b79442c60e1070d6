/*
 * Callback receiving a changed int value, passed under the name score.
 */
package app.billiard;

public interface ValueListener{
	
	public void onValueChanged(int score);
}
