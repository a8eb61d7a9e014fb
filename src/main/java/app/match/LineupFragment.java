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

/**
 * Shows one match's lineups on two pitch layouts, a manager row and a substitutes list, and takes
 * substitute callbacks from SquadAdapter.
 */
public class LineupFragment extends Fragment implements SquadAdapter.SubstituteListener {
    public static final int NO_TYPE = 0;
    public FragmentActivity activity;
    public View contentView;
    public View emptyView;
    public HomeListener listener;
    public LinearLayout stadium1Layout;
    public LinearLayout stadium2Layout;

    @Override
    public void K(Context context) {
        super.K(context);
        // A context that is not a HomeListener leaves listener null instead of throwing. Callers
        // must allow for a null listener.
        try {
            this.listener = (HomeListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void M(Bundle bundle) {
        super.M(bundle);
        this.activity = k();
    }

    @Override
    public View N(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        float height;
        View inflate = layoutInflater.inflate(R.layout.ccop_fragment_match_squad, viewGroup, false);
        this.emptyView = inflate.findViewById(R.id.ll_match_empty);
        this.stadium1Layout = (LinearLayout) inflate.findViewById(R.id.ll_squad_stadium1);
        this.stadium2Layout = (LinearLayout) inflate.findViewById(R.id.ll_squad_stadium2);
        this.contentView = inflate.findViewById(R.id.ll_squad_content);
        Serializable serializable = this.f.getSerializable("matchDetail");
        // A missing or wrongly typed "matchDetail" entry shows only the empty view, and nothing
        // else in this method runs.
        if (serializable == null || !(serializable instanceof TableMatches)) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(View.GONE);
        } else {
            TableMatches matches = (TableMatches) serializable;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The full screen width in pixels is what each formation row splits among its players.
            float f = (float) displayMetrics.widthPixels;
            View findViewById = inflate.findViewById(R.id.rlt_squad_team1);
            View findViewById2 = inflate.findViewById(R.id.rlt_squad_team2);
            View findViewById3 = inflate.findViewById(R.id.rlt_squad_stadium);
            View findViewById4 = inflate.findViewById(R.id.txt_squad_substitutes);
            List<List<MatchSquad>> list = matches.SOCCER_LINEUPS.lineupTeam1;
            // Only team 1's lineup decides whether the pitch, team headers and substitutes label
            // appear. When it is empty, all four are hidden.
            if (list != null && list.size() > 0) {
                ImageView imageView = (ImageView) inflate.findViewById(R.id.imv_match_squad_team1);
                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.imv_match_squad_team2);
                TextView textView = (TextView) inflate.findViewById(R.id.txt_squad_team1);
                TextView textView2 = (TextView) inflate.findViewById(R.id.txt_squad_team2);
                TextView textView3 = (TextView) inflate.findViewById(R.id.txt_squad_formation);
                TextView textView4 = (TextView) inflate.findViewById(R.id.txt_squad_formation_team2);
                // An empty flag URL hides its image, so no load is attempted.
                if (AppUtils.isEmpty(matches.flag1)) {
                    imageView.setVisibility(8);
                } else {
                    imageView.setVisibility(0);
                    ImageLoader.loadImage(matches.flag1, imageView);
                }
                if (AppUtils.isEmpty(matches.flag2)) {
                    imageView2.setVisibility(8);
                } else {
                    imageView2.setVisibility(0);
                    ImageLoader.loadImage(matches.flag2, imageView2);
                }
                if (!AppUtils.isEmpty(matches.nameTeam1)) {
                    textView.setText(matches.nameTeam1);
                }
                if (!AppUtils.isEmpty(matches.nameTeam2)) {
                    textView2.setText(matches.nameTeam2);
                }
                if (!AppUtils.isEmpty(matches.SOCCER_LINEUPS.formationTeam1)) {
                    textView3.setText(matches.SOCCER_LINEUPS.formationTeam1);
                }
                if (!AppUtils.isEmpty(matches.SOCCER_LINEUPS.formationTeam2)) {
                    textView4.setText(matches.SOCCER_LINEUPS.formationTeam2);
                }
                // The pitch is at least the stadium height, taller if the lineup has more rows
                float dimension = v().getDimension(R.dimen.squad_stadium_height);
                // Example: a squad_row of 60px and 5 rows gives 300px. If squad_stadium_height is
                // 400px, the pitch stays at 400px.
                float dimension2 = v().getDimension(R.dimen.squad_row) * ((float) Math.max(matches.SOCCER_LINEUPS.lineupTeam1.size(), matches.SOCCER_LINEUPS.lineupTeam2.size()));
                if (dimension2 < dimension) {
                    height = dimension;
                } else {
                    height = dimension2;
                }
                // Both pitches get the same total height, so they match in size even when the
                // formations have different row counts.
                addLineupRows(matches.SOCCER_LINEUPS.lineupTeam1, this.stadium1Layout, f, height);
                addLineupRows(matches.SOCCER_LINEUPS.lineupTeam2, this.stadium2Layout, f, height);
            } else {
                findViewById.setVisibility(8);
                findViewById2.setVisibility(8);
                findViewById3.setVisibility(8);
                findViewById4.setVisibility(8);
            }
            // Only null is checked. A non-null Manager list must hold at least one entry, because
            // get(0) supplies both managers.
            if (matches.SOCCER_LINEUPS.Manager != null) {
                TextView textView5 = (TextView) inflate.findViewById(R.id.txt_match_line_up_manager1);
                TextView textView6 = (TextView) inflate.findViewById(R.id.txt_match_line_up_manager2);
                textView5.setText(matches.SOCCER_LINEUPS.Manager.get(0).player1);
                textView6.setText(matches.SOCCER_LINEUPS.Manager.get(0).player2);
                ImageView imageView3 = (ImageView) inflate.findViewById(R.id.imv_match_line_up_team1);
                ImageView imageView4 = (ImageView) inflate.findViewById(R.id.imv_match_line_up_team2);
                ImageLoader.loadImage(matches.flag1, imageView3);
                ImageLoader.loadImage(matches.flag2, imageView4);
                inflate.findViewById(R.id.ll_match_line_up_player1).setOnClickListener(new Manager1ClickListener(this, matches));
                inflate.findViewById(R.id.rlt_match_line_up_player2).setOnClickListener(new Manager2ClickListener(this, matches));
            } else {
                inflate.findViewById(R.id.fml_squad_manager).setVisibility(8);
            }
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rcv_squad_lineup);
            ArrayList<MatchSubstitutes> arrayList = new ArrayList<>();
            // Each substitute's type is set to 0 on the object itself before it reaches the
            // adapter, so the model objects change too.
            for (MatchSubstitutes MatchSubstitutes : matches.SOCCER_LINEUPS.Substitutes) {
                MatchSubstitutes.type = 0;
                arrayList.add(MatchSubstitutes);
            }
            SquadAdapter squadAdapter = new SquadAdapter(arrayList);
            // Substitute clicks come back to this fragment through
            // SquadAdapter.SubstituteListener.
            squadAdapter.listener = this;
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            recyclerView.setAdapter(squadAdapter);
        }
        return inflate;
    }

