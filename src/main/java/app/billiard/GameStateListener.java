/*
 * Callbacks for entering, resetting, changing and exiting a state, with one change callback also
 * carrying room detail.
 */
package app.billiard;

public interface GameStateListener
{
    void onStateEntered(AdHandler state);
    void onStateReset(AdHandler state);
    void onStateChanged(AdHandler state);
    void onStateExited(AdHandler state);
    void onStateChangedWithDetail(AdHandler state, RoomDetail room);
}
