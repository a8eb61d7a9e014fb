package schedule.football.worldcup.lib.model;

import j5.f_2;
import j5.j_2;

import java.util.List;

/**
 * One group's standings rows; isLoaded defaults to false.
 */
@j_2
public class StandingGroup {
    public String groupName;
    public List<GroupDetails> details;
    @f_2
    public boolean isLoaded;
}
