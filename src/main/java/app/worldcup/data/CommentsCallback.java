/*
 * Receives the result of a comment load: the list, or an error message.
 */
package app.worldcup.data;

import java.util.List;

import schedule.football.worldcup.lib.model.TableComment;

public interface CommentsCallback {
    void onLoaded(List<TableComment> list);
    void onError(String message);
}