    /** Adds one row per formation line, spreading its players evenly across the given width. */
    public final void addLineupRows(List<List<MatchSquad>> list, LinearLayout viewGroup, float f, float f2) {
        // An empty lineup adds no rows.
        if (list.size() > 0) {
            // Each row gets an equal share of the pitch height. For example, 400px over 4 rows
            // gives 100px.
            float size = f2 / ((float) list.size());
            for (List<MatchSquad> list2 : list) {
                Context context = viewGroup.getContext();
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(0);
                // The row fills the parent's width, and its children are laid out horizontally.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, (int) size));
                // With clipping off, badges and icons that overhang a player cell still draw
                // outside the row.
                linearLayout.setClipToPadding(false);
                linearLayout.setClipChildren(false);
                // Each player gets an equal share of the screen width. For example, 1080px over 4
                // players gives 270px. An empty row divides by zero, but then no player views are
                // made.
                float size2 = f / ((float) list2.size());
                for (MatchSquad MatchSquad : list2) {
                    View inflate = View.inflate(viewGroup.getContext(), R.layout.layout_squad_player, null);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) size2, (int) size);
                    layoutParams.gravity = Gravity.CENTER;
                    inflate.setLayoutParams(layoutParams);
                    TextView textView = (TextView) inflate.findViewById(R.id.txt_squad_player_number);
                    if (!AppUtils.isEmpty(MatchSquad.playerNumber)) {
                        textView.setText(MatchSquad.playerNumber);
                    }
                    // The player background must be a GradientDrawable, and color must be a string
                    // Color.parseColor accepts, otherwise an exception is thrown.
                    Drawable background = ((RelativeLayout) inflate.findViewById(R.id.rlt_squad_player)).getBackground();
                    ((GradientDrawable) background.mutate()).setColor(Color.parseColor(MatchSquad.color));
                    TextView textView2 = (TextView) inflate.findViewById(R.id.txt_squad_player_name);
                    if (!AppUtils.isEmpty(MatchSquad.playerName)) {
                        textView2.setText(MatchSquad.playerName);
                    }
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.imv_squad_red);
                    // A single badge view is used, so a red card takes precedence over a yellow
                    // one.
                    if (MatchSquad.readCard) {
                        imageView.setImageResource(R.drawable.ic_squad_red_card);
                        imageView.setVisibility(0);
                    } else if (MatchSquad.yellowCard) {
                        imageView.setImageResource(R.drawable.ic_squad_yellow_card);
                        imageView.setVisibility(0);
                    } else {
                        imageView.setVisibility(8);
                    }
                    ImageView imageView2 = (ImageView) inflate.findViewById(R.id.imv_squad_out);
                    if (MatchSquad.substitutedOut) {
                        imageView2.setVisibility(0);
                    } else {
                        imageView2.setVisibility(8);
                    }
                    ImageView imageView3 = (ImageView) inflate.findViewById(R.id.imv_squad_ball);
                    TextView textView3 = (TextView) inflate.findViewById(R.id.txt_squad_goal);
                    // One goal shows only the ball, and the count appears from two goals on.
                    // ownGoal swaps the icon for the whole count.
                    if (MatchSquad.goals > 0) {
                        imageView3.setVisibility(0);
                        if (MatchSquad.ownGoal) {
                            imageView3.setImageResource(R.drawable.ic_goal_football_own);
                        } else {
                            imageView3.setImageResource(R.drawable.ic_goal_football);
                        }
                        if (MatchSquad.goals > 1) {
                            textView3.setVisibility(0);
                            textView3.setText(String.valueOf(MatchSquad.goals));
                        } else {
                            textView3.setVisibility(8);
                        }
                    } else {
                        imageView3.setVisibility(8);
                        textView3.setVisibility(8);
                    }
                    inflate.setOnClickListener(new SquadPlayerClickListener(this, MatchSquad));
                    linearLayout.addView(inflate);
                }
                viewGroup.addView(linearLayout);
                // Clipping is also off on the pitch so the row overhang stays visible.
                viewGroup.setClipToPadding(false);
                viewGroup.setClipChildren(false);
            }
        }
    }

    /**
     * A null entry, a blank name or the SUBSTITUTES header starts no search. player1 must be
     * non-null once the entry exists.
     */
    public void searchPlayer1(MatchSubstitutes MatchSubstitutes) {
        if (MatchSubstitutes != null && !AppUtils.isEmpty(MatchSubstitutes.player1.trim()) && !MatchSubstitutes.player1.trim().equalsIgnoreCase("SUBSTITUTES")) {
            AppUtils.search(this.activity, MatchSubstitutes.player1);
        }
    }

    /**
     * A null entry, a blank name or the SUBSTITUTES header starts no search. player2 must be
     * non-null once the entry exists.
     */
    public void searchPlayer2(MatchSubstitutes MatchSubstitutes) {
        if (MatchSubstitutes != null && !AppUtils.isEmpty(MatchSubstitutes.player2.trim()) && !MatchSubstitutes.player2.trim().equalsIgnoreCase("SUBSTITUTES")) {
            AppUtils.search(this.activity, MatchSubstitutes.player2);
        }
    }
}
