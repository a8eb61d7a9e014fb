/*
 * One named group of statistics entries.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

@IgnoreExtraProperties
public class TableStats {
    public String nameGroup;
    public List<StatsDetails> details;
}
