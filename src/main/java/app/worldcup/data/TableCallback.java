package app.worldcup.data;

/**
 * The standing screen's callback under the name StandingFragment uses.
 */
public interface TableCallback extends StandingsCallback {
}
