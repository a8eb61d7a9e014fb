/*
 * One news item with title, link, image URL or Base64 image, author, and time held both as epoch
 * milliseconds and as a string.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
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
