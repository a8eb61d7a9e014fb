package schedule.football.worldcup.set.ui.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;

import app.page.PageState;
import app.schedule.BrowserTabsController;
import app.util.AppUtils;
import livescore.schedule.worldcup.R;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    static final String PAGE1 = "file:///sdcard/news/page1.html", PAGE2 = "file:///sdcard/news/page2.html";

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the browser the way a news item's tap does. */
    static TintBrowserActivity open(String url) {
        Activity host = Robolectric.setupActivity(Activity.class);
        AppUtils.openLink(host, url);
        TintBrowserActivity browser = Robolectric.buildActivity(TintBrowserActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        return browser;
    }

    /** The page's own events, as the WebView reports a finished load of what it was asked for. */
    static void finishLoad(PageState page) {
        ShadowWebView s = shadowOf(page);
        String url = s.getLastLoadedUrl();
        s.getWebViewClient().onPageStarted(page, url, null);
        s.getWebChromeClient().onProgressChanged(page, 100);
        s.getWebViewClient().onPageFinished(page, url);
        idle();
    }

    @Test
    public void newsLinkOpensOneTabLoadingIt() {
        TintBrowserActivity b = open(PAGE1);
        BrowserTabsController c = b.controller;
        assertEquals(1, c.tabCount());
        assertEquals(PAGE1, shadowOf(c.currentWebView()).getLastLoadedUrl());
        finishLoad(c.currentWebView());
        assertEquals(PAGE1, c.urlBar.getUrl());
        assertTrue(c.currentTab().isVisible());
    }
}
