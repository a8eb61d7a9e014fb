package schedule.football.worldcup.lib.model;

import j5.j_2;

import java.io.Serializable;

/**
 * One goal entry, with the scorer's name and the minute as text.
 */
@j_2
public class MatchGoal implements Serializable {
    public String playerName;
    public String minute;

}
