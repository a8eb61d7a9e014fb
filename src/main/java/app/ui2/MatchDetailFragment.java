/*
 * Shows one football match: a header with flags, names, score, time or live state, and below it a
 * pager of tabs tied to a tab strip. onCreateView reads a TableMatches object from the arguments
 * under "matchDetail"; when none is present, only the empty state is shown. For a live match with
 * an id, it reloads the match through NewsFeed, and it falls back to the argument copy if loading
 * fails. Otherwise it binds the argument copy directly. bindMatch relies on the header views found
 * in onCreateView and on the activity cached in onCreate, and it builds the tab list from the same
 * match.
 */
package app.ui2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.comments.CommentFragment;
import app.core.ImageLoader;
import app.match.LineupFragment;
import app.overview.MatchOverviewFragment;
import app.pager.FragmentStatePagerItemAdapter;
import app.pager.TabItem;
import app.pager.TabItemList;
import app.schedule.NewsFragment;
import app.stats.MatchStatsFragment;
import app.time.TimeFormatter;
import app.util.AppUtils;
import app.worldcup.data.MatchesCallback;
import app.worldcup.data.NewsFeed;

import com.airbnb.lottie.LottieAnimationView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.io.Serializable;

import livescore.schedule.worldcup.R;

import schedule.football.worldcup.lib.model.MatchLineUp;
import schedule.football.worldcup.lib.model.TableMatches;
import schedule.football.worldcup.model.active.listener.NonSwipeableViewPager;

public class MatchDetailFragment extends Fragment {
    public View matchInfoLayout;
    public SmartTabLayout tabLayout;
    public NonSwipeableViewPager viewPager;
    public View emptyView;
    public FragmentActivity activity;

    public ImageView homeFlag1, homeFlag2;
    public TextView homeName1, homeName2, scoreView, statusView;
    public TextView timeView, liveMinutesView;
    public LottieAnimationView liveAnimation;
    public View liveLayout, defaultFlag1, defaultFlag2;

