/*
 * Serializable entry for one player in a line-up. It holds the display and full name, shirt
 * number, position, a colour string, a goal count, a float width, and flags for being substituted
 * out, cards and own goals.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class MatchSquad implements Serializable {
    public String playerName;
    public String playerFullName;
    public String playerNumber;
    public String playerPosition;
    public String color;
    public int goals;
    public float width;
    public boolean substitutedOut;
    public boolean yellowCard;
    public boolean readCard;
    public boolean ownGoal;
}
