package schedule.football.worldcup.lib.model;

import j5.j_2;

import java.util.List;

/**
 * Standings split into group-stage tables and knockout rounds.
 */
@j_2
public class TableStanding {
    public List<StandingGroup> groupStage;
    public List<PlayOffGroup> playOff;
}
