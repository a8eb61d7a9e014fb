/*
 * Shows one match's lineups from a TableMatches passed in the fragment arguments under
 * "matchDetail": team flags, names and formations, each team's formation lines drawn as rows of
 * player views on a pitch, the managers, and a RecyclerView of substitutes. If the argument is
 * absent or of another type, only the empty view is shown. Player, manager and substitute clicks
 * all end in AppUtils.search with the activity captured in onCreate, so that field must be set
 * before any click can work. SquadPlayerClickListener and the two manager listeners call back into
 * this fragment, and SquadAdapter reports to it through its listener field.
 */
package app.match;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.SquadAdapter;
import app.core.ImageLoader;
import app.schedule.HomeListener;

import livescore.schedule.worldcup.R;

import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import schedule.football.worldcup.lib.model.MatchSquad;
import schedule.football.worldcup.lib.model.MatchSubstitutes;
import schedule.football.worldcup.lib.model.TableMatches;

public class LineupFragment extends Fragment implements SquadAdapter.SubstituteListener {
    /**
     * Captured in onCreate; the click listeners read it, so SquadPlayerClickListener passes it
     * straight to AppUtils.search.
     */
    public FragmentActivity activity;
    public View contentView;
    public View emptyView;
    public HomeListener listener;
    /**
     * Team 1's half of the pitch; addLineupRows appends one horizontal row per formation line
     * here, and stadium2Layout does the same for team 2.
     */
    public LinearLayout stadium1Layout;
    public LinearLayout stadium2Layout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement HomeListener makes the cast throw; the exception is
        // swallowed, so listener simply stays null.
        try {
            this.listener = (HomeListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        float height;
        View root = layoutInflater.inflate(R.layout.ccop_fragment_match_squad, viewGroup, false);
        this.emptyView = root.findViewById(R.id.ll_match_empty);
        this.stadium1Layout = root.findViewById(R.id.ll_squad_stadium1);
        this.stadium2Layout = root.findViewById(R.id.ll_squad_stadium2);
        this.contentView = root.findViewById(R.id.ll_squad_content);
        // The instanceof test below is also false for null, so a missing or mistyped argument
        // falls through to the empty view.
        Serializable serializable = this.arguments.getSerializable("matchDetail");
        if (serializable == null || !(serializable instanceof TableMatches)) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(View.GONE);
        } else {
            TableMatches matches = (TableMatches) serializable;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The full screen width in pixels becomes the row width for both teams, so each team's
            // rows span the whole screen.
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float screenWidth = displayMetrics.widthPixels;
            View team1Header = root.findViewById(R.id.rlt_squad_team1);
            View team2Header = root.findViewById(R.id.rlt_squad_team2);
            View pitchView = root.findViewById(R.id.rlt_squad_stadium);
            View substitutesLabel = root.findViewById(R.id.txt_squad_substitutes);
            List<List<MatchSquad>> lineupTeam1 = matches.SOCCER_LINEUPS.lineupTeam1;
            // Only team 1's lineup decides whether headers, pitch and the substitutes label are
            // shown; team 2's lineup is used without this check.
            if (lineupTeam1 != null && lineupTeam1.size() > 0) {
                ImageView flag1View = root.findViewById(R.id.imv_match_squad_team1);
                ImageView flag2View = root.findViewById(R.id.imv_match_squad_team2);
                TextView name1View = root.findViewById(R.id.txt_squad_team1);
                TextView name2View = root.findViewById(R.id.txt_squad_team2);
                TextView formation1View = root.findViewById(R.id.txt_squad_formation);
                TextView formation2View = root.findViewById(R.id.txt_squad_formation_team2);
                if (AppUtils.isEmpty(matches.flag1)) {
                    flag1View.setVisibility(View.GONE);
                } else {
                    flag1View.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(matches.flag1, flag1View);
                }
                if (AppUtils.isEmpty(matches.flag2)) {
                    flag2View.setVisibility(View.GONE);
                } else {
                    flag2View.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(matches.flag2, flag2View);
                }
                if (!AppUtils.isEmpty(matches.nameTeam1)) {
                    name1View.setText(matches.nameTeam1);
                }
                if (!AppUtils.isEmpty(matches.nameTeam2)) {
                    name2View.setText(matches.nameTeam2);
                }
                if (!AppUtils.isEmpty(matches.SOCCER_LINEUPS.formationTeam1)) {
                    formation1View.setText(matches.SOCCER_LINEUPS.formationTeam1);
                }
                if (!AppUtils.isEmpty(matches.SOCCER_LINEUPS.formationTeam2)) {
                    formation2View.setText(matches.SOCCER_LINEUPS.formationTeam2);
                }
                // The pitch is at least the stadium height, taller if the lineup has more rows
                float minHeight = getResources().getDimension(R.dimen.squad_stadium_height);
                // Worked example with squad_row at 50px and squad_stadium_height at 300px: lines
                // of 4 and 5 give 250, below the minimum, so height is 300; lines of 7 give 350,
                // which is used as is.
                float rowsHeight = getResources().getDimension(R.dimen.squad_row) * ((float) Math.max(matches.SOCCER_LINEUPS.lineupTeam1.size(), matches.SOCCER_LINEUPS.lineupTeam2.size()));
                if (rowsHeight < minHeight) {
                    height = minHeight;
                } else {
                    height = rowsHeight;
                }
                // Both teams get the same total height even if their line counts differ;
                // addLineupRows divides it by each team's own count, so their row heights can
                // differ.
                addLineupRows(matches.SOCCER_LINEUPS.lineupTeam1, this.stadium1Layout, screenWidth, height);
                addLineupRows(matches.SOCCER_LINEUPS.lineupTeam2, this.stadium2Layout, screenWidth, height);
            } else {
                team1Header.setVisibility(View.GONE);
                team2Header.setVisibility(View.GONE);
                pitchView.setVisibility(View.GONE);
                substitutesLabel.setVisibility(View.GONE);
            }
            // The first Manager entry holds both managers, team 1's in player1 and team 2's in
            // player2; the manager click listeners read the same entry.
            if (matches.SOCCER_LINEUPS.Manager != null) {
                TextView manager1View = root.findViewById(R.id.txt_match_line_up_manager1);
                TextView manager2View = root.findViewById(R.id.txt_match_line_up_manager2);
                manager1View.setText(matches.SOCCER_LINEUPS.Manager.get(0).player1);
                manager2View.setText(matches.SOCCER_LINEUPS.Manager.get(0).player2);
                ImageView managerFlag1View = root.findViewById(R.id.imv_match_line_up_team1);
                ImageView managerFlag2View = root.findViewById(R.id.imv_match_line_up_team2);
                ImageLoader.loadImage(matches.flag1, managerFlag1View);
                ImageLoader.loadImage(matches.flag2, managerFlag2View);
                // Clicking a manager row searches that manager's name through searchPlayer1 or
                // searchPlayer2.
                root.findViewById(R.id.ll_match_line_up_player1).setOnClickListener(new Manager1ClickListener(this, matches));
                root.findViewById(R.id.rlt_match_line_up_player2).setOnClickListener(new Manager2ClickListener(this, matches));
            } else {
                root.findViewById(R.id.fml_squad_manager).setVisibility(View.GONE);
            }
            RecyclerView recyclerView = root.findViewById(R.id.rcv_squad_lineup);
            ArrayList<MatchSubstitutes> substitutes = new ArrayList<>();
            // Each substitute gets type 0 before going to SquadAdapter; these are the match's own
            // objects, so the value changes on the TableMatches itself.
            for (MatchSubstitutes substitute : matches.SOCCER_LINEUPS.Substitutes) {
                substitute.type = 0;
                substitutes.add(substitute);
            }
            SquadAdapter squadAdapter = new SquadAdapter(substitutes);
            // The adapter reports substitute events back to this fragment through this field.
            squadAdapter.listener = this;
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            recyclerView.setAdapter(squadAdapter);
        }
        return root;
    }

