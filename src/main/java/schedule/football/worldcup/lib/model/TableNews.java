package schedule.football.worldcup.lib.model;

import j5.j_2;

/**
 * One news item; time holds text, while timeInMillis holds the numeric value.
 */
@j_2
public class TableNews {
    public String id;
    public String title;
    public String link;
    public String imgUrl;
    public String imgBase64;
    public String author;
    public long timeInMillis;
    public String time;
}
