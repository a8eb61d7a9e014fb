package schedule.football.worldcup.lib.model;

import j5.j_2;

import java.util.List;

/**
 * A named knockout round, holding its fixtures in list order.
 */
@j_2
public class PlayOffGroup {
    public String groupName;
    public List<PlayOffDetails> details;
}
