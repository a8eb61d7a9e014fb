/*
 * Drives the app from SplashActivity into MainActivity over a database seeded before every test
 * with three Group A matches and a one-team standing. It then checks the tab bar, the match and
 * team overlays, the guard against a quick second tap, the back order and the no-internet view.
 * Screens are found by fragment tag or by searching the window for visible text, and every action
 * is followed by draining the main looper so that posted work has run. CurrentState is static and
 * is reset in seed, so one test's root or user does not carry into the next.
 */
package schedule.football.worldcup.gesture.process.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.comment.CurrentState;
import app.schedule.HomeFragment;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.lib.model.GroupDetails;
import schedule.football.worldcup.lib.model.StandingGroup;
import schedule.football.worldcup.lib.model.TableConfig;
import schedule.football.worldcup.lib.model.TableMatches;
import schedule.football.worldcup.lib.model.TableUser;
import schedule.football.worldcup.model.mapping.raw.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every path is under the WorldCup2022 root, so db("") addresses the whole tree.
     */
    private static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference("WorldCup2022/" + path);
    }

    private static void seedMatch(String id, String team1, String team2) {
        TableMatches match = new TableMatches();
        match.id = id;
        // Both the cup and the match type are Group A, so all three matches fall into the single
        // seeded group. The status is set to empty rather than left null.
        match.nameCup = match.matchType = "Group A";
        match.nameTeam1 = team1;
        match.nameTeam2 = team2;
        match.status = "";
        db("tableMatches/" + id).setValue(match);
    }

    @Before
    public void seed() {
        CurrentState.root = null;
        CurrentState.user = null;
        // Clearing the whole tree before seeding keeps rows written by an earlier test, such as
        // tableConfig or tableUser, from changing the tab count or the screens.
        db("").setValue(null);
        seedMatch("m1", "Qatar", "Ecuador");
        seedMatch("m2", "Senegal", "Netherlands");
        // Qatar plays in m1 and m3, so its team screen later lists two matches.
        seedMatch("m3", "Qatar", "Senegal");
        StandingGroup group = new StandingGroup();
        group.groupName = "Group A";
        GroupDetails team = new GroupDetails();
        team.teamName = "Qatar";
        team.flag = "";
        // Only Qatar is in the standing, so the standings tab shows a single team row to tap.
        group.details = List.of(team);
        db("tableStanding/groupStage").setValue(List.of(group));
    }

    /** Starts the launcher as Android does and follows it into the main screen. */
    private static MainActivity start() {
        // The splash finishes once the looper is drained and leaves behind the intent it started.
        // Building MainActivity from that intent keeps whatever extras the splash passed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    private static View tab(MainActivity main, int position) {
        // Each row of homeList is one tab, and R.id.ll_main_tab is the part of it that is clicked
        // and marked selected.
        return main.homeList.getChildAt(position).findViewById(R.id.ll_main_tab);
    }

    private static View shown(View view, String text) {
        // Depth-first search for a TextView that has exactly this text and is actually shown.
        // Hidden copies in other fragments are skipped, and null means nothing was found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the list row that shows the text. */
    private static void clickRow(MainActivity main, String text) {
        // Climbs from the text to the item view directly under a RecyclerView, so the click goes
        // to the whole row. If the text is not shown, view is null and this throws.
        View view = shown(main.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static boolean visible(MainActivity main, String tag) {
        // A missing tag and a hidden fragment both count as not visible.
        return main.getSupportFragmentManager().findFragmentByTag(tag) != null && main.getSupportFragmentManager().findFragmentByTag(tag).isVisible();
    }

    @Test
    public void startOpensTheMatchesTabOrTheNoInternetView() {
        TableConfig config = new TableConfig();
        // With a bracket link configured, the tab bar has seven entries, one more than the six
        // seen without a config in the next test.
        config.bracketUrlLink = "file:bracket.png";
        db("tableConfig").setValue(config);
        MainActivity main = start();
        assertEquals(7, main.homeList.getChildCount());
        assertEquals("Matches", ((TextView) main.homeList.getChildAt(0).findViewById(R.id.txt_main_tab)).getText());
        assertTrue(tab(main, 0).isSelected());
        assertTrue(visible(main, "HomeFragmentTag"));
        // The Matches list inside the main fragment holder shows m1's second team.
        assertNotNull(shown(main.findViewById(R.id.fml_main_fragment), "Ecuador"));
        assertEquals(View.GONE, main.findViewById(R.id.ll_no_internet).getVisibility());

        CurrentState.root = null;
        // Built directly, without the splash and with no root loaded, MainActivity shows the
        // no-internet view.
        MainActivity noData = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, noData.findViewById(R.id.ll_no_internet).getVisibility());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, starting through the splash also ends on the no-internet view.
        // The tab list stays invisible, and back simply finishes the activity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity offline = start();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.ll_no_internet).getVisibility());
        assertEquals(View.INVISIBLE, offline.homeList.getVisibility());
        offline.onBackPressed();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void aTabTapShowsItsScreenAndMovesTheHighlight() {
        MainActivity main = start();
        assertEquals(6, main.homeList.getChildCount());
        // The positions used are 2 for news, 5 for login and 4 for players. Each tap hides the
        // previous screen and moves the selected state to the tapped tab.
        tab(main, 2).performClick();
        idle();
        assertTrue(visible(main, "NewsFragTag"));
        assertFalse(visible(main, "HomeFragmentTag"));
        assertTrue(tab(main, 2).isSelected());
        assertFalse(tab(main, 0).isSelected());
        tab(main, 5).performClick();
        idle();
        assertTrue(visible(main, "LoginFragTag"));
        assertFalse(visible(main, "NewsFragTag"));
        tab(main, 4).performClick();
        idle();
        assertTrue(visible(main, "PlayerFragTag"));
        assertFalse(visible(main, "LoginFragTag"));
        assertTrue(tab(main, 4).isSelected());
        assertFalse(tab(main, 5).isSelected());
    }

    @Test
    public void aMatchAndATeamOpenOverTheTabsAndASecondQuickTapIsIgnored() {
        MainActivity main = start();
        // Tapping a match row opens the detail over the tabs, passes the match under the
        // matchDetail argument, and shows the back button.
        clickRow(main, "Ecuador");
        assertEquals("m1", ((TableMatches) main.secondaryFragment.arguments.getSerializable("matchDetail")).id);
        assertTrue(main.secondaryFragment.isVisible());
        assertEquals(View.VISIBLE, main.backButton.getVisibility());
        Object first = main.secondaryFragment;
        // Closing and tapping again at once is ignored, so secondaryFragment is still the first
        // one. After the clock is advanced by 1500 ms, the same tap opens m2.
        main.findViewById(R.id.imv_main_back).performClick();
        clickRow(main, "Netherlands");
        assertSame(first, main.secondaryFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        clickRow(main, "Netherlands");
        assertEquals("m2", ((TableMatches) main.secondaryFragment.arguments.getSerializable("matchDetail")).id);
        main.findViewById(R.id.imv_main_back).performClick();

        // Tab 1 is the standings. Its Qatar row opens the team screen in primaryFragment, which
        // lists m1 and m3 and shows Senegal from m3.
        tab(main, 1).performClick();
        idle();
        clickRow(main, "Qatar");
        HomeFragment team = main.primaryFragment;
        assertTrue(team.isVisible());
        assertEquals(2, team.matches.size());
        assertNotNull(shown(main.findViewById(R.id.fml_main_detail), "Senegal"));
    }

    @Test
    public void backClosesTheTopOverlayInOrderThenGoesToMatchesThenLeaves() {
        MainActivity main = start();
        tab(main, 1).performClick();
        idle();
        clickRow(main, "Qatar");
        clickRow(main, "Ecuador");
        // The overlays are opened in the order team, match, user edit, profile, login. The profile
        // reads u1, so that user is stored before it opens.
        main.showUserEdit(true, null);
        db("tableUser/u1").setValue(new TableUser("u1", "Ann", "a@x", "", "empty", 10, "1.0.0", ServerValue.TIMESTAMP, ServerValue.TIMESTAMP));
        main.openProfile("u1");
        main.showLogin(null);
        idle();
        // Back closes login, profile, match and team, and only then user edit, so user edit is not
        // closed in reverse of its opening order.
        String[] order = {"LoginFullTag", "UserFullTag", "MatchDetailTag", "TeamFragTag", "UserEditTag"};
        for (String tag : order) {
            assertTrue(tag, visible(main, tag));
            main.onBackPressed();
            idle();
            assertFalse(tag, visible(main, tag));
        }
        // With every overlay gone, the back button is hidden and the standings tab is showing. The
        // next back returns to the Matches tab instead of leaving, and only the back after that
        // finishes the activity.
        assertEquals(View.INVISIBLE, main.backButton.getVisibility());
        assertTrue(visible(main, "StandingFragTag"));
        main.onBackPressed();
        assertTrue(visible(main, "HomeFragmentTag"));
        assertTrue(tab(main, 0).isSelected());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
