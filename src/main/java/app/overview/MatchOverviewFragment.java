/*
 * Builds a match summary screen from a TableMatches passed under the "matchDetail" argument,
 * filling four optional sections: a YouTube recap card, side-by-side goal lists for both teams, a
 * date and stadium block, and a match-type title. Each section is hidden when its data is missing.
 * When all of them are missing, the empty layout replaces the overview. Taps on the recap card and
 * the stadium row are handled by the two listener classes, which read the context field set in
 * onCreate.
 */
package app.overview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import goals.GoalAdapter;
import goals.GoalAdapter.GoalListener;

import app.core.ImageLoader;

import app.events.StatsAdapter;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import livescore.schedule.worldcup.R;

import app.util.AppUtils;

import schedule.football.worldcup.lib.model.StatsDetails;
import schedule.football.worldcup.lib.model.TableMatches;

/**
 * Acts as the listener for both goal adapters; the stats item callback does nothing.
 */
public class MatchOverviewFragment extends Fragment implements StatsAdapter.OnStatsItemClickListener, GoalListener {
    /**
     * Hosting activity, captured in onCreate; used for the goal lists' layout managers and by the
     * click listeners to open the map and the video.
     */
    public FragmentActivity context;
    public View emptyLayout;
    public View overviewLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ccop_fragment_match_overview, container, false);
        emptyLayout = root.findViewById(R.id.ll_match_empty);
        overviewLayout = root.findViewById(R.id.rlt_match_overview);

        // Anything absent or not a TableMatches shows the empty state and returns before any
        // binding, so the cast below cannot fail.
        Serializable serializable = arguments.getSerializable("matchDetail");
        if (serializable == null || !(serializable instanceof TableMatches)) {
            showEmptyState();
            return root;
        }

        TableMatches item = (TableMatches) serializable;

        // youtube
        ImageView imgYoutube = root.findViewById(R.id.imv_match_overview);
        View youtubeLayout = root.findViewById(R.id.rlt_match_overview_yt);
        // With no thumbnail the whole recap card is hidden, and its time text, domain text and
        // click listener are never set.
        if (AppUtils.isEmpty(item.thumbYoutube)) {
            youtubeLayout.setVisibility(View.GONE);
        } else {
            ImageLoader.loadImage(item.thumbYoutube, imgYoutube);
            if (!AppUtils.isEmpty(item.timeYoutube)) {
                TextView txtTime = root.findViewById(R.id.txt_match_overview_time_yt);
                // Removes every occurrence of the "Match recap · " label and keeps the rest of the
                // text.
                txtTime.setText(item.timeYoutube.replace("Match recap \u00b7 ", ""));
            }

            youtubeLayout.setOnClickListener(new YoutubeClickListener(this, item));

            if (!AppUtils.isEmpty(item.linkYoutube)) {
                TextView txtDomain = root.findViewById(R.id.txt_match_overview_domain);
                StringBuilder domain = new StringBuilder().append(getString(R.string.watch_on_youtube)).append(" ");
                String link = item.linkYoutube;
                try {
                    URL url = new URL(link);
                    String host = url.getHost();
                    if (host.startsWith("www.")) {
                        link = host.substring(4);
                    } else {
                        link = host;
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                txtDomain.setText(domain.append(link).toString());
            }

        }

        // goal
        boolean emptyGoal1 = false;
        // A null list counts as empty, the same as a list with zero entries.
        if (item.listScore1 == null || item.listScore1.size() <= 0) {
            emptyGoal1 = true;
        }
        boolean emptyGoal2 = false;
        if (item.listScore2 == null || item.listScore2.size() <= 0) {
            emptyGoal2 = true;
        }

        View soccerTxt = root.findViewById(R.id.txt_match_overview_soccer);
        View soccerLayout = root.findViewById(R.id.ll_match_overview_soccer);
        // The goals heading and block are hidden only when neither team has goals; if one team
        // scored, both columns are still filled.
        if (emptyGoal1 && emptyGoal2) {
            soccerTxt.setVisibility(View.GONE);
            soccerLayout.setVisibility(View.GONE);
        } else {
            ImageView imgTeam1 = root.findViewById(R.id.imv_match_overview_team1);
            ImageLoader.loadImage(item.flag1, imgTeam1);
            TextView txtTeam1 = root.findViewById(R.id.txt_overview_team1);
            txtTeam1.setText(item.nameTeam1);

            ImageView imgTeam2 = root.findViewById(R.id.imv_match_overview_team2);
            ImageLoader.loadImage(item.flag2, imgTeam2);
            TextView txtTeam2 = root.findViewById(R.id.txt_overview_team2);
            txtTeam2.setText(item.nameTeam2);

            // Both adapters receive the larger of the two list sizes. With 3 goals for team 1 and
            // 1 for team 2, each adapter is built with 3.
            int size1 = item.listScore1 == null ? 0 : item.listScore1.size();
            int size2 = item.listScore2 == null ? 0 : item.listScore2.size();
            if (size1 > size2) {
                size2 = size1;
            }
            GoalAdapter adapter = new GoalAdapter(item.listScore1, size2);
            adapter.listener = this;
            RecyclerView rcvGoal1 = root.findViewById(R.id.rcv_match_overview_goals1);
            rcvGoal1.setLayoutManager(new LinearLayoutManager(context));
            rcvGoal1.setAdapter(adapter);

            adapter = new GoalAdapter(item.listScore2, size2);
            adapter.listener = this;
            RecyclerView rcvGoal2 = root.findViewById(R.id.rcv_match_overview_goals2);
            rcvGoal2.setLayoutManager(new LinearLayoutManager(context));
            rcvGoal2.setAdapter(adapter);
        }

        // info
        boolean emptyTime = false;
        // A zero or negative timestamp is treated as an unknown match time.
        if (item.millisecondsUTC <= 0) {
            emptyTime = true;
        }
        boolean emptyStadium = AppUtils.isEmpty(item.stadium);
        // The heading and block are hidden together only when both time and stadium are missing;
        // otherwise each row is hidden on its own.
        if (emptyStadium && emptyTime) {
            root.findViewById(R.id.txt_match_overview_info).setVisibility(View.GONE);
            root.findViewById(R.id.ll_match_overview_info).setVisibility(View.GONE);
        } else {
            TextView txtTime = root.findViewById(R.id.txt_match_overview_time);
            if (emptyTime) {
                root.findViewById(R.id.rlt_match_overview_time).setVisibility(View.GONE);
            } else {
                Date date = new Date(item.millisecondsUTC);
                // Shows the abbreviated weekday, day of month and abbreviated month in the
                // device's default time zone, with names from the default locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM");
                dateFormat.setTimeZone(TimeZone.getDefault());
                String time = dateFormat.format(date);
                txtTime.setText(time);
            }

            TextView txtStadium = root.findViewById(R.id.txt_match_overview_stadium);
            View stadiumLayout = root.findViewById(R.id.rlt_match_overview_stadium);
            if (emptyStadium) {
                stadiumLayout.setVisibility(View.GONE);
            } else {
                txtStadium.setText(item.stadium);
                // Tapping the stadium row opens a map search for it.
                stadiumLayout.setOnClickListener(new StadiumClickListener(this, item));
            }
        }

        TextView txtTitle = root.findViewById(R.id.txt_match_overview_title);
        // An empty matchType hides the title instead of showing blank text.
        if (AppUtils.isEmpty(item.matchType)) {
            txtTitle.setVisibility(View.GONE);
        } else {
            txtTitle.setText(item.matchType);
        }

        // When every section was empty, the overview is swapped for the empty layout. The title is
        // hidden explicitly as well, even if matchType had set it.
        if (AppUtils.isEmpty(item.thumbYoutube) && emptyGoal1 && emptyGoal2 && emptyStadium && emptyTime) {
            showEmptyState();
            txtTitle.setVisibility(View.GONE);
        }

        return root;
    }

    /**
     * Makes the overview INVISIBLE rather than GONE, so it keeps its space in the layout. Both
     * views are looked up in onCreateView before any call here.
     */
    public final void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        overviewLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onItemClick(StatsDetails item) {}
}
