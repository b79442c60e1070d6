/*
 * Stages a ball passes through; Ball starts each instance at ON_TABLE.
 */
package app.billiard;

public enum BallState {
    ON_TABLE,
    FALLING_IN,
    STORED;
}