    /** Adds one row per formation line, spreading its players evenly across the given width. */
    public final void addLineupRows(List<List<MatchSquad>> rows, LinearLayout pitch, float width, float height) {
        // An empty list adds nothing. Otherwise the height is split evenly, so 300px over 4 lines
        // gives rows 75px tall.
        if (rows.size() > 0) {
            float rowHeight = height / ((float) rows.size());
            for (List<MatchSquad> row : rows) {
                Context context = pitch.getContext();
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // The int cast drops the fraction, so 300 over 7 lines gives rows of 42px rather
                // than 42.86.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) rowHeight));
                // With clipping off, player badges and icons may draw past the row's bounds; the
                // pitch gets the same settings after each row is added.
                linearLayout.setClipToPadding(false);
                linearLayout.setClipChildren(false);
                // A screen 1080px wide with 4 players in a line gives cells 270px wide. An empty
                // line divides by zero, but then the loop below never runs, so the value is not
                // used.
                float cellWidth = width / ((float) row.size());
                for (MatchSquad player : row) {
                    // The player view is inflated with no parent, so its size and centring come
                    // only from the layout params set next.
                    View playerView = View.inflate(pitch.getContext(), R.layout.layout_squad_player, null);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) cellWidth, (int) rowHeight);
                    layoutParams.gravity = Gravity.CENTER;
                    playerView.setLayoutParams(layoutParams);
                    TextView numberView = playerView.findViewById(R.id.txt_squad_player_number);
                    if (!AppUtils.isEmpty(player.playerNumber)) {
                        numberView.setText(player.playerNumber);
                    }
                    // mutate() gives this view its own background drawable, so setting this
                    // player's shirt colour does not change other views that share the drawable;
                    // Color.parseColor throws if player.color is not a colour string it can parse.
                    Drawable background = ((RelativeLayout) playerView.findViewById(R.id.rlt_squad_player)).getBackground();
                    ((GradientDrawable) background.mutate()).setColor(Color.parseColor(player.color));
                    TextView nameView = playerView.findViewById(R.id.txt_squad_player_name);
                    if (!AppUtils.isEmpty(player.playerName)) {
                        nameView.setText(player.playerName);
                    }
                    ImageView cardView = playerView.findViewById(R.id.imv_squad_red);
                    // A red card takes priority over yellow; only one card icon is ever shown.
                    if (player.readCard) {
                        cardView.setImageResource(R.drawable.ic_squad_red_card);
                        cardView.setVisibility(View.VISIBLE);
                    } else if (player.yellowCard) {
                        cardView.setImageResource(R.drawable.ic_squad_yellow_card);
                        cardView.setVisibility(View.VISIBLE);
                    } else {
                        cardView.setVisibility(View.GONE);
                    }
                    ImageView outView = playerView.findViewById(R.id.imv_squad_out);
                    if (player.substitutedOut) {
                        outView.setVisibility(View.VISIBLE);
                    } else {
                        outView.setVisibility(View.GONE);
                    }
                    ImageView ballView = playerView.findViewById(R.id.imv_squad_ball);
                    TextView goalView = playerView.findViewById(R.id.txt_squad_goal);
                    // One goal shows only the ball icon, the own-goal variant if ownGoal is set;
                    // two or more also show the count, so 3 goals shows the ball with "3".
                    if (player.goals > 0) {
                        ballView.setVisibility(View.VISIBLE);
                        if (player.ownGoal) {
                            ballView.setImageResource(R.drawable.ic_goal_football_own);
                        } else {
                            ballView.setImageResource(R.drawable.ic_goal_football);
                        }
                        if (player.goals > 1) {
                            goalView.setVisibility(View.VISIBLE);
                            goalView.setText(String.valueOf(player.goals));
                        } else {
                            goalView.setVisibility(View.GONE);
                        }
                    } else {
                        ballView.setVisibility(View.GONE);
                        goalView.setVisibility(View.GONE);
                    }
                    // Tapping the player searches the player's full name through
                    // SquadPlayerClickListener.
                    playerView.setOnClickListener(new SquadPlayerClickListener(this, player));
                    linearLayout.addView(playerView);
                }
                // Rows are added in list order, so the first formation line ends up at the top of
                // this team's half.
                pitch.addView(linearLayout);
                pitch.setClipToPadding(false);
                pitch.setClipChildren(false);
            }
        }
    }

    public void searchPlayer1(MatchSubstitutes substitutes) {
        // Skips null entries, blank names and the "SUBSTITUTES" label row, matched
        // case-insensitively after trimming; the untrimmed name is what gets searched.
        if (substitutes != null && !AppUtils.isEmpty(substitutes.player1.trim()) && !substitutes.player1.trim().equalsIgnoreCase("SUBSTITUTES")) {
            AppUtils.search(this.activity, substitutes.player1);
        }
    }

    public void searchPlayer2(MatchSubstitutes substitutes) {
        // Same checks as searchPlayer1, applied to the team 2 name in player2.
        if (substitutes != null && !AppUtils.isEmpty(substitutes.player2.trim()) && !substitutes.player2.trim().equalsIgnoreCase("SUBSTITUTES")) {
            AppUtils.search(this.activity, substitutes.player2);
        }
    }
}
