/*
 * Orders news items by timeInMillis, earliest first, through one shared stateless instance.
 */
package app.schedule;

import java.util.Comparator;

import schedule.football.worldcup.lib.model.TableNews;

public final class NewsTimeComparator implements Comparator<TableNews> {
    public static final NewsTimeComparator INSTANCE = new NewsTimeComparator();

    @Override
    public final int compare(TableNews news1, TableNews news2) {
        long time1 = news1.timeInMillis;
        long time2 = news2.timeInMillis;
        // Explicit comparisons avoid the overflow that subtracting two longs could produce.
        return time1 > time2 ? 1 : time1 < time2 ? -1 : 0;
    }
}
