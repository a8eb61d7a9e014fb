/*
 * Receives loaded matches as one TableMatches, or an error message.
 */
package app.worldcup.data;

import schedule.football.worldcup.lib.model.TableMatches;

public interface MatchesCallback {
    void onLoaded(TableMatches list);
    void onError(String message);
}
