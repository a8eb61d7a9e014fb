/*
 * One statistic line for a match: a label in stats, a float value for each team, and a suffix
 * string shown with the values.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class MatchStats implements Serializable {
    public float team1;
    public String stats;
    public float team2;
    public String suffix;
}
