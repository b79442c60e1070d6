/*
 * Stand-in for the ad network's ad type that GameStateListener's callbacks receive.
 */
package app.billiard;

public interface AdHandler {
}
