package app.worldcup.data;

/**
 * Marks the players screen's callback that PlayersListener hands the result to.
 */
public interface PlayersCallback {
}
