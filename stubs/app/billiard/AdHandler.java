package app.billiard;

/**
 * Stand-in for the ad network's ad type that GameStateListener's callbacks receive.
 */
public interface AdHandler {
}
