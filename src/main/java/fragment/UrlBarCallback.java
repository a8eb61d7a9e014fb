/*
 * Routes each bar button by view id. Bookmarks opens the history screen for a result, and back and
 * forward move the current page. The remaining button stops, reloads or loads, depending on page
 * state.
 */
package fragment;

import android.content.Intent;
import android.view.View;

import app.page.PageState;
import app.schedule.BrowserController;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.reflect.controller.ads.TabletUrlBar;
import schedule.football.worldcup.reflect.controller.layout.BookmarksActivity;

/** The URL bar's listener: Enter and suggestions load through the controller; the buttons navigate. */
public class UrlBarCallback implements TabletUrlBar.UrlBarListener {
    public final BrowserController controller;

    public UrlBarCallback(BrowserController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // On the start page there is no page, so back, forward, stop and reload do nothing, and
        // the last button falls through to loadUrl.
        PageState page = controller.isOnStartPage() ? null : controller.currentWebView();
        int id = v.getId();
        if (id == R.id.UrlBarBookmarks) {
            controller.activity.startActivityForResult(new Intent(controller.activity, BookmarksActivity.class), 0);
        } else if (id == R.id.UrlBarBack) {
            if (page != null) page.goBack();
        } else if (id == R.id.UrlBarForward) {
            if (page != null) page.goForward();
        } else if (page != null && page.loading) {
            page.stopLoading();
        } else if (page != null && controller.currentUrl().equals(page.getUrl())) {
            page.reload();
        } else {
            controller.loadUrl();
        }
    }
}
