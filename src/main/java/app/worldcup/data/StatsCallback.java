package app.worldcup.data;

/**
 * Marks the stats screen's callback that StatsListener hands the result to.
 */
public interface StatsCallback {
}
