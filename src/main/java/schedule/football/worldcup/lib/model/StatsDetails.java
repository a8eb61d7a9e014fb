/*
 * One ranking entry in a statistics table, with team, flag, rank, goal and player kept as strings.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class StatsDetails {
    public String teamName;
    public String flag;
    public String rank;
    public String goal;
    public String player;

}