    /**
     * The cached activity is used later by bindMatch for the tab list, the fragment manager and
     * hiding the keyboard.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ccop_fragment_match_detail, container, false);
        matchInfoLayout = view.findViewById(R.id.ll_match_detail_info);

        tabLayout = view.findViewById(R.id.stl_match_detail_title);
        viewPager = view.findViewById(R.id.vp_match_detail);
        emptyView = view.findViewById(R.id.ll_empty);

        // Any value under "matchDetail" that is not a TableMatches, including no value at all,
        // leads to the empty state.
        final Serializable serializable = arguments.getSerializable("matchDetail");
        if (serializable != null && serializable instanceof TableMatches) {
            final TableMatches tableMatches = (TableMatches) serializable;

            // These views are looked up only on this path, and bindMatch depends on them being set
            // before it runs.
            homeFlag1 = view.findViewById(R.id.imv_home_team1);
            homeFlag2 = view.findViewById(R.id.imv_home_team2);
            homeName1 = view.findViewById(R.id.txt_home_team1_name);
            homeName2 = view.findViewById(R.id.txt_home_team2_name);
            scoreView = view.findViewById(R.id.txt_home_team_score);
            statusView = view.findViewById(R.id.txt_home_type);

            liveAnimation = view.findViewById(R.id.lta_match_detail_live);
            liveLayout = view.findViewById(R.id.rlt_match_detail_live);
            liveMinutesView = view.findViewById(R.id.txt_home_live_minutes);
            defaultFlag1 = view.findViewById(R.id.imv_home_team1_default);
            defaultFlag2 = view.findViewById(R.id.imv_home_team2_default);
            timeView = view.findViewById(R.id.txt_match_detail_time);
            // Only a live match with a non-empty id is reloaded. Finished or upcoming matches use
            // the argument data as it is.
            if (tableMatches.isLive && !AppUtils.isEmpty(tableMatches.id)) {
                // Both outcomes end in bindMatch, so the header and tabs are filled whether or not
                // the reload succeeds; success shows the freshly loaded match instead of the
                // argument copy.
                NewsFeed.loadMatches("WorldCup2022", tableMatches.id, new MatchesCallback() {
                    @Override
                    public void onLoaded(TableMatches matches) {
                        bindMatch(matches);
                    }

                    @Override
                    public void onError(String error) {
                        bindMatch(tableMatches);
                    }
                });
            } else {
                bindMatch(tableMatches);
            }

        } else {
            showEmptyState();
        }
        Log.v("Unity", "Stats Fragment create");
        return view;
    }

    @Override
    public void onDestroyView() {
        called = true;
    }

    /**
     * INVISIBLE rather than GONE hides the header, tabs and pager while keeping their space in the
     * layout.
     */
    public final void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
        matchInfoLayout.setVisibility(View.INVISIBLE);
        tabLayout.setVisibility(View.INVISIBLE);
        viewPager.setVisibility(View.INVISIBLE);

    }


    /**
     * Fills the header, then rebuilds the pager. A start time of 0 or below hides the time row.
     */
    public final void bindMatch(TableMatches tableMatches) {
        if (tableMatches.millisecondsUTC > 0L) {
            timeView.setText(TimeFormatter.formatTime(tableMatches.millisecondsUTC));
        } else {
            timeView.setVisibility(View.GONE);
        }
        // Each side falls back to a default flag view when the match has no flag URL. Otherwise
        // the image is loaded into that side's ImageView.
        if (AppUtils.isEmpty(tableMatches.flag1)) {
            defaultFlag1.setVisibility(View.VISIBLE);
            homeFlag1.setVisibility(View.GONE);
        } else {
            defaultFlag1.setVisibility(View.GONE);
            homeFlag1.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(tableMatches.flag1, homeFlag1);
        }
        if (AppUtils.isEmpty(tableMatches.flag2)) {
            defaultFlag2.setVisibility(View.VISIBLE);
            homeFlag2.setVisibility(View.GONE);
        } else {
            defaultFlag2.setVisibility(View.GONE);
            homeFlag2.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(tableMatches.flag2, homeFlag2);
        }
        // Empty team names leave the text that the layout already shows.
        if (!AppUtils.isEmpty(tableMatches.nameTeam1)) {
            homeName1.setText(tableMatches.nameTeam1);
        }
        if (!AppUtils.isEmpty(tableMatches.nameTeam2)) {
            homeName2.setText(tableMatches.nameTeam2);
        }
        // A live match hides the time, even if one was set above, and shows the running minutes.
        // Other matches show the status text instead.
        if (tableMatches.isLive) {
            liveLayout.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.GONE);
            liveAnimation.playAnimation();
            if (!AppUtils.isEmpty(tableMatches.liveMinutes)) {
                liveMinutesView.setText(tableMatches.liveMinutes);
            }
        } else {
            liveLayout.setVisibility(View.GONE);
            if (!AppUtils.isEmpty(tableMatches.status)) {
                statusView.setText(tableMatches.status);
            }
        }
        AppUtils.showScore(tableMatches.score1, tableMatches.score2, scoreView);

        // Overview, Stats and Comments all receive the same bundle holding the whole match. News
        // gets only a table name and the match id.
        final TabItemList pages = new TabItemList(activity);
        Bundle bundleParamsAll = new Bundle();
        bundleParamsAll.putSerializable("matchDetail", tableMatches);
        pages.add(new TabItem("Overview", 1.0F, MatchOverviewFragment.class.getName(), bundleParamsAll));
        pages.add(new TabItem("Stats", 1.0F, MatchStatsFragment.class.getName(), bundleParamsAll));
        final MatchLineUp lineup = tableMatches.SOCCER_LINEUPS;
        // The Squad tab appears only when both lineups exist and are non-empty. For example, a
        // match with an empty second lineup gets four tabs instead of five.
        if (lineup != null && lineup.lineupTeam1 != null && lineup.lineupTeam2 != null && lineup.lineupTeam1.size() > 0 && tableMatches.SOCCER_LINEUPS.lineupTeam2.size() > 0) {
            pages.add(new TabItem("Squad", 1.0F, LineupFragment.class.getName(), bundleParamsAll));
        }

        Bundle newsParams = new Bundle();
        newsParams.putString("table", "tableMatchNews");
        newsParams.putString("matchId", tableMatches.id);

        pages.add(new TabItem("News", 1.0F, NewsFragment.class.getName(), newsParams));
        pages.add(new TabItem("Comments", 1.0F, CommentFragment.class.getName(), bundleParamsAll));

        // The pages are created by the activity's fragment manager, not this fragment's child
        // manager.
        FragmentStatePagerItemAdapter adapter = new FragmentStatePagerItemAdapter(activity.getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        // Only onPageSelected reacts, passing the activity to AppUtils.hideKeyboard.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                AppUtils.hideKeyboard(activity);
            }
        });
        // Linked after setAdapter, so the tab strip is built from the pages just added.
        tabLayout.setViewPager(viewPager);

    }

}
