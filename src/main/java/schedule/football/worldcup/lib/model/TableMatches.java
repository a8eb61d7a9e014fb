/*
 * Serializable record of one match with teams, flags, score strings, kick-off time, venue, video
 * links and nested data. The nested data holds the goal lists, statistics and line-ups.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;
import java.util.List;

@IgnoreExtraProperties
public class TableMatches implements Serializable {
    @Exclude
    public static final int TYPE_NORMAL = 0;
    @Exclude
    public static final int TYPE_TITLE = 1;

    public int type;
    public String id;
    public String liveMinutes;
    public String nameCup;
    public String matchType;
    public String nameTeam1;
    public String nameTeam2;
    /**
     * Kick-off as epoch milliseconds, kept beside the startTime string.
     */
    public long millisecondsUTC;
    public String startTime;
    public String status;
    public String score1;
    public String score2;
    public boolean isLive;
    public String stadium;
    public String flag1;
    public String flag2;
    public String squadUrl;
    public String originUrl;
    public String linkYoutube;
    public String thumbYoutube;
    public List<MatchGoal> listScore1;  // the list of score for team1
    public List<MatchGoal> listScore2;  // the list of score for team2
    /**
     * Uppercase names map to database keys exactly as written, so renaming these fields breaks
     * reading.
     */
    public List<MatchStats> MATCH_STATS;
    public MatchLineUp SOCCER_LINEUPS;
    public String timeYoutube;
}
