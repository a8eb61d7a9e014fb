package app.worldcup.data;

import java.util.List;

import schedule.football.worldcup.lib.model.TableNews;

/**
 * For an empty result, onError fires first and then onLoaded with nothing.
 */
public interface NewsCallback {
    void onLoaded(List<TableNews> list);
    void onError(String message);
}
