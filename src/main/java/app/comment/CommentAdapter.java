/*
 * Displays a list of TableComment rows, each with avatar, text, author, time and like count.
 * Top-level comments also get an inline list of replies, which renderReplies builds inside the
 * row's replyContainer. bindComment fills one holder and calls renderReplies when replies are
 * expanded or held locally, and renderReplies binds each reply back through bindComment with
 * isReply true. Top-level rows get their click handlers once in CommentViewHolder and find their
 * comment by adapter position, while reply views get handlers that capture the reply and its
 * index. Handlers read the shared listener and cast it to CommentFragment, and the row long press
 * checks the static CurrentState.user.
 */
package app.comment;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.comments.CommentFragment;
import app.core.ImageLoader;
import app.time.TimeFormatter;
import app.ui.LoadMoreAdapter;
import app.util.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import livescore.schedule.worldcup.R;

import schedule.football.worldcup.lib.model.TableComment;
import schedule.football.worldcup.lib.model.TableUser;

public class CommentAdapter extends LoadMoreAdapter<TableComment> {

    public final int avatarTinySize;
    public final int avatarSmallSize;
    /**
     * The same list handed to the superclass. Holder handlers index it with getAdapterPosition, so
     * it must match what the adapter shows.
     */
    public List<TableComment> comments;
    /**
     * Null turns every click handler into a no-op. Otherwise it must be a CommentFragment, since
     * the handlers cast it.
     */
    public CommentListener listener;

    public CommentAdapter(Context context, List<TableComment> list, boolean lastLoadMore) {
        super(list, lastLoadMore);
        this.comments = list;

        // getDimension returns pixels as a float and the cast truncates, so 27.6 becomes 27.
        avatarTinySize = (int) context.getResources().getDimension(R.dimen.home_avatar_team_tiny);
        avatarSmallSize = (int) context.getResources().getDimension(R.dimen.home_avatar_team_small);
    }

    /**
     * Builds one item_comment view per reply, binds it as a reply at the given avatar size, and
     * wires its handlers with the reply's index i. Null or empty replies leave the container
     * empty.
     */
    public final void renderReplies(List<TableComment> replies, TableComment parent, String parentId, LinearLayout container, int avatarSize, int groupPosition) {
        // Cleared first, so binding the row again neither duplicates its replies nor keeps
        // another comment's.
        container.removeAllViews();
        if (replies != null && replies.size() > 0) {
            for (int i = 0; i < replies.size(); i++) {
                TableComment reply = replies.get(i);
                // Inflated with no parent, so the layout params are set by hand below.
                View view = View.inflate(container.getContext(), R.layout.item_comment, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.LEFT;
                view.setLayoutParams(layoutParams);
                // The holder constructor installs the top-level handlers. The next lines replace
                // the ones a reply keeps visible, and bindComment hides the reply row, like icon
                // and view-more that still carry them.
                CommentViewHolder holder = new CommentViewHolder(view);
                bindComment(reply, holder, true, avatarSize, groupPosition);
                holder.likeReplyButton.setOnClickListener(new ReplyLikeClickListener(this, reply, groupPosition, parentId));
                holder.avatar.setOnClickListener(new CommentAuthorClickListener(this, reply));
                // Replaces the holder's own long-press handler on the root view. The handler
                // carries the parent and index i as replyPosition.
                view.setOnLongClickListener(new ReplyLongClickListener(this, parent, reply, groupPosition, i));
                // Removes the start-reply handler, so tapping a reply's text does nothing.
                holder.contentView.setOnClickListener(null);
                // View.setForeground exists only from API 23, so older devices keep the layout's
                // foreground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.contentView.setForeground(null);
                }
                // Without this, the holder's onLongClick would run on the content view, and this
                // hand-built holder has no adapter position to index comments with.
                holder.contentView.setOnLongClickListener(new ReplyLongClickListener(this, parent, reply, groupPosition, i));
                container.addView(view);
            }
        }
    }

