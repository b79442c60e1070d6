/*
 * Six kinds of score record, in declaration order from FIRST_GAME to ALL_TIME_WINNER.
 */
package app.billiard;

public enum ScoreRecord {
    FIRST_GAME,
    NEXT_LEVEL,
    DOMINATION,
    TOP_TEN_SOCIETY,
    WINNER_OF_THE_WEEK,
    ALL_TIME_WINNER;
}
