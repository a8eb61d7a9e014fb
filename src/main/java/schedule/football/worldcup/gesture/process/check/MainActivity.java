/*
 * Hosts the app's tab bar and swaps each tab's content in one shared container, finding fragments
 * again by tag. onCreate builds the tabs list and picks a grid or a scrolling layout for it. It
 * opens Home only when online and match data is loaded; otherwise it sets noInternet and shows the
 * offline panel. showTab hides every other tab's fragment, adds or shows the chosen one, and moves
 * tabAdapter.selectedPosition. Fragment callbacks arrive through HomeListener. Back presses first
 * close overlays in closeOverlay, then return to Home, and leave only from Home.
 */
package schedule.football.worldcup.gesture.process.check;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.CurrentState;
import app.match.StandingFragment;
import app.schedule.HomeFragment;
import app.schedule.HomeListener;
import app.schedule.LoginFragment;
import app.schedule.NewsFragment;
import app.schedule.StatsFragment;
import app.schedule.UserProfileFragment;
import app.ui.BracketFragment;
import app.ui2.MatchDetailFragment;

import app.tab.TabItem;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdConfig;
import app.ads.AdHelper;
import app.ads.AdLoader;
import app.ads.AdManager;
import app.ads.DeleteClickListener;

import livescore.schedule.worldcup.R;

import app.prefs.PrefsUtil;

import app.key.KeyFetchTask;
import app.key.KeyHolder;

import app.nav.FragmentHelper;
import app.nav.TabAdapter;

import app.util.AppUtils;

import schedule.football.worldcup.lib.model.GroupDetails;
import schedule.football.worldcup.lib.model.TableMatches;

import app.action.BackClickListener;
import app.action.MatchSelectDelayTask;
import app.action.MatchSelectTask;
import app.action.TabSelectTask;
import app.action.TeamSelectTask;
import app.action.TestClickListener;

import app.player.PlayerFragment;

/**
 * Each TabItem carries a program index that showTab switches on, separate from its position in
 * tabs; the two differ once the optional tab is missing or entries are out of order.
 */
public class MainActivity extends AppCompatActivity implements HomeListener, TabAdapter.TabAdapterListener {
    /**
     * Serves as both the program index and the adapter position of Home, since Home is always
     * added first.
     */
    public static final int HOME_TAB = 0;
    public TabAdapter tabAdapter;
    public List<TabItem> tabs = new ArrayList<>();

    public HomeFragment primaryFragment;
    public MatchDetailFragment secondaryFragment;