    /**
     * Sets visibility and text on every branch, because holders are recycled and would otherwise
     * show the previous comment's state.
     */
    public final void bindComment(TableComment comment, CommentViewHolder holder, boolean isReply, int avatarSize, int groupPosition) {

        // The avatar is resized on each bind, since replies and top-level rows share the layout at
        // different sizes.
        ViewGroup.LayoutParams layoutParams = holder.avatar.getLayoutParams();
        layoutParams.height = avatarSize;
        layoutParams.width = avatarSize;
        holder.avatar.setLayoutParams(layoutParams);
        if (comment.author != null && !AppUtils.isEmpty(comment.author.avatarUrl)) {
            ImageLoader.loadWithOptions(comment.author.avatarUrl, holder.avatar, R.color.avatar_default, 400, 0, true, null);
        } else {
            // Cleared so a recycled avatar does not keep a previous image; the default background
            // shows instead.
            holder.avatar.setImageDrawable(null);
            holder.avatar.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_avatar_default));
        }
        if (!AppUtils.isEmpty(comment.content)) {
            holder.content.setText(comment.content);
        } else {
            holder.content.setText(null);
        }
        if (comment.author != null && !AppUtils.isEmpty(comment.author.displayName)) {
            holder.author.setText(comment.author.displayName);
            holder.author.setVisibility(View.VISIBLE);
        } else {
            holder.author.setVisibility(View.GONE);
        }
        // An empty result hides the date with INVISIBLE, so it keeps its space, unlike the author,
        // which uses GONE.
        String time = TimeFormatter.format(comment.timestampServer, false);
        if (!AppUtils.isEmpty(time)) {
            holder.date.setText(time);
            holder.date.setVisibility(View.VISIBLE);
        } else {
            holder.date.setVisibility(View.INVISIBLE);
        }
        // isLoading is set by the view-more handler before a page of replies loads, and the
        // animation plays while it holds.
        if (comment.isLoading) {
            holder.animation.setVisibility(View.VISIBLE);
            holder.animation.playAnimation();
        } else {
            holder.animation.setVisibility(View.GONE);
            holder.animation.cancelAnimation();
        }
        // Replies show only the small like button. The reply row, like icon, view-more and nested
        // container are hidden, so replies never nest further.
        if (isReply) {
            holder.replyRow.setVisibility(View.GONE);
            holder.likeReplyButton.setVisibility(View.VISIBLE);
            holder.likeIcon.setVisibility(View.GONE);
            holder.viewMore.setVisibility(View.GONE);
            holder.replyContainer.setVisibility(View.GONE);
        } else {

            holder.replyRow.setVisibility(View.VISIBLE);
            holder.likeReplyButton.setVisibility(View.GONE);
            holder.likeIcon.setVisibility(View.VISIBLE);
            // Expanded replies render with the tiny avatar. View-more offers another page only
            // when isLoadMore is set and no load is running.
            if (comment.expandReply) {
                holder.viewMore.setVisibility(View.GONE);
                holder.replyContainer.setVisibility(View.VISIBLE);
                renderReplies(comment.replyList, comment, comment.commentId, holder.replyContainer, avatarTinySize, groupPosition);
                if (!comment.isLoadMore || comment.isLoading) {
                    holder.viewMore.setVisibility(View.GONE);
                } else {
                    holder.viewMore.setVisibility(View.VISIBLE);
                    holder.viewMore.setText(R.string.view_more);
                }
            } else {
                // Replies held locally show without expansion, and the check below can still turn
                // view-more back on.
                if (comment.replyInLocal) {
                    holder.replyContainer.setVisibility(View.VISIBLE);
                    renderReplies(comment.replyList, comment, comment.commentId, holder.replyContainer, avatarTinySize, groupPosition);
                    holder.viewMore.setVisibility(View.GONE);
                } else {
                    holder.replyContainer.setVisibility(View.GONE);
                }
                // Example: replyCount 3, with showViewComment set and no load running, fills the
                // format with "3" and appends "s". A replyCount of 1 gets no suffix, and 0 hides
                // view-more.
                if (comment.replyCount > 0 && !comment.isLoading && comment.showViewComment) {
                    holder.viewMore.setVisibility(View.VISIBLE);
                    String format = holder.itemView.getContext().getString(R.string.view_reply_comment);

                    String replyText = String.format(format, "" + comment.replyCount);
                    if (comment.replyCount > 1) {
                        holder.viewMore.setText(replyText + "s");
                    } else {
                        holder.viewMore.setText(replyText);
                    }
                } else {
                    holder.viewMore.setVisibility(View.GONE);
                }
            }
        }
        // Both like controls get the same selection, though only one is visible for a given row
        // type.
        if (comment.likedByCurrentUser) {
            holder.likeIcon.setSelected(true);
            holder.likeReplyButton.setSelected(true);
        } else {
            holder.likeIcon.setSelected(false);
            holder.likeReplyButton.setSelected(false);
        }
        // userLiked must be non-null. One entry gives "1 " plus the like string; three give "3 ",
        // the string and "s".
        if (comment.userLiked.size() > 0) {
            if (comment.userLiked.size() == 1) {
                holder.likes.setText(comment.userLiked.size() + " " + holder.itemView.getContext().getString(R.string.like));
            } else {
                holder.likes.setText(comment.userLiked.size() + " " + holder.itemView.getContext().getString(R.string.like) + "s");
            }
            holder.likes.setVisibility(View.VISIBLE);
        } else {
            holder.likes.setVisibility(View.GONE);
        }
    }

    /**
     * The calls CommentFragment answers; callers still cast listener to CommentFragment, so any
     * other implementation fails those casts.
     */
    public interface CommentListener {
        void toggleLike(TableComment comment, int pos, String replyParentKey);

        void startReply(TableComment comment, int pos);

        void showDeleteOption(TableComment parent, TableComment comment, String replyKey, int pos, int replyPosition);
    }

    /**
     * Handlers are attached once here and resolve the comment from getAdapterPosition at click
     * time, so they stay correct after recycling.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

        /**
         * Lets the separate listener classes reach the adapter's listener and comments.
         */
        public final CommentAdapter adapter = CommentAdapter.this;
        public ImageView avatar;
        public TextView content, author, date, likes, viewMore;
        public ImageView likeIcon;
        public View likeReplyButton;
        public LottieAnimationView animation;
        public View replyRow, contentView;
        public LinearLayout replyContainer;

        public CommentViewHolder(View itemView) {
            super(itemView);

            itemView.setOnLongClickListener(this);
            avatar = (ImageView) itemView.findViewById(R.id.imv_comment_avatar);
            content = (TextView) itemView.findViewById(R.id.txt_comment);
            author = (TextView) itemView.findViewById(R.id.txt_comment_author);
            date = (TextView) itemView.findViewById(R.id.txt_comment_date_time);
            likes = (TextView) itemView.findViewById(R.id.txt_comment_likes);
            likeIcon = (ImageView) itemView.findViewById(R.id.imv_comment_like);
            replyRow = itemView.findViewById(R.id.ll_comment_reply);
            viewMore = (TextView) itemView.findViewById(R.id.txt_comment_reply_list);
            replyContainer = (LinearLayout) itemView.findViewById(R.id.fml_comment_reply_container);
            animation = (LottieAnimationView) itemView.findViewById(R.id.lav_comment_anim);
            likeReplyButton = itemView.findViewById(R.id.imv_comment_like_reply);
            contentView = itemView.findViewById(R.id.rlt_comment_content);
            // Tapping either the reply row or the content view starts a reply.
            replyRow.setOnClickListener(new StartReplyClickListener(this));
            contentView.setOnClickListener(new StartReplyClickListener(this));
            contentView.setOnLongClickListener(this);
            viewMore.setOnClickListener(new ViewHolderLoadMoreClickListener(this));
            likeIcon.setOnClickListener(new LikeClickListener(this));
            avatar.setOnClickListener(new ViewHolderAuthorClickListener(this));
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns true in every case, so the long press is consumed even when nothing is
            // shown.
            if (listener != null) {
                int position = this.getAdapterPosition();
                // position must fall inside comments, or comments.get throws. authorId must be
                // non-null for the equals check below.
                TableComment comment = comments.get(position);
                CommentFragment fragment = (CommentFragment) listener;
                TableUser user = CurrentState.user;
                // Only the author of the comment gets the action menu
                if (user != null && comment.authorId.equals(user.userId)) {
                    fragment.deleteOutsideView.setVisibility(View.VISIBLE);
                    fragment.deleteView.setVisibility(View.VISIBLE);
                    // Stores the comment and its row position on the fragment with a null key;
                    // reply long presses go through showDeleteOption instead.
                    fragment.pendingDeleteComment = comment;
                    fragment.pendingDeleteKey = null;
                    fragment.pendingDeletePosition = position;
                }
            }
            return true;
        }
    }
}
