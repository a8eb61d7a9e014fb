/*
 * Standing data split into group-stage groups and play-off groups.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

@IgnoreExtraProperties
public class TableStanding {
    public List<StandingGroup> groupStage;
    public List<PlayOffGroup> playOff;
}
