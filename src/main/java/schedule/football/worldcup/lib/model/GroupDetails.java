/*
 * Holds one team's row in a group standing table, read from Firebase. Counts and points are kept
 * as strings, while lastMatch1 to lastMatch3 are ints.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class GroupDetails {
    public String teamName;
    public String rank;
    public String pts;
    public String win;
    public String draw;
    public String lost;
    public String matchesPlayed;
    public String goalsFor;
    public String goalsAgainst;
    public String goalsDifference;
    public String flag;
    public int lastMatch1;
    public int lastMatch2;
    public int lastMatch3;
}
