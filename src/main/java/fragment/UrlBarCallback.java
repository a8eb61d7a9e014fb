package fragment;

import android.content.Intent;
import android.view.View;

import app.page.PageState;
import app.schedule.SendClickListener;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.reflect.controller.ads.TabletUrlBar;
import schedule.football.worldcup.reflect.controller.layout.BookmarksActivity;

/** The URL bar's listener: Enter and suggestions load through this$0; the buttons navigate. */
public class UrlBarCallback implements TabletUrlBar.EventListener, TabletUrlBar.UrlBarListener {
    public final SendClickListener this$0;

    public UrlBarCallback(SendClickListener controller) {
        this$0 = controller;
    }

    @Override
    public void onClick(View v) {
        PageState page = this$0.isOnStartPage() ? null : this$0.currentWebView();
        int id = v.getId();
        if (id == R.id.UrlBarBookmarks) {
            this$0.activity.startActivityForResult(new Intent(this$0.activity, BookmarksActivity.class), 0);
        } else if (id == R.id.UrlBarBack) {
            if (page != null) page.goBack();
        } else if (id == R.id.UrlBarForward) {
            if (page != null) page.goForward();
        } else if (page != null && page.loading) {
            page.stopLoading();
        } else if (page != null && this$0.currentUrl().equals(page.getUrl())) {
            page.reload();
        } else {
            this$0.loadUrl();
        }
    }
}
