/*
 * Three difficulty levels, in declaration order from EASY to HARD.
 */
package app.billiard;

public enum Difficulty {
    EASY,
    MEDIUM,
    HARD;
}
