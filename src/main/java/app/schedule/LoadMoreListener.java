/*
 * Requests the next page of news when the user scrolls down near the end of the list and no load
 * is running. isRefreshing is set before the request so repeated scroll events do not start
 * duplicate loads.
 */
package app.schedule;

import androidx.recyclerview.widget.RecyclerView;

import app.worldcup.data.NewsFeed;

public class LoadMoreListener extends RecyclerView.OnScrollListener {

    public final NewsFragment owner;

    public LoadMoreListener(NewsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        // Only downward scrolls load. TableNewsCallback sets noMoreData true once the end is
        // reached, so loading runs only while it is false.
        if (dy > 0 && !owner.noMoreData) {
            int firstVisibleItem = owner.layoutManager.getChildCount();
            int totalItemCount = owner.layoutManager.getItemCount();
            int visibleItemCount = owner.layoutManager.findFirstVisibleItemPosition();
            // Example: 20 items, 5 attached children and first visible position 12 gives 20 - (5 +
            // 12) = 3, which is within 3, so a load starts.
            if (!owner.isRefreshing && (totalItemCount - (firstVisibleItem + visibleItemCount) <= 3)) {
                owner.isRefreshing = true;
                NewsFeed.loadNews("WorldCup2022", owner.table, owner.matchId, owner.language,
                        owner.firstNewsId, owner.pagingLength,
                        new TableNewsCallback(owner));
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
    }

}
