/*
 * Handles the Enter key in the url bar: a key-down Enter asks the bar's callback controller to
 * load the URL and consumes the event.
 */
package app.urlbar.support;

import android.view.KeyEvent;
import android.view.View;

import fragment.UrlBarCallback;

import schedule.football.worldcup.reflect.controller.ads.TabletUrlBar;

public class EnterKeyListener implements View.OnKeyListener {

    public final TabletUrlBar urlBar;

    public EnterKeyListener(TabletUrlBar urlBar) {
        this.urlBar = urlBar;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter is consumed even when no listener is set. Enter key-up and all other keys return
        // false, so other handlers still get them.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            TabletUrlBar.UrlBarListener listener = urlBar.listener;
            // The listener is cast to UrlBarCallback, so whatever is set on the url bar must be
            // one.
            if (listener != null) {
                ((UrlBarCallback) listener).controller.loadUrl();
            }
            return true;
        }
        return false;
    }
}
