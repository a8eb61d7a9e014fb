/*
 * Shows news items from a chosen table, optionally tied to a match, loaded through NewsFeed. The
 * language and page size come from the device locale and the global configuration in CurrentState.
 * onCreateView reads the table and match id arguments, resolves language and page length, and then
 * either shows the empty state at once or starts loading. When the first page arrives, its items
 * are ordered newest first and an adapter is attached. If the page came back full, a footer and a
 * load-more scroll listener are added, and the loading animation is hidden on success, error or
 * detachment.
 */
package app.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.adapters.NewsAdapter;
import app.comment.CurrentState;
import app.worldcup.data.NewsCallback;
import app.worldcup.data.NewsFeed;
import decoration.DrawableDivider;
import livescore.schedule.worldcup.R;
import app.util.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import schedule.football.worldcup.lib.model.TableNews;
import schedule.football.worldcup.reflect.controller.WrapContentLinearLayoutManager;

public class NewsFragment extends Fragment implements NewsAdapter.OnNewsClickListener {
    public FragmentActivity activity;
    public LottieAnimationView loadingAnimation;
    public RecyclerView newsRecyclerView;
    public List<TableNews> newsList;
    public NewsAdapter adapter;
    public WrapContentLinearLayoutManager layoutManager;
    public String language = "en";

    /**
     * Default page size, replaced by the config's newsPagingLength whenever that value is
     * positive.
     */
    public int pagingLength = 10;
    /**
     * Id of the first item in the order NewsFeed delivered it, taken before sorting.
     */
    public String firstNewsId;
    public boolean isRefreshing;

    public boolean noMoreData;
    public String matchId;
    public String table;
    public View emptyView;

    public static void hideLoading(final NewsFragment fragment) {
        fragment.loadingAnimation.cancelAnimation();
        fragment.loadingAnimation.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ccop_fragment_news, container, false);

        loadingAnimation = view.findViewById(R.id.animation_view);
        newsRecyclerView = view.findViewById(R.id.rcv_news_list);
        emptyView = view.findViewById(R.id.ll_empty);

        // Both values come from the fragment arguments, which are read without a null check and so
        // must be set.
        table = arguments.getString("table");
        matchId = arguments.getString("matchId", null);

        Locale currentLocale = AppUtils.getLocale(activity);
        if (currentLocale != null && !AppUtils.isEmpty(currentLocale.getLanguage())) {
            language = currentLocale.getLanguage();
        }
        // Without a non-empty newsLang list the language falls back to en. Otherwise the locale
        // language is matched case-insensitively and the config's spelling is kept: with the list
        // [en, FR], locale fr gives FR and locale de gives en.
        if (CurrentState.root != null &&
                CurrentState.root.tableConfig != null &&
                CurrentState.root.tableConfig.newsLang != null &&
                CurrentState.root.tableConfig.newsLang.size() > 0) {
            boolean found = false;
            for (String s : CurrentState.root.tableConfig.newsLang) {
                if (s.equalsIgnoreCase(language)) {
                    language = s;
                    found = true;
                }
            }
            if (!found) {
                language = "en";
            }
            if (CurrentState.root.tableConfig.newsPagingLength > 0) {
                pagingLength = CurrentState.root.tableConfig.newsPagingLength;
            }
        } else {
            language = "en";
        }
        // A match news table without a match id has nothing to query, so the empty state is shown
        // and no load starts.
        if ("tableMatchNews".equals(table) && AppUtils.isEmpty(matchId)) {
            emptyView.setVisibility(View.VISIBLE);
            newsRecyclerView.setVisibility(View.INVISIBLE);
            loadingAnimation.cancelAnimation();
            loadingAnimation.setVisibility(View.GONE);
            return view;
        }
        NewsFeed.loadNews("WorldCup2022", table, matchId, language, null, pagingLength, new NewsCallback() {
            @Override
            public void onError(String message) {
                hideLoading(NewsFragment.this);
            }

            @Override
            public void onLoaded(List<TableNews> news) {
                // When isAdded() is false, the list and views are left untouched and only the
                // loading animation is hidden.
                if (!isAdded()) {
                    hideLoading(NewsFragment.this);
                    return;
                }
                newsList = new ArrayList<>();

                if (news.size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    newsRecyclerView.setVisibility(View.INVISIBLE);
                } else {
                    firstNewsId = news.get(0).id;
                    addSortedNews(news);
                    layoutManager = new WrapContentLinearLayoutManager(activity);
                    adapter = new NewsAdapter(newsList);
                    // A full page means more may exist: with pagingLength 10, ten items add the
                    // footer and load-more listener, while nine do not.
                    if (newsList.size() > pagingLength - 1) {
                        adapter.hasFooter = true;
                        newsRecyclerView.addOnScrollListener(new LoadMoreListener(NewsFragment.this));
                    }
                    adapter.listener = NewsFragment.this;
                    newsRecyclerView.setLayoutManager(layoutManager);
                    newsRecyclerView.addItemDecoration(new DrawableDivider(activity, R.drawable.ccop_news_divider));
                    newsRecyclerView.setAdapter(adapter);
                    newsRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                }
                hideLoading(NewsFragment.this);
            }
        });
        return view;
    }

    // Sorts by time ascending, then appends newest first.
    public final void addSortedNews(List<TableNews> news) {
        // Sorts the caller's list in place, and newsList must already exist; for example, times 3,
        // 1, 2 sort to 1, 2, 3 and are appended as 3, 2, 1.
        Collections.sort(news, NewsTimeComparator.INSTANCE);
        for (int i = news.size() - 1; i >= 0; i--) {
            newsList.add(news.get(i));
        }
    }

}
