/*
 * Serializable row that pairs one player from each team, side by side. For each side it holds a
 * shirt, goal count, name, and flags for coming on and for yellow and red cards, with fields
 * ending in 1 for the first team and 2 for the second. Fields marked @Exclude are used only on the
 * device and are never mapped to or from Firebase.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class MatchSubstitutes implements Serializable {
    @Exclude
    public static final int NORMAL_TYPE = 0;
    @Exclude
    public static final int TITLE_TYPE = 1;

    /**
     * Meant to be compared with NORMAL_TYPE or TITLE_TYPE; it stays 0 (NORMAL_TYPE) unless set in
     * code, because it is never read from the database.
     */
    @Exclude
    public int type;
    @Exclude
    public String team1AvatarUrl;
    @Exclude
    public String team2AvatarUrl;

    public String shirt1;
    public int goals1;
    public String player1;
    public boolean substitutedIn1;
    public boolean yellowCard1;
    public boolean redCard1;

    public String shirt2;
    public int goals2;
    public String player2;
    public boolean substitutedIn2;
    public boolean yellowCard2;
    public boolean redCard2;

}
