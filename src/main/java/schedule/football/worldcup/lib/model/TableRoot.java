/*
 * Top-level snapshot of the database, with one field per child node. News is kept as a map from a
 * string key to a list of items; the other children are lists or single objects.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@IgnoreExtraProperties
public class TableRoot {
    public List<TableMatches> tableMatches;
    public HashMap<String,ArrayList<TableNews>> tableNews;
    public TableConfig tableConfig;
    public TableStanding tableStanding;
    public List<TableStats> tableStats;
    public List<TablePlayer> tablePlayer;
}
