package schedule.football.worldcup.lib.model;

import j5.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Top-level snapshot of all data; news lists are keyed by string.
 */
@j_2
public class TableRoot {
    public List<TableMatches> tableMatches;
    public HashMap<String,ArrayList<TableNews>> tableNews;
    public TableConfig tableConfig;
    public TableStanding tableStanding;
    public List<TableStats> tableStats;
    public List<TablePlayer> tablePlayer;
}
