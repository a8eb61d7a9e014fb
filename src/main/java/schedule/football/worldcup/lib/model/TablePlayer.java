/*
 * One player profile with name, nation and flag, position, and an avatar given as a URL or as
 * Base64.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class TablePlayer {
    public String id;
    public String playerName;
    public String nationName;
    public String nationFlag;
    public String position;
    public String avatarUrl;
    public String avatarBase64;
}