    public View backButton;
    public View homeOffsetView;
    public RecyclerView homeList;
    /**
     * Set only in onCreate, when offline or when match data is missing; onBackPressed then skips
     * overlays and tabs entirely.
     */
    public boolean noInternet;
    /**
     * Guards onMatchSelected so repeated taps start only one MatchSelectTask until the flag is
     * cleared.
     */
    public boolean matchesRequested;
    public Handler uiHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ccop_activity_main);
        // Main-thread handler used to time the match-selection guard.
        uiHandler = new Handler(Looper.getMainLooper());
        // A colored bar with dark icons needs API 23 or later; older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            //将状态栏图标及字体设置成深色
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.background_app));
            //设置系统UI元素可见性的标志
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        KeyHolder keyHolder = new KeyHolder();
        // The key fetch is queued on the main looper only when a connection exists, so offline
        // starts skip it.
        if (AppUtils.isOnline(this)) {
            Handler handler = new Handler(Looper.getMainLooper());
            KeyFetchTask keyFetchTask = new KeyFetchTask(
                    keyHolder,
                    this,
                    "https://raw.githubusercontent.com/example-user/example-repo/master/pubkey",
                    10);
            handler.post(keyFetchTask);
        }

        // A missing or non-positive "per_inner" preference raises both ad timeouts to 15000 ms
        // before any ad is requested below.
        if (getSharedPreferences(PrefsUtil.PREFS_NAME, MODE_PRIVATE).getLong("per_inner", 0) <= 0) {
            AdLoader.timeout = 15000L;
            AdConfig.adTimeout = 15000L;
        }

        homeOffsetView = findViewById(R.id.rlt_home_offset);
        View llNoInternet = findViewById(R.id.ll_no_internet);
        findViewById(R.id.act_main_database).setVisibility(View.GONE);
        findViewById(R.id.act_main_lang).setVisibility(View.GONE);
        findViewById(R.id.btn_main_setlange).setVisibility(View.GONE);

        // Tags here must match those used in showTab and onBackPressed, because fragments are
        // found again only by tag; the last argument is the program index.
        tabs.add(new TabItem(R.drawable.ccop_ic_matches_selector, getString(R.string.title_matches), "HomeFragmentTag", 0));
        tabs.add(new TabItem(R.drawable.ccop_ic_standing_selector, getString(R.string.title_standing), "StandingFragTag", 1));
        // The bracket tab exists only when the loaded config has a non-empty bracket link; without
        // it, later tabs shift one position left. Example: News then sits at position 2 but keeps
        // program index 3.
        if (CurrentState.root!= null && CurrentState.root.tableConfig != null &&
                !AppUtils.isEmpty(CurrentState.root.tableConfig.bracketUrlLink)) {
            tabs.add(new TabItem(R.drawable.ccop_ic_bracket_selector, getString(R.string.title_bracket), "BlacketFragTag", 2));
        }
        tabs.add(new TabItem(R.drawable.ccop_ic_news_selector, getString(R.string.title_news), "NewsFragTag", 3));
        tabs.add(new TabItem(R.drawable.ccop_ic_stats_selector, getString(R.string.title_stats), "StatsFragTag", 4));
        // Player and account are added with program indices 6 and 5 in that order, so position and
        // program index differ even when all tabs are present.
        tabs.add(new TabItem(R.drawable.ic_player_selector, getString(R.string.player_tab), "PlayerFragTag", 6));
        tabs.add(new TabItem(R.drawable.ic_user_selector, getString(R.string.account), "UserFragTag", 5));

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float screenWidth = dm.widthPixels;
        float itemWidth = getResources().getDimension(R.dimen.item_main_width);
        homeList = findViewById(R.id.rcv_home_list);
        tabAdapter = new TabAdapter(tabs, this);
        tabAdapter.listener = this;

        homeOffsetView.setVisibility(View.GONE);
        LinearLayoutManager layoutManager;
        // If all tabs fit side by side, a grid with one column per tab spreads them across the
        // width; otherwise they scroll horizontally with side margins. Example: a 1080 px screen
        // with 7 tabs of 150 px needs 1050 px and gets the grid; at 160 px it needs 1120 px and
        // scrolls.
        if (itemWidth * tabs.size() <= screenWidth) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tabAdapter.itemLayoutParams = params;
            layoutManager = new GridLayoutManager(this, tabs.size(), RecyclerView.VERTICAL, false);
            homeOffsetView.setVisibility(View.GONE);
        } else {
            int margin = (int) getResources().getDimension(R.dimen.item_main_margin_left);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tabAdapter.itemLayoutParams = params;
            params.setMargins(margin, 0, margin, 0);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        }
        homeList.setLayoutManager(layoutManager);
        homeList.setAdapter(tabAdapter);
        homeList.setHasFixedSize(true);
        homeList.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Home can only be shown when CurrentState.root.tableMatches is present, since showTab's
        // case 0 passes it straight on.
        if (AppUtils.isOnline(this) && CurrentState.root != null && CurrentState.root.tableMatches != null) {
            final ViewGroup llSponsored = findViewById(R.id.fml_save_sponsored);
            // With a ready ad manager, the first ad in its list fills the sponsored slot along
            // with a delete listener; otherwise the slot is filled from the "am" source with no
            // listener.
            if (AdManager.instance().isReady()) {
                AdHelper.showAd(this, llSponsored, 1, false, AdManager.instance().ads.get(0), new DeleteClickListener(null, llSponsored, this, 1, false));
            } else {
                AdHelper.showAd(this, llSponsored, 1, false, "am", null);
            }
            // The back button is wired only on this online branch.
            backButton = this.findViewById(R.id.imv_main_back);
            backButton.setOnClickListener(new BackClickListener(this));
            // delay is false, so the first Home display happens at once and is not routed through
            // runWithAd.
            selectTab(HOME_TAB, HOME_TAB, false);
        } else {
            // Offline, the tab list stays invisible and no tab is selected.
            noInternet = true;
            llNoInternet.setVisibility(View.VISIBLE);
            homeList.setVisibility(View.INVISIBLE);
        }

        findViewById(R.id.rlt_main_test).setOnClickListener(new TestClickListener(this));
        findViewById(R.id.rlt_main_test1).setOnClickListener(new TestClickListener(this));
    }


    /**
     * programIndex picks the fragment to show; adapterIndex is the tab position to highlight and
     * the only tab whose fragment stays unhidden.
     */
    public void selectTab(final int programIndex, final int adapterIndex, boolean delay) {
        // Delayed selection hands a TabSelectTask to AdHelper.runWithAd instead of switching at
        // once.
        if (delay) {
            AdHelper.runWithAd(this, new TabSelectTask(this, programIndex, adapterIndex), false, false);
        } else {
            showTab(programIndex, adapterIndex);
        }
    }

    /**
     * Expects tabs and tabAdapter to be set up by onCreate. A negative adapterIndex hides all tab
     * fragments and clears the old highlight without recording a new one.
     */
    public final void showTab(int programIndex, int adapterIndex) {
        // Hiding goes by position, so the fragment kept is the one tagged at adapterIndex, not at
        // programIndex; both must name the same tab.
        for (int i = 0; i < tabs.size(); i++) {
            if (i != adapterIndex) {
                String name = tabs.get(i).tag;
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(name);
                FragmentHelper.hideFragment(fragment, this);
            }
        }
        // The inline login screen sits in the account slot, so it stays only when the account tab
        // is chosen.
        if (programIndex != 5) {
            LoginFragment loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag("LoginFragTag");
            FragmentHelper.hideFragment(loginFragment, this);
        }

        switch (programIndex) {
            case 0:
                // Home is shown through FragmentHelper with the current match table; this
                // dereferences CurrentState.root, which onCreate checked before the first call.
                FragmentHelper.showHomeFragment(this, "HomeFragmentTag", R.id.fml_main_fragment, CurrentState.root.tableMatches, false, true);
                break;
            case 1:
                // Each remaining case follows one pattern: create and add the fragment under its
                // tag on first use, then only show it afterwards, so its state survives tab
                // switches.
                final StandingFragment standingFragment = (StandingFragment) getSupportFragmentManager().findFragmentByTag("StandingFragTag");
                if (standingFragment == null) {
                    StandingFragment standing = new StandingFragment();
                    FragmentTransaction master = FragmentHelper.beginTransaction(this, false);
                    master.doAddOp(R.id.fml_main_fragment, standing, "StandingFragTag", 1);
                    master.commit();
                } else {
                    FragmentTransaction master = FragmentHelper.beginTransaction(this, false);
                    master.show(standingFragment);
                    master.commit();
                }
                break;
            case 2:
                BracketFragment bracketFragment = (BracketFragment) getSupportFragmentManager().findFragmentByTag("BlacketFragTag");
                if (bracketFragment == null) {
                    BracketFragment bracket = new BracketFragment();
                    FragmentTransaction master = FragmentHelper.beginTransaction(this, false);
                    master.doAddOp(R.id.fml_main_fragment, bracket, "BlacketFragTag", 1);
                    master.commit();
                } else {
                    FragmentTransaction master = FragmentHelper.beginTransaction(this, false);
                    master.show(bracketFragment);
                    master.commit();
                }
                break;
            case 3:
                NewsFragment newsFragment = (NewsFragment) getSupportFragmentManager().findFragmentByTag("NewsFragTag");
                // News gets its "table" argument only on creation; an instance that is shown again
                // keeps the argument it already had.
                if (newsFragment == null) {
                    NewsFragment news = new NewsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("table", "tableNews");
                    news.setArguments(bundle);

                    FragmentTransaction master = FragmentHelper.beginTransaction(this, false);
                    master.doAddOp(R.id.fml_main_fragment, news, "NewsFragTag", 1);
                    master.commit();
                } else {
                    FragmentTransaction master = FragmentHelper.beginTransaction(this, false);
                    master.show(newsFragment);
                    master.commit();
                }
                break;
            case 4:
                final StatsFragment statsFragment = (StatsFragment) getSupportFragmentManager().findFragmentByTag("StatsFragTag");
                if (statsFragment == null) {
                    StatsFragment stats = new StatsFragment();
                    FragmentTransaction master = FragmentHelper.beginTransaction(this, false);
                    master.doAddOp(R.id.fml_main_fragment, stats, "StatsFragTag", 1);
                    master.commit();
                } else {
                    FragmentTransaction master = FragmentHelper.beginTransaction(this, false);
                    master.show(statsFragment);
                    master.commit();
                }
                break;
            case 5:
                // Logged-out users get the inline login, whose listener switches to the profile on
                // success; logged-in users get the profile directly.
                if (CurrentState.user == null) {
                    FragmentHelper.showLoginFragment(this, R.id.fml_main_fragment, false, false, "LoginFragTag", true, new LoginResultListener(this));
                } else {
                    FragmentHelper.showUserFragment(this, R.id.fml_main_fragment, "UserFragTag", false, true, null);
                }
                break;
            case 6:
                final PlayerFragment playerFragment = (PlayerFragment) getSupportFragmentManager().findFragmentByTag("PlayerFragTag");
                if (playerFragment == null) {
                    PlayerFragment playerFrag = new PlayerFragment();
                    FragmentTransaction master = FragmentHelper.beginTransaction(this, false);
                    master.doAddOp(R.id.fml_main_fragment, playerFrag, "PlayerFragTag", 1);
                    master.commit();
                } else {
                    FragmentTransaction master = FragmentHelper.beginTransaction(this, false);
                    master.show(playerFragment);
                    master.commit();
                }
                break;
            default:
                break;
        }

        // The old highlight is cleared before the new position is stored, then only that one item
        // is redrawn.
        if (tabAdapter.selectedPosition >= 0) {
            tabAdapter.deselect(tabAdapter.selectedPosition);
        }
        if (adapterIndex >= 0) {
            tabAdapter.selectedPosition = adapterIndex;
            // refresh the newly selected tab item
            tabAdapter.observable.notifyItemRangeChanged(adapterIndex, 1);
        }
    }

    @Override
    public void onTeamSelected(GroupDetails teamDetails) {
        // Selections with an empty team name, or made before root data exists, are ignored.
        if (!AppUtils.isEmpty(teamDetails.teamName) && CurrentState.root != null) {
            AdHelper.runWithAd(this, new TeamSelectTask(this, teamDetails), false, false);
        }
    }

    @Override
    public void onMatchSelected(final TableMatches match) {
        // Until matchesRequested is cleared, further selections return at once;
        // MatchSelectDelayTask is queued 1500 ms later on the main looper.
        if (matchesRequested) {
            return;
        }
        matchesRequested = true;
        uiHandler.postDelayed(new MatchSelectDelayTask(this), 1500L);
        // The flag is set before the ad-wrapped task is queued, so a second tap during the ad is
        // dropped too.
        AdHelper.runWithAd(this, new MatchSelectTask(this, match), false, false);
    }

    @Override
    public void showLogin(final LoginFragment.LoginCallback callback) {
        // Full-screen login goes into its own container under "LoginFullTag", the tag closeOverlay
        // checks first.
        FragmentHelper.showLoginFragment(this, R.id.fml_main_login, true, true, "LoginFullTag", false, callback);
    }

    @Override
    public void showUserEdit(final boolean showName, final UserEditFragment.UserEditCallback callback) {
        // Only one editor exists at a time; if one is already attached it is just shown again, and
        // the showName and callback passed now are not applied to it.
        UserEditFragment editFragment = (UserEditFragment) getSupportFragmentManager().findFragmentByTag("UserEditTag");
        if (editFragment == null) {
            Bundle b = new Bundle();
            // showName travels as an argument, which UserEditFragment reads in onCreate; the
            // callback is set directly on the instance.
            b.putBoolean("showName", showName);
            UserEditFragment fragment = new UserEditFragment();
            fragment.setArguments(b);
            fragment.callback = callback;
            FragmentTransaction master = FragmentHelper.beginTransaction(this, true);
            master.doAddOp(R.id.fml_main_user_editing, fragment, "UserEditTag", 1);
            master.commit();
        } else {
            FragmentTransaction master = FragmentHelper.beginTransaction(this, false);
            master.show(editFragment);
            master.commit();
        }
    }

    @Override
    public void onRefresh() {
        // Re-shows the inline login in the tab container, the same view the account tab uses for a
        // logged-out user.
        FragmentHelper.showLoginFragment(this, R.id.fml_main_fragment, false, false, "LoginFragTag", true, new LoginResultListener(this));
    }

    @Override
    public void openProfile(String tag) {
        // The profile opens in the editing container under "UserFullTag", so closeOverlay can
        // remove it on back.
        FragmentHelper.showUserFragment(this, R.id.fml_main_user_editing, "UserFullTag", true, false, tag);
    }

    /**
     * Result handler for the inline login; a failed login leaves the screen as it is.
     */
    public class LoginResultListener implements LoginFragment.LoginCallback {
        private final MainActivity mainActivity;

        public LoginResultListener(final MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onSuccess() {
            // Replaces the login view with the user's profile in the tab container, under the
            // account tab's tag.
            FragmentHelper.showUserFragment(this.mainActivity, R.id.fml_main_fragment, "UserFragTag", false, true, null);
        }
    }

    /**
     * Closes the topmost overlay, checked in fixed order: full-screen login, profile,
     * secondaryFragment, primaryFragment, then the user editor. Returns true when one was handled,
     * so onBackPressed goes no further.
     */
    public final boolean closeOverlay() {
        LoginFragment fragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag("LoginFullTag");
        UserEditFragment editFragment = (UserEditFragment) getSupportFragmentManager().findFragmentByTag("UserEditTag");
        UserProfileFragment userProfileFragment = (UserProfileFragment) getSupportFragmentManager().findFragmentByTag("UserFullTag");
        if (fragment != null && fragment.isVisible()) {
            fragment.goBack();
            return true;
        } else if (userProfileFragment != null && userProfileFragment.isVisible()) {
            FragmentHelper.removeFragment(userProfileFragment, userProfileFragment.activity, true);
            return true;
        } else if (secondaryFragment != null && secondaryFragment.isVisible()) {
            // The back button is hidden when the detail being removed is the last visible one of
            // the pair.
            if (primaryFragment == null || !primaryFragment.isVisible()) {
                backButton.setVisibility(View.INVISIBLE);
            }
            FragmentHelper.removeFragment(secondaryFragment, secondaryFragment.activity, true);
            return true;
        } else if (primaryFragment != null && primaryFragment.isVisible()) {
            if (secondaryFragment == null || !secondaryFragment.isVisible()) {
                backButton.setVisibility(View.INVISIBLE);
            }
            FragmentHelper.removeFragment(primaryFragment, primaryFragment.activity, true);
            return true;
        } else if (editFragment != null && editFragment.isVisible()) {
            editFragment.dismissEditor();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Offline, the tab bar was never set up, so back goes straight to onBackPressedDispatcher.onBackPressed().
        if (noInternet) {
            onBackPressedDispatcher.onBackPressed();
        } else {
            boolean hadOverlay = closeOverlay();
            if (!hadOverlay) {
                // Back on any tab other than Home returns to Home. Only on Home does it reach
                // onBackPressedDispatcher.onBackPressed().
                if (tabAdapter.selectedPosition != HOME_TAB) {
                    // News is removed rather than hidden, so the next visit recreates it through
                    // showTab's creation path.
                    NewsFragment fragment = (NewsFragment) getSupportFragmentManager().findFragmentByTag("NewsFragTag");
                    if (fragment != null) {
                        FragmentTransaction master = FragmentHelper.beginTransaction(this, false);
                        master.remove(fragment);
                        master.commit();
                    }
                    selectTab(HOME_TAB, HOME_TAB, false);
                } else {
                    onBackPressedDispatcher.onBackPressed();
                }
            }
        }
    }
}
