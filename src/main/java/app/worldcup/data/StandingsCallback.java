package app.worldcup.data;

/**
 * Marks the standing screen's callback that StandingsListener hands the result to.
 */
public interface StandingsCallback {
}
