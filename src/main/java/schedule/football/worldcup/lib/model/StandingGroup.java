/*
 * One group of the group stage with its team rows.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

@IgnoreExtraProperties
public class StandingGroup {
    public String groupName;
    public List<GroupDetails> details;
    @Exclude
    public boolean isLoaded;
}
