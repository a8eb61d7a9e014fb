package app.schedule;

import java.util.List;

import app.feed.adapters.NewsAdapter;
import app.worldcup.data.NewsCallback;
import schedule.football.worldcup.lib.model.TableNews;

public class TableNewsCallback implements NewsCallback {

    public final NewsFragment host;

    public TableNewsCallback(NewsFragment host) {
        this.host = host;
    }

    @Override
    public void onLoaded(List<TableNews> list) {
        // A page of zero or one item is treated as the end. Setting noMoreData true stops
        // LoadMoreListener from requesting more.
        if (list.size() <= 1) {
            // no more news
            host.noMoreData = true;
            host.isRefreshing = false;
            NewsAdapter adapter = host.adapter;
            adapter.bottomHidden = true;
            adapter.hasFooter = false;
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        } else {
            // drop the last item of the page
            list.remove(list.size() - 1);
            // list must be mutable for the removal above. firstNewsId comes from the first kept
            // item.
            host.firstNewsId = list.get(0).id;
            host.addSortedNews(list);
            host.adapter.observable.notifyChanged();
            host.isRefreshing = false;
            // A full page keeps pagingLength - 1 items after the drop; fewer marks the last page.
            // With pagingLength 10, keeping 8 ends loading.
            if (list.size() < host.pagingLength - 1) {
                // reached last page
                host.noMoreData = true;
                NewsAdapter adapter = host.adapter;
                adapter.bottomHidden = true;
                adapter.hasFooter = false;
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void onError(String error) {
    }

}
