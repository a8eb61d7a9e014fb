/*
 * When the adapter has a listener, shows that listener's popup below the tapped hint view;
 * otherwise the click does nothing.
 */
package app.web;

import android.view.View;

import oa.PopupHolder;

public final class HintClickListener
    implements android.view.View.OnClickListener {

    public void onClick(View view)
    {
        StandingsAdapter.Listener listener = holder.getStandingsAdapter().listener;
        if (listener != null)
        {
            ((PopupHolder) listener).popup.window.showAsDropDown(view, -153, -20);
        }
    }

    public final StandingsAdapter.StandingViewHolder holder;

    public HintClickListener(StandingsAdapter.StandingViewHolder holder)
    {
        this.holder = holder;
    }
}
