/*
 * Lists news items with three view types: a header layout for the first item, a regular layout for
 * the rest, and an optional footer row with a progress bar at the end. A cover image is loaded
 * from imgUrl first, then from imgBase64, and otherwise the error layout is shown. Each news
 * holder keeps a reference to this adapter, so NewsClickListener can reach news and listener when
 * a row is tapped.
 */
package app.feed.adapters;

import inflater.LayoutInflaterHelper;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;

import java.util.List;

import livescore.schedule.worldcup.R;

import imaging.ImageLoadCallback;

import app.time.TimeFormatter;

import app.util.AppUtils;

import schedule.football.worldcup.lib.model.TableNews;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adds one position after the last news item for the footer; changing it changes getItemCount
     * and the view type of the last position.
     */
    public boolean hasFooter;
    /**
     * Read on each footer bind: when true, the footer's progress bar is set to GONE.
     */
    public boolean bottomHidden;

    public List<TableNews> news;
    public OnNewsClickListener listener;

    public NewsAdapter(List<TableNews> news) {
        this.news = news;
    }

    @Override
    public int getItemCount() {
        return hasFooter ? (news.size() + 1) : news.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (hasFooter) {
            // Type 2 is the footer, 1 the first item, 0 the others. With 3 news items and a footer
            // the count is 4, so positions give 1, 0, 0, 2. With no news and a footer, position 0
            // is checked as the footer first and gets 2.
            return position == getItemCount() - 1 ? 2 : (position == 0 ? 1 : 0);
        } else {
            return position == 0 ? 1 : 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 2) {
            NewsBottomViewHolder bottomViewHolder = (NewsBottomViewHolder) holder;
            bottomViewHolder.progressBar.setVisibility(bottomHidden ? View.GONE : View.VISIBLE);
        } else {
            // The footer is always the last position, so every other position indexes news
            // directly.
            TableNews item = news.get(position);
            if (item != null) {
                NewsViewHolder newsHolder = (NewsViewHolder) holder;
                if (!AppUtils.isEmpty(item.imgUrl)) {
                    // The URL is tried first, and the callback sets the visibility of the cover
                    // and error views only once the load finishes.
                    ImageLoader.loadWithOptions(item.imgUrl, newsHolder.coverImage,
                            R.color.news_error, 400, 0, true, new ImageLoadCallback() {
                                @Override
                                public void onSuccess() {
                                    newsHolder.coverImage.setVisibility(View.VISIBLE);
                                    newsHolder.errorLayout.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(Exception exception) {
                                    // If the URL load fails, imgBase64 is the fallback, and the
                                    // error layout appears only when that is empty or cannot be
                                    // decoded.
                                    if (AppUtils.isEmpty(item.imgBase64)) {
                                        showErrorState(newsHolder.coverImage, newsHolder
                                                .errorLayout);
                                    } else {
                                        if (!ImageLoader.loadBase64Image(item.imgBase64,
                                                newsHolder.coverImage)) {
                                            showErrorState(newsHolder.coverImage, newsHolder
                                                    .errorLayout);
                                        } else {
                                            newsHolder.coverImage.setVisibility(View.VISIBLE);
                                            newsHolder.errorLayout.setVisibility(View.GONE);
                                        }
                                    }

                                }
                            });
                } else {
                    // Without a URL, imgBase64 is decoded directly and the callback is skipped.
                    if (!AppUtils.isEmpty(item.imgBase64)) {
                        if (!ImageLoader.loadBase64Image(item.imgBase64, newsHolder.coverImage)) {
                            showErrorState(newsHolder.coverImage, newsHolder.errorLayout);
                        } else {
                            newsHolder.coverImage.setVisibility(View.VISIBLE);
                            newsHolder.errorLayout.setVisibility(View.GONE);
                        }
                    } else {
                        showErrorState(newsHolder.coverImage, newsHolder.errorLayout);
                    }
                }

                if (!AppUtils.isEmpty(item.title)) {
                    newsHolder.titleText.setText(item.title);
                } else {
                    // Clearing the text stops a recycled row from showing the previous item's
                    // title.
                    newsHolder.titleText.setText(null);
                }

                if (!AppUtils.isEmpty(item.author)) {
                    newsHolder.authorText.setText(item.author);
                    newsHolder.authorText.setVisibility(View.VISIBLE);
                } else {
                    // GONE frees the space, and the VISIBLE above restores the view when a
                    // recycled row gets an author again.
                    newsHolder.authorText.setVisibility(View.GONE);
                }

                // A timeInMillis of zero or less means no timestamp, so the preformatted item.time
                // string is shown instead.
                String time = item.timeInMillis <= 0 ? item.time
                        : TimeFormatter.format(item.timeInMillis, true);
                if (!AppUtils.isEmpty(time)) {
                    newsHolder.timeText.setText(time);
                    newsHolder.timeText.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, unlike GONE for author, keeps the time view's space so the row
                    // layout stays the same.
                    newsHolder.timeText.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 gets the footer holder, and types 1 and 0 get a NewsViewHolder with the header or
        // regular layout.
        if (viewType == 2) {
            View itemView = LayoutInflaterHelper.inflate(parent, R.layout.citem_news_bottom,
                    parent, false);
            return new NewsBottomViewHolder(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflaterHelper.inflate(parent, R.layout.ccop_item_news_title,
                    parent, false);
            return new NewsViewHolder(itemView, true);
        } else {
            View itemView = LayoutInflaterHelper.inflate(parent, R.layout.ccop_item_news,
                    parent, false);
            return new NewsViewHolder(itemView, false);
        }
    }

    /**
     * The drawable is dropped so a recycled row does not keep showing the previous item's image
     * behind the error layout.
     */
    public final void showErrorState(ImageView coverImage, View errorLayout) {
        coverImage.setImageDrawable(null);
        coverImage.setVisibility(View.INVISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read by NewsClickListener.
        final NewsAdapter adapter = NewsAdapter.this;
        public ImageView coverImage;
        public TextView titleText;
        public TextView timeText;
        public TextView authorText;
        public View errorLayout;

        /**
         * isFirst is true only for the header layout, and only that layout gets its cover resized.
         */
        public NewsViewHolder(View itemView, boolean isFirst) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.imv_news_cover);
            // Width is known only after layout, so the listener waits for it and removes itself
            // after one pass. A width of 1080 gives height 1080 * 9 / 16 = 607 with integer
            // division.
            if (isFirst) {
                coverImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                        .OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        coverImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams layoutParams = coverImage
                                .getLayoutParams();
                        layoutParams.height = coverImage.getWidth() * 9 / 16;
                        coverImage.setLayoutParams(layoutParams);
                    }
                });
            }
            errorLayout = itemView.findViewById(R.id.rlt_news_error);
            titleText = itemView.findViewById(R.id.txt_news_title);
            TextView linkText = itemView.findViewById(R.id.txt_news_link);
            timeText = itemView.findViewById(R.id.txt_news_time);
            authorText = itemView.findViewById(R.id.txt_news_author);
            itemView.setOnClickListener(new NewsClickListener(this));
        }
    }

    /**
     * Footer holder; only its progress bar is bound, and it has no click listener.
     */
    public static class NewsBottomViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public NewsBottomViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pgb_item_social_bottom);
        }
    }

    /**
     * NewsClickListener casts this listener to NewsFragment, so an instance set on the adapter
     * must be that class.
     */
    public interface OnNewsClickListener {

    }

}
