/*
 * Builds the legend PopupWindow once, at construction, from the standing hint layout, sized to its
 * content.
 */
package oa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.web.StandingsAdapter;
import livescore.schedule.worldcup.R;

/**
 * Holds the standings legend popup that a hint tap opens.
 */
public class PopupHolder implements StandingsAdapter.Listener {
    public final Legend popup;

    public PopupHolder(Context context) {
        popup = new Legend(context);
    }

    public static class Legend {
        public final PopupWindow window;

        public Legend(Context context) {
            window = new PopupWindow(LayoutInflater.from(context).inflate(R.layout.ccop_popup_standing_hint, null),
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Lets touches outside the popup reach the window so they can close it.
            window.setOutsideTouchable(true);
        }
    }
}
