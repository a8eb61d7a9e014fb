/*
 * Serializable record of one goal, with the scorer's name and the minute, both kept as strings.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class MatchGoal implements Serializable {
    public String playerName;
    public String minute;

}
