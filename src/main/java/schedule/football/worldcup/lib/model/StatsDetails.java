package schedule.football.worldcup.lib.model;

import j5.j_2;

/**
 * One stats ranking row: team, flag, rank, goals and player, all as text.
 */
@j_2
public class StatsDetails {
    public String teamName;
    public String flag;
    public String rank;
    public String goal;
    public String player;

}
