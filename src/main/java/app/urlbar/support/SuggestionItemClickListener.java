/*
 * When any entry in the url bar's suggestion list is tapped, the bar's callback controller loads
 * the URL, if a listener is set.
 */
package app.urlbar.support;

import android.view.View;
import android.widget.AdapterView;

import fragment.UrlBarCallback;

import schedule.football.worldcup.reflect.controller.ads.TabletUrlBar;

public class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
    public final TabletUrlBar urlBar;

    public SuggestionItemClickListener(TabletUrlBar urlBar) {
        this.urlBar = urlBar;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        TabletUrlBar.UrlBarListener listener = urlBar.listener;
        // As with Enter, the listener must be a UrlBarCallback for this cast to succeed.
        if (listener != null) {
            ((UrlBarCallback) listener).controller.loadUrl();
        }
    }
}
