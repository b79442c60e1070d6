package app.billiard;

/**
 * Stand-in for the ad network's error detail that GameStateListener receives.
 */
public class RoomDetail {
}
