/*
 * Runs the main screen's five bottom tabs against data seeded in the Firebase database. start()
 * writes the config and matches, launches the splash and builds MainActivity from the intent it
 * starts. clickTab() taps a bottom tab, and shown() finds a view in the topmost visible tab
 * fragment. Tests write more tables with put() before or after starting, then idle() so database
 * callbacks and clicks are handled. The static CurrentState fields are cleared before each test so
 * nothing carries over between tests.
 */
package app.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.FirebaseDatabase;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import javax.imageio.ImageIO;

import app.comment.CurrentState;
import app.feed.adapters.NewsAdapter;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.gesture.process.check.MainActivity;
import schedule.football.worldcup.data.TouchBracketImageView;
import schedule.football.worldcup.lib.model.GroupDetails;
import schedule.football.worldcup.lib.model.StandingGroup;
import schedule.football.worldcup.lib.model.TableConfig;
import schedule.football.worldcup.lib.model.TableMatches;
import schedule.football.worldcup.lib.model.TableNews;
import schedule.football.worldcup.lib.model.TablePlayer;
import schedule.football.worldcup.lib.model.StatsDetails;
import schedule.football.worldcup.lib.model.TableStanding;
import schedule.football.worldcup.lib.model.TableStats;
import schedule.football.worldcup.model.mapping.raw.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class TabScreensTest {
    /**
     * One day in milliseconds, used to place matches and news relative to now.
     */
    static final long DAY = 86400000L;
    /**
     * Taken once per test instance, so all seeded times in a test share the same reference point.
     */
    final long now = System.currentTimeMillis();

    @Before
    public void reset() {
        // CurrentState is static and outlives a single activity, so it is reset to keep one test's
        // state out of the next.
        CurrentState.root = null;
        CurrentState.user = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void put(String path, Object value) {
        FirebaseDatabase.getInstance().getReference("WorldCup2022/" + path).setValue(value);
    }

    /**
     * Type 1 with a title is used for heading rows and type 0 for match rows; a time of 0 means no
     * start time.
     */
    static TableMatches match(String id, int type, String title, long time) {
        TableMatches m = new TableMatches();
        m.id = id;
        m.type = type;
        m.matchType = title;
        m.nameTeam1 = "Home " + id;
        m.nameTeam2 = "Away " + id;
        m.millisecondsUTC = time;
        return m;
    }

    // Seeds the config and matches, runs the splash and follows it into the main screen.
    MainActivity start(TableConfig config, TableMatches... matches) {
        // A missing config is written as an empty TableConfig, so the splash always finds one.
        put("tableConfig", config == null ? new TableConfig() : config);
        for (TableMatches m : matches) put("tableMatches/" + m.id, m);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        // The splash is started from the application context here, so its next intent is read from
        // the application's shadow.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return activity;
    }

    static void clickTab(MainActivity activity, int position) {
        // Bottom tabs by index: 0 matches, 1 standing, 2 bracket or news depending on the config,
        // 3 stats, 4 players.
        activity.homeList.getChildAt(position).findViewById(R.id.ll_main_tab).performClick();
        idle();
    }

    // The view with this id in the tab fragment now shown.
    static <T extends View> T shown(MainActivity activity, int id) {
        ViewGroup container = activity.findViewById(R.id.fml_main_fragment);
        // Walks from the last child down, because fragments added later lie on top. The first
        // visible page holding the id wins, and null means no visible page has it.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View page = container.getChildAt(i);
            if (page.getVisibility() == View.VISIBLE && page.findViewById(id) != null) return page.findViewById(id);
        }
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void matchesAreGroupedScrolledToTheNearestAndLive() {
        List<TableMatches> list = new ArrayList<>();
        list.add(match("m00", 1, "Group A", 0));
        // Four past matches, nine to six days ago, under the Group A heading.
        for (int i = 1; i <= 4; i++) list.add(match("m0" + i, 0, null, now - (10 - i) * DAY));
        list.add(match("m05", 1, "Group B", 0));
        TableMatches live = match("m06", 0, null, now - 3600000L);
        live.isLive = true;
        live.liveMinutes = "60'";
        live.linkYoutube = "https://video.example/m06";
        list.add(live);
        // Future matches m7 to m30, one to thirty days ahead, after the live one.
        for (int i = 7; i <= 30; i++) list.add(match("m" + i, 0, null, now + i * DAY));
        // A match with time 0 comes last, as row 31.
        list.add(match("mz", 0, null, 0));
        MainActivity activity = start(null, list.toArray(new TableMatches[0]));

        RecyclerView rv = shown(activity, R.id.rcv_home_list);
        // Every item is laid out as a row: 1 heading + 4 past + 1 heading + 1 live + 24 future + 1
        // untimed = 32.
        assertEquals(list.size(), rv.getChildCount());
        assertEquals("Group A", text(rv.getChildAt(0), R.id.txt_home_title));
        assertEquals("Home m01", text(rv.getChildAt(1), R.id.txt_home_team1_name));
        // the live match is nearest now; the title just above it is scrolled to the top
        assertEquals(rv.getChildAt(5).getTop(), rv.getScrollY());
        View row = rv.getChildAt(6);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rlt_home_live).getVisibility());
        assertEquals("60'", text(row, R.id.txt_home_live_minutes));
        // a match with no start time shows no time
        assertEquals(View.INVISIBLE, rv.getChildAt(31).findViewById(R.id.txt_home_minutes).getVisibility());

        // Changing the live match's scores updates row 6 in place after idling.
        put("tableMatches/m06/score1", "2");
        put("tableMatches/m06/score2", "1");
        idle();
        assertEquals("2 - 1", text(rv.getChildAt(6), R.id.txt_home_team_score));

        // The play button on a live row opens that match's video link.
        rv.getChildAt(6).findViewById(R.id.imv_home_video_play).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://video.example/m06", video.getDataString());

        // Tapping the row opens the match detail as the secondary fragment and shows the back
        // button.
        rv.getChildAt(6).performClick();
        idle();
        assertNotNull(activity.secondaryFragment);
        assertTrue(activity.secondaryFragment.isVisible());
        assertEquals(View.VISIBLE, activity.backButton.getVisibility());
    }

    static StandingGroup group(String name, String... teams) {
        StandingGroup group = new StandingGroup();
        group.groupName = name;
        group.details = new ArrayList<>();
        for (int i = 0; i < teams.length; i++) {
            GroupDetails team = new GroupDetails();
            team.teamName = teams[i];
            team.rank = String.valueOf(i + 1);
            // Points fall by three per place (9, 6, 3), and lastMatch1 goes 1, 0, -1, so the first
            // team gets the highest value.
            team.pts = String.valueOf(9 - 3 * i);
            team.flag = "";
            team.lastMatch1 = 1 - i;
            group.details.add(team);
        }
        return group;
    }

    @Test
    public void standingShowsGroupsOpensTeamsAndTheLegend() {
        TableStanding standing = new TableStanding();
        standing.groupStage = List.of(group("Group A", "Ecuador", "Senegal"), group("Group B", "England", "Iran"));
        put("tableStanding", standing);
        // Only m01 includes England, so England's team page lists one match out of the two.
        TableMatches game = match("m01", 0, null, now);
        game.nameTeam1 = "England";
        MainActivity activity = start(null, game, match("m02", 0, null, now));
        clickTab(activity, 1);

        RecyclerView groups = shown(activity, R.id.rcv_standing_list);
        assertEquals(2, groups.getChildCount());
        View card = groups.getChildAt(1);
        assertEquals("Group B", text(card, R.id.txt_standing_group_name));
        RecyclerView teams = card.findViewById(R.id.rcv_standing_team);
        RecyclerView table = card.findViewById(R.id.rcv_standing_stats);
        // Three rows for two teams: England, the group's first team, sits at index 1, so row 0
        // comes before the teams.
        assertEquals(3, teams.getChildCount());
        assertEquals("England", text(teams.getChildAt(1), R.id.txt_standing_team));
        // Iran, the second team, gets 9 − 3 × 1 = 6 points, shown in table row 2.
        assertEquals("6", text(table.getChildAt(2), R.id.txt_standing_pts));
        ImageView won = table.getChildAt(1).findViewById(R.id.imv_standing_last1);
        assertEquals(0x7f080096, shadowOf(won.getDrawable()).getCreatedFromResId());

        // The hint in the table's first row opens a popup window.
        table.getChildAt(0).findViewById(R.id.ll_standing_hint).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // Tapping a team opens a page that lists only the matches with that team.
        teams.getChildAt(1).performClick();
        idle();
        assertTrue(activity.primaryFragment.isVisible());
        RecyclerView teamMatches = activity.findViewById(R.id.fml_main_detail).findViewById(R.id.rcv_home_list);
        assertEquals(1, teamMatches.getChildCount());
        assertEquals("England", text(teamMatches.getChildAt(0), R.id.txt_home_team1_name));
        // the team's page covers the Standing tab under it
        View overlay = activity.findViewById(R.id.fml_main_detail), teamPage = ((ViewGroup) overlay).getChildAt(0);
        assertEquals(PixelFormat.OPAQUE, teamPage.getBackground().getOpacity());
        assertEquals(overlay.getHeight(), teamPage.getHeight());

        // once the Standing page is removed, later changes of the table no longer reach its list
        app.nav.FragmentHelper.removeFragment(activity.getSupportFragmentManager().findFragmentByTag("StandingFragTag"), activity, false);
        standing.groupStage = List.of(group("Group A", "Ecuador", "Senegal"));
        put("tableStanding", standing);
        idle();
        // The list still shows two groups after the one-group table is written.
        assertEquals(2, groups.getChildCount());
    }

    /**
     * Polls up to 500 × 20 ms, about ten seconds, and idles after each sleep so work posted back
     * to the main thread gets handled.
     */
    static void await(View view, int visibility) throws InterruptedException {
        for (int i = 0; i < 500 && view.getVisibility() != visibility; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(visibility, view.getVisibility());
    }

    /**
     * Builds a touch event from x, y pairs, giving pointer ids 0 to n-1 in order. For example,
     * four floats make two pointers.
     */
    static MotionEvent touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void bracketTabShowsTheImageToZoomAndDrag() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bracket.png");
        // Writes a blank 400×200 PNG to the cache folder, and its file URI becomes the bracket
        // link.
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", png);
        TableConfig config = new TableConfig();
        config.bracketUrlLink = png.toURI().toString();
        MainActivity activity = start(config, match("m01", 0, null, now));
        assertEquals("Bracket", text(activity.homeList.getChildAt(2), R.id.txt_main_tab));
        clickTab(activity, 2);

        // Waits for the loading animation to hide before looking at the image.
        await(shown(activity, R.id.animation_view), View.GONE);
        TouchBracketImageView bracket = shown(activity, R.id.imv_bracket);
        assertNotNull(bracket.getDrawable());
        int cx = bracket.getWidth() / 2, cy = bracket.getHeight() / 2;
        bracket.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx, cy));
        // The second finger goes down at pointer index 1, which the shift puts into the action.
        // The two fingers start 40 px apart.
        bracket.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 20, cy, cx + 20, cy));
        // Each step spreads the fingers 80 px further apart, up to 440 px apart when d is 200, so
        // the image zooms in.
        for (int d = 40; d <= 200; d += 40) bracket.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx - 20 - d, cy, cx + 20 + d, cy));
        bracket.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 220, cy, cx + 220, cy));
        bracket.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx - 220, cy));
        assertTrue(bracket.scale > 1);
        // a pinch about the centre keeps the picture's centre there
        float[] before = new float[9], after = new float[9];
        bracket.matrix.getValues(before);
        // The image's centre x is the x translation plus the x scale × the image's width / 2. It
        // must equal cx within 1 px.
        assertEquals(cx, before[Matrix.MTRANS_X] + before[Matrix.MSCALE_X] * bracket.getDrawable().getIntrinsicWidth() / 2, 1f);

        bracket.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx, cy));
        // A one-finger drag of 30 px to the right must shift the x translation by 30, within half
        // a pixel.
        bracket.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx + 30, cy));
        bracket.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx + 30, cy));
        bracket.matrix.getValues(after);
        assertEquals(before[Matrix.MTRANS_X] + 30, after[Matrix.MTRANS_X], 0.5f);
    }

    /**
     * An English news config with pages of ten items.
     */
    static TableConfig english() {
        TableConfig config = new TableConfig();
        config.newsLang = List.of("en");
        config.newsPagingLength = 10;
        return config;
    }

    @Test
    public void newsNewestFirstPagedWithoutRepeatsAndOpened() {
        // The times grow with i, so n25 is the newest and News 25 should come first.
        for (int i = 1; i <= 25; i++) {
            TableNews news = new TableNews();
            news.id = String.format("n%02d", i);
            news.title = "News " + i;
            news.link = "http://127.0.0.1/news/" + news.id;
            news.timeInMillis = now - (30 - i) * DAY;
            put("tableNews/en/" + news.id, news);
        }
        MainActivity activity = start(english(), match("m01", 0, null, now));
        assertEquals("News", text(activity.homeList.getChildAt(2), R.id.txt_main_tab));
        clickTab(activity, 2);

        RecyclerView rv = shown(activity, R.id.rcv_news_list);
        // After the first load with a page length of 10, the list shows 11 rows.
        assertEquals(11, rv.getChildCount());
        assertEquals("News 25", text(rv.getChildAt(0), R.id.txt_news_title));
        View cover = rv.getChildAt(0).findViewById(R.id.imv_news_cover);
        // The first cover is 16:9 and taller than the covers in the rows below it.
        assertEquals(cover.getWidth() * 9 / 16, cover.getHeight());
        assertTrue(cover.getHeight() > rv.getChildAt(1).findViewById(R.id.imv_news_cover).getHeight());

        // Each scroll to the end, followed by idle, loads the next page: 10 + 10 + 5 makes all 25
        // items.
        for (int page = 0; page < 2; page++) {
            rv.scrollBy(0, 100000);
            idle();
        }
        assertEquals(25, rv.getChildCount());
        // The order is checked for every row, so a repeated or skipped item would fail here.
        for (int i = 0; i < 25; i++) assertEquals("News " + (25 - i), text(rv.getChildAt(i), R.id.txt_news_title));

        rv.getChildAt(3).performClick();
        // Row 3 is the fourth newest, News 22, so its link ends in n22.
        assertEquals("http://127.0.0.1/news/n22", shadowOf(activity).getNextStartedActivity().getDataString());

        // a row that showed the error state shows a picture decoded from the item when bound again
        TableNews plain = new TableNews(), pictured = new TableNews();
        pictured.imgBase64 = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
        // One holder is bound to position 1 and then reused for position 2, the way a recycled row
        // would be.
        NewsAdapter adapter = new NewsAdapter(List.of(plain, plain, pictured));
        NewsAdapter.NewsViewHolder holder = (NewsAdapter.NewsViewHolder) adapter.onCreateViewHolder(rv, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.errorLayout.getVisibility());
        adapter.onBindViewHolder(holder, 2);
        assertEquals(View.VISIBLE, holder.coverImage.getVisibility());
        assertEquals(View.GONE, holder.errorLayout.getVisibility());
    }

    static TableStats stats(String name, String... players) {
        TableStats stats = new TableStats();
        stats.nameGroup = name;
        stats.details = new ArrayList<>();
        for (int i = 0; i < players.length; i++) {
            StatsDetails detail = new StatsDetails();
            detail.rank = String.valueOf(i + 1);
            detail.player = players[i];
            detail.teamName = "Team " + players[i];
            // Counts fall by one per rank (5, 4, 3), so Gakpo in second place shows 4.
            detail.goal = String.valueOf(5 - i);
            detail.flag = "";
            stats.details.add(detail);
        }
        return stats;
    }

    // Each tab's title shows whole on one line inside its tab.
    public static void assertTitlesFit(ViewGroup tabs) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            assertEquals(1, tab.getLineCount());
            // The measured text width must fit the tab's width minus its left and right padding.
            assertTrue(tab.getPaint().measureText(tab.getText().toString()) <= tab.getWidth() - tab.getTotalPaddingLeft() - tab.getTotalPaddingRight());
            // The laid-out text height must fit the tab's height minus its top and bottom padding.
            assertTrue(tab.getLayout().getHeight() <= tab.getHeight() - tab.getTotalPaddingTop() - tab.getTotalPaddingBottom());
        }
    }

    /**
     * The pager's visible child is taken as the current page, and every page is assumed to be a
     * RecyclerView.
     */
    static RecyclerView currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getVisibility() == View.VISIBLE) return (RecyclerView) page;
        }
        return null;
    }

    @Test
    public void statsShowOnePageAGroupWithItsRanking() {
        put("tableStats", List.of(stats("Goals", "Valencia", "Gakpo", "Mbappe"), stats("Yellow cards", "Khoukhi")));
        MainActivity activity = start(null, match("m01", 0, null, now));
        clickTab(activity, 3);

        ViewGroup tabs = shown(activity, R.id.stl_stats);
        assertEquals(2, tabs.getChildCount());
        assertEquals("Yellow cards", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertTitlesFit(tabs);
        ViewPager pager = shown(activity, R.id.vp_stats);
        RecyclerView goals = currentPage(pager);
        // Three players give four rows: row 0 is a heading whose count column shows the group
        // name.
        assertEquals(4, goals.getChildCount());
        assertEquals("Goals", text(goals.getChildAt(0), R.id.txt_stats_goals));
        assertEquals("Gakpo", text(goals.getChildAt(2), R.id.txt_stats_player));
        assertEquals("4", text(goals.getChildAt(2), R.id.txt_stats_goals));

        tabs.getChildAt(1).performClick();
        idle();
        RecyclerView cards = currentPage(pager);
        assertEquals(2, cards.getChildCount());
        // The Yellow cards group's heading shows "Cards" in the same column.
        assertEquals("Cards", text(cards.getChildAt(0), R.id.txt_stats_goals));
        assertEquals("Khoukhi", text(cards.getChildAt(1), R.id.txt_stats_player));
    }

    @Test
    public void playersShowInThreeColumnsAndOpenASearch() {
        List<TablePlayer> players = new ArrayList<>();
        for (String name : new String[] {"Valencia", "Gakpo", "Mane", "Kane"}) {
            TablePlayer player = new TablePlayer();
            player.playerName = name;
            player.nationName = "Nation " + name;
            player.position = "FW";
            player.avatarUrl = "";
            player.avatarBase64 = "";
            player.nationFlag = "";
            players.add(player);
        }
        put("tablePlayer", players);
        MainActivity activity = start(null, match("m01", 0, null, now));
        clickTab(activity, 4);

        RecyclerView grid = shown(activity, R.id.rcv_player_list);
        assertEquals(4, grid.getChildCount());
        // Three columns: the third item shares the first item's top and lies right of the second,
        // and the fourth starts a new row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(2).getLeft() > grid.getChildAt(1).getLeft());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(0).getTop());
        assertEquals("Nation Kane", text(grid.getChildAt(3), R.id.txt_player_nation));

        grid.getChildAt(1).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("Gakpo", search.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void aNearerUpcomingMatchIsScrolledToWhenItsTitleIsFarAbove() {
        List<TableMatches> list = new ArrayList<>();
        list.add(match("m00", 1, "Group A", 0));
        for (int i = 1; i <= 4; i++) list.add(match("m0" + i, 0, null, now - (10 - i) * DAY));
        // Upcoming matches m15 to m40 start 5 to 30 hours ahead and have no heading of their own.
        // So the nearest one, m15 at row 5, is scrolled to the top itself.
        for (int i = 5; i <= 30; i++) list.add(match("m" + (10 + i), 0, null, now + i * 3600000L));
        MainActivity activity = start(null, list.toArray(new TableMatches[0]));

        RecyclerView rv = shown(activity, R.id.rcv_home_list);
        assertEquals(rv.getChildAt(5).getTop(), rv.getScrollY());
    }

    @Test
    public void tablesWithoutDataShowTheEmptyView() {
        MainActivity activity = start(english(), match("m01", 0, null, now));
        // The list to find for each tab from 1 to 4; with the English config, tab 2 is News.
        int[] lists = {R.id.rcv_standing_list, R.id.rcv_news_list, R.id.stl_stats, R.id.rcv_player_list};
        for (int tab = 1; tab <= 4; tab++) {
            clickTab(activity, tab);
            View list = shown(activity, lists[tab - 1]);
            View page = (View) list.getParent();
            while (page.findViewById(R.id.ll_empty) == null) page = (View) page.getParent();
            assertEquals(View.VISIBLE, page.findViewById(R.id.ll_empty).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.animation_view).getVisibility());
            // With no data, the empty view shows, the loading animation is gone and the list is
            // hidden.
            assertEquals(View.INVISIBLE, list.getVisibility());
        }
    }
}
