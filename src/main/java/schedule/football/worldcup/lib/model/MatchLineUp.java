/*
 * Serializable line-up of one match, with a formation string per team. Each team's players are
 * kept as a list of lists of MatchSquad. Substitutes and Manager share the MatchSubstitutes type,
 * and their capitalised names map to database keys exactly as written.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;
import java.util.List;

@IgnoreExtraProperties
public class MatchLineUp implements Serializable {
    public String formationTeam1;
    public String formationTeam2;
    public List<List<MatchSquad>> lineupTeam1;
    public List<List<MatchSquad>> lineupTeam2;
    public List<MatchSubstitutes> Substitutes;
    public List<MatchSubstitutes> Manager;
}
