/*
 * Handles taps on news rows. It reads the adapter from the tapped holder, and only when the
 * adapter has a listener does it open the link of the news item at the holder's position in that
 * listener's activity.
 */
package app.feed.adapters;

import android.view.View;

import app.schedule.NewsFragment;

import app.util.AppUtils;

import schedule.football.worldcup.lib.model.TableNews;

public final class NewsClickListener implements View.OnClickListener {
    public final NewsAdapter.NewsViewHolder holder;

    public NewsClickListener(NewsAdapter.NewsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        NewsAdapter newsAdapter = holder.adapter;
        NewsAdapter.OnNewsClickListener listener = newsAdapter.listener;
        if (listener != null) {
            TableNews item = newsAdapter.news.get(holder.getAdapterPosition());
            // The cast requires the adapter's listener to be a NewsFragment, whose activity is
            // used to open the link.
            NewsFragment fragment = (NewsFragment) listener;
            AppUtils.openLink(fragment.activity, item.link);
        }
    }
}
