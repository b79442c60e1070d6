/*
 * Stand-in for the ad network's error detail that GameStateListener receives.
 */
package app.billiard;

public class RoomDetail {
}
