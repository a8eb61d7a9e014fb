/*
 * Groups knockout fixtures under one round or group name.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

@IgnoreExtraProperties
public class PlayOffGroup {
    public String groupName;
    public List<PlayOffDetails> details;
}
