/*
 * Base RecyclerView adapter for a list of items with an optional header slot at position 0 and an
 * optional trailing load-more footer holding a progress bar. View type 2 is the footer, 1 the
 * header and 0 a normal row. Every non-footer row is created and bound by casting this adapter to
 * CommentAdapter, so the runtime instance must be a CommentAdapter or those casts throw.
 */
package app.ui;

import inflater.LayoutInflaterHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentAdapter;

import java.util.List;

import livescore.schedule.worldcup.R;

import schedule.football.worldcup.lib.model.TableComment;

public abstract class LoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> items;
    public boolean loading;
    /**
     * When true, adds one extra position after the last item for the footer.
     */
    public boolean footerVisible;
    public final boolean hasHeader;

    public LoadMoreAdapter(List<T> items, boolean hasHeader) {
        this.items = items;
        this.hasHeader = hasHeader;
    }

    @Override
    public int getItemCount() {
        // E.g. 10 items with the footer shown gives 11 positions, the footer being position 10.
        return footerVisible ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is checked before the header, so with a header and no items the only
        // position, 0, is the footer.
        if (footerVisible) {
            if (position == getItemCount() - 1) return 2;
            else if (hasHeader && position == 0) return 1;
            else return 0;
        } else {
            if (hasHeader && position == 0) return 1;
            else return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) ((LoadMoreViewHolder) holder).progressBar.setVisibility(loading ? View.GONE : View.VISIBLE);
        else {
            // Positions map straight to list indices, so the header row at position 0 is bound
            // from items.get(0) as well.
            T t = items.get(position);
            // A null item leaves the recycled holder showing whatever it was last bound to.
            if (t == null) return;
            CommentAdapter commentAdapter = (CommentAdapter) this;
            commentAdapter.bindComment((TableComment) t, ((CommentAdapter.CommentViewHolder) holder), false, commentAdapter.avatarSmallSize, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 1 both get the comment layout and holder.
        if (viewType == 2) {
            View view = LayoutInflaterHelper.inflate(parent, R.layout.citem_news_bottom, parent, false);
            return new LoadMoreViewHolder(view);
        } else {
            CommentAdapter commentAdapter = (CommentAdapter) this;
            View view = LayoutInflaterHelper.inflate(parent, R.layout.item_comment, parent, false);
            // CommentViewHolder is an inner class, so it needs an enclosing CommentAdapter
            // instance to be created.
            return commentAdapter.new CommentViewHolder(view);
        }
    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pgb_item_social_bottom);
        }
    }
}
