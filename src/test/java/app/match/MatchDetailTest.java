/*
 * Drives the match detail screen end to end under Robolectric. Each test builds a match, and
 * openMatch writes it and a comment config to the Firebase database. It then starts the splash
 * screen, follows its intent into MainActivity and taps the first match row. tab() switches the
 * detail pager by title and returns the page now visible. After each action, idle() runs the
 * queued main-looper work so listeners and clicks take effect before the asserts. The tests then
 * check the header, Overview, Stats and Squad pages and the intents their taps start.
 */
package app.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;

import app.tabs.TabScreensTest;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.gesture.process.check.MainActivity;
import schedule.football.worldcup.lib.model.MatchGoal;
import schedule.football.worldcup.lib.model.MatchLineUp;
import schedule.football.worldcup.lib.model.MatchSquad;
import schedule.football.worldcup.lib.model.MatchStats;
import schedule.football.worldcup.lib.model.MatchSubstitutes;
import schedule.football.worldcup.lib.model.TableConfig;
import schedule.football.worldcup.lib.model.TableMatches;
import schedule.football.worldcup.model.mapping.raw.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {
    /**
     * Robolectric leaves posted main-thread tasks pending until the looper is idled, so every step
     * that posts work (database callbacks, clicks, fragment changes) is followed by this call.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Seeds the match, starts the app at the splash and taps the match in the Matches list. */
    public static MainActivity openMatch(TableMatches match, String... commentLang) {
        TableConfig config = new TableConfig();
        // With no languages given, the comments default to English only.
        config.commentLang = commentLang.length > 0 ? List.of(commentLang) : List.of("en");
        config.commentPagingLength = 3;
        // The config and the match are written before the splash is built, so the app finds them
        // when it starts.
        FirebaseDatabase.getInstance().getReference("WorldCup2022/tableConfig").setValue(config);
        FirebaseDatabase.getInstance().getReference("WorldCup2022/tableMatches").child(match.id).setValue(match);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // Builds MainActivity from the intent the splash started, so it gets the same extras as in
        // real navigation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView list = main.findViewById(R.id.fml_main_fragment).findViewById(R.id.rcv_home_list);
        // This assumes the first row of the home list is the seeded match, which holds when one
        // type-0 match is the only item.
        list.getChildAt(0).performClick();
        idle();
        return main;
    }

    /** Taps the detail tab with this title and gives the page shown. */
    public static View tab(MainActivity main, String title) {
        ViewGroup tabs = main.findViewById(R.id.stl_match_detail_title);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Clicks every tab whose text equals the title; if none matches, the current page
            // stays and is returned.
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals(title)) tabs.getChildAt(i).performClick();
        }
        idle();
        ViewGroup pager = main.findViewById(R.id.vp_match_detail);
        // The pager's visible child is taken as the page shown; the test fails if none is visible.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    public static TableMatches match() {
        TableMatches m = new TableMatches();
        m.id = "m1";
        m.nameTeam1 = "Aland";
        m.nameTeam2 = "Borduria";
        m.flag1 = m.flag2 = "data:,";
        m.score1 = "2";
        m.score2 = "1";
        m.status = "FT";
        return m;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Intent started(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so each call after a tap gives the
        // intent that tap started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void headerShowsTheMatchAndFollowsALiveOne() {
        TableMatches m = match();
        m.isLive = true;
        m.liveMinutes = "55'";
        MainActivity main = openMatch(m);
        View header = main.findViewById(R.id.fml_main_detail);
        assertEquals("Aland", text(header, R.id.txt_home_team1_name));
        assertEquals("Borduria", text(header, R.id.txt_home_team2_name));
        assertEquals("2 - 1", text(header, R.id.txt_home_team_score));
        assertEquals("55'", text(header, R.id.txt_home_live_minutes));
        assertEquals(View.VISIBLE, header.findViewById(R.id.rlt_match_detail_live).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.imv_home_team1).getVisibility());

        // Writing single child paths is enough to update the open header: after idling, the score
        // reads "2 - 2" and the minute reads "60'".
        FirebaseDatabase.getInstance().getReference("WorldCup2022/tableMatches/m1/score2").setValue("2");
        FirebaseDatabase.getInstance().getReference("WorldCup2022/tableMatches/m1/liveMinutes").setValue("60'");
        idle();
        assertEquals("2 - 2", text(header, R.id.txt_home_team_score));
        assertEquals("60'", text(header, R.id.txt_home_live_minutes));

        // Moves the main-looper clock on by two seconds, so tasks posted with a delay up to that
        // time run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int[] at = new int[2];
        header.findViewById(R.id.ll_match_detail_info).getLocationInWindow(at);
        // Sends a DOWN and then an UP 2 px inside the info view's window position. They go through
        // the decor view, so the whole touch dispatch path runs, as it would for a real tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 2, at[1] + 2, 0));
        }
        idle();
        assertEquals(1, ((ViewGroup) header).getChildCount());
    }

    @Test
    public void overviewShowsVideoGoalsAndPlaceAndOpensThem() {
        TableMatches m = match();
        m.thumbYoutube = "data:,";
        m.linkYoutube = "https://www.youtube.com/watch?v=x1";
        // Only the trailing "3:05" of this text is expected in the time label.
        m.timeYoutube = "Match recap \u00b7 3:05";
        MatchGoal g1 = new MatchGoal(), g2 = new MatchGoal(), g3 = new MatchGoal();
        g1.playerName = "Ann";
        g2.playerName = "Bea";
        g3.playerName = "Cid";
        // Only the first goal has a minute; the others leave it unset.
        g1.minute = "10'";
        m.listScore1 = List.of(g1, g2);
        m.listScore2 = List.of(g3);
        m.millisecondsUTC = 1670000000000L;
        m.stadium = "Lusail";
        m.matchType = "Final";
        MainActivity main = openMatch(m);
        View page = tab(main, "Overview");
        assertEquals("3:05", text(page, R.id.txt_match_overview_time_yt));
        assertTrue(text(page, R.id.txt_match_overview_domain).endsWith(" youtube.com"));
        RecyclerView goals1 = page.findViewById(R.id.rcv_match_overview_goals1), goals2 = page.findViewById(R.id.rcv_match_overview_goals2);
        assertEquals("10'", text(goals1.getChildAt(0), R.id.txt_match_goal_minute));
        assertEquals("Bea", text(goals1.getChildAt(1), R.id.txt_match_goal_player));
        assertEquals("Cid", text(goals2.getChildAt(0), R.id.txt_match_goal_player));
        // The team-2 goal list shows two rows even though only one goal was given.
        assertEquals(2, goals2.getChildCount());
        assertEquals("Lusail", text(page, R.id.txt_match_overview_stadium));
        assertEquals("Final", text(page, R.id.txt_match_overview_title));
        assertEquals(View.GONE, page.findViewById(R.id.ll_match_empty).getVisibility());

        page.findViewById(R.id.rlt_match_overview_yt).performClick();
        assertEquals(m.linkYoutube, started(main).getDataString());
        page.findViewById(R.id.rlt_match_overview_stadium).performClick();
        // The map intent's query starts with the stadium name followed by an encoded space.
        assertTrue(started(main).getDataString().startsWith("geo:0,0?q=Lusail%20"));
    }

    @Test
    public void statsSplitTheBarsByShare() {
        TableMatches m = match();
        MatchStats possession = new MatchStats();
        possession.stats = "Possession";
        possession.team1 = 60;
        possession.team2 = 40;
        possession.suffix = "%";
        // A single stats row with 60 and 40 for the two teams.
        m.MATCH_STATS = List.of(possession);
        MainActivity main = openMatch(m);
        View page = tab(main, "Stats");
        View row = ((RecyclerView) page.findViewById(R.id.rcv_match_stats)).getChildAt(0);
        assertEquals("60 %", text(row, R.id.txt_match_stats_value));
        assertEquals("40 %", text(row, R.id.txt_match_stats_value2));
        assertEquals("Possession", text(row, R.id.txt_match_stats_title));
        int w1 = row.findViewById(R.id.vie_match_stats_team1).getLayoutParams().width;
        int w2 = row.findViewById(R.id.vie_match_stats_team2).getLayoutParams().width;
        assertTrue(w2 > 0);
        // The bars are split by share: 60 / 40 gives a width ratio of 1.5, allowed to be off by
        // 0.02.
        assertEquals(1.5, w1 / (double) w2, 0.02);
        assertEquals(main.getColor(R.color.bottom_nav_text_selected), ((android.graphics.drawable.ColorDrawable) row.findViewById(R.id.vie_match_stats_team1).getBackground()).getColor());
        assertEquals(main.getColor(R.color.match_stats_background_team), ((android.graphics.drawable.ColorDrawable) row.findViewById(R.id.vie_match_stats_team2).getBackground()).getColor());
    }

    static MatchSquad player(String name, String color) {
        MatchSquad p = new MatchSquad();
        p.playerName = name;
        p.playerFullName = name + " Full";
        p.color = color;
        return p;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures text as drawn, so a cut title shows
    public void squadShowsBothPitchesAndSearchesNames() {
        TableMatches m = match();
        m.SOCCER_LINEUPS = new MatchLineUp();
        // Each inner list is one line of the formation: Kim alone, then Lee and Mo. So the team-1
        // pitch gets two line views.
        m.SOCCER_LINEUPS.lineupTeam1 = List.of(List.of(player("Kim", "#FF0000")), List.of(player("Lee", "#0000FF"), player("Mo", "#0000FF")));
        m.SOCCER_LINEUPS.lineupTeam2 = List.of(List.of(player("Ned", "#00FF00")));
        MatchSubstitutes managers = new MatchSubstitutes(), subs = new MatchSubstitutes();
        managers.player1 = "Coach A";
        managers.player2 = "Coach B";
        subs.player1 = "Sub A";
        subs.player2 = "Sub B";
        m.SOCCER_LINEUPS.Manager = List.of(managers);
        m.SOCCER_LINEUPS.Substitutes = List.of(subs);
        MainActivity main = openMatch(m);
        ViewGroup tabs = main.findViewById(R.id.stl_match_detail_title);
        // With both lineups given, the detail screen shows five tabs.
        assertEquals(5, tabs.getChildCount());
        TabScreensTest.assertTitlesFit(tabs);
        View page = tab(main, "Squad");
        ViewGroup pitch1 = page.findViewById(R.id.ll_squad_stadium1);
        assertEquals(2, pitch1.getChildCount());
        View kim = ((ViewGroup) pitch1.getChildAt(0)).getChildAt(0), lee = ((ViewGroup) pitch1.getChildAt(1)).getChildAt(0);
        assertEquals("Kim", text(kim, R.id.txt_squad_player_name));
        // "#FF0000" is parsed with full alpha, so the player's circle color is 0xFFFF0000.
        assertEquals(0xFFFF0000, ((GradientDrawable) kim.findViewById(R.id.rlt_squad_player).getBackground()).getColor().getDefaultColor());
        assertEquals(0xFF0000FF, ((GradientDrawable) lee.findViewById(R.id.rlt_squad_player).getBackground()).getColor().getDefaultColor());
        assertEquals("Coach B", text(page, R.id.txt_match_line_up_manager2));

        kim.performClick();
        // Tapping a player on the pitch searches the full name ("Kim Full"), not the short name
        // shown.
        assertEquals("Kim Full", started(main).getStringExtra(SearchManager.QUERY));
        page.findViewById(R.id.ll_match_line_up_player1).performClick();
        assertEquals("Coach A", started(main).getStringExtra(SearchManager.QUERY));
        View sub = ((RecyclerView) page.findViewById(R.id.rcv_squad_lineup)).getChildAt(0);
        // Tapping the team-2 cell of the first substitutes row starts a web search for that team's
        // substitute, "Sub B".
        sub.findViewById(R.id.ll_squad_sub_team2).performClick();
        Intent search = started(main);
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("Sub B", search.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void aMatchWithoutDataShowsEmptyPagesAndNoSquad() {
        TableMatches m = match();
        m.SOCCER_LINEUPS = new MatchLineUp();
        m.SOCCER_LINEUPS.lineupTeam1 = List.of(List.of(player("Kim", "#FF0000")));
        MainActivity main = openMatch(m);
        assertEquals(View.VISIBLE, tab(main, "Overview").findViewById(R.id.ll_match_empty).getVisibility());
        assertEquals(View.VISIBLE, tab(main, "Stats").findViewById(R.id.ll_match_empty).getVisibility());
        ViewGroup tabs = main.findViewById(R.id.stl_match_detail_title);
        assertEquals(4, tabs.getChildCount());
        assertEquals("News", ((TextView) tabs.getChildAt(2)).getText().toString());
        TabScreensTest.assertTitlesFit(tabs);
    }
}
