/*
 * One knockout fixture, with team names, flags and scores as strings, plus a status and a time.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class PlayOffDetails {
    public String status;
    public String team1;
    public String team2;
    public String score1;
    public String score2;
    public String time;
    public String flag1;
    public String flag2;
}
