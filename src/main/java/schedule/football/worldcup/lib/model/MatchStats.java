package schedule.football.worldcup.lib.model;

import j5.j_2;

import java.io.Serializable;

/**
 * One named statistic holding both teams' values as floats, plus a text suffix.
 */
@j_2
public class MatchStats implements Serializable {
    public float team1;
    public String stats;
    public float team2;
    public String suffix;
}
