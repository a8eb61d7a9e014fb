package schedule.football.worldcup.lib.model;

import j5.j_2;

/**
 * One knockout fixture: status, both teams, scores, time and flags, all as text.
 */
@j_2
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
