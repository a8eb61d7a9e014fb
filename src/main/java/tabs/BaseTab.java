/*
 * Builds a tab's page eagerly: init creates a PageState, lets the controller set it up and, for a
 * fresh tab with a URL, starts loading, and onCreateView later returns that same view. controller
 * must be set before init; url may be null.
 */
package tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.page.PageState;
import app.schedule.BrowserController;
import app.schedule.BrowserTab;

/** A tab whose page is made at once, so the controller can read it before the tab shows. */
public class BaseTab extends BrowserTab {
    public BrowserController controller;
    public String url;

    public void init(boolean restored) {
        pageState = new PageState(controller.activity, id);
        controller.setupPage(pageState);
        // A restored tab, or one with no URL, is set up but never told to load.
        if (url != null && !restored) pageState.loadUrl(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page may still sit in an earlier container when the view is created again; detaching
        // it first avoids adding a view that already has a parent, which Android rejects.
        if (pageState.getParent() != null) ((ViewGroup) pageState.getParent()).removeView(pageState);
        return pageState;
    }
}
