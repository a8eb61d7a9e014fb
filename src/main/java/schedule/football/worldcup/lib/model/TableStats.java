package schedule.football.worldcup.lib.model;

import j5.j_2;

import java.util.List;

/**
 * A named stats category with its ranking rows.
 */
@j_2
public class TableStats {
    public String nameGroup;
    public List<StatsDetails> details;
}
