/*
 * Opens the profile of the author of whichever comment the holder shows, looking it up by adapter
 * position at click time, unlike CommentAuthorClickListener, which captures its comment at bind
 * time. Nothing happens when the adapter listener or its loginHost is null, and the listener must
 * be a CommentFragment.
 */
package app.comment;

import android.view.View;

import app.comments.CommentFragment;
import app.schedule.HomeListener;

import schedule.football.worldcup.lib.model.TableComment;

public final class ViewHolderAuthorClickListener implements View.OnClickListener {

    public final CommentAdapter.CommentViewHolder holder;

    public ViewHolderAuthorClickListener(CommentAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        CommentAdapter adapter = holder.adapter;
        CommentAdapter.CommentListener listener = adapter.listener;
        if (listener != null) {
            // holder.getAdapterPosition() must still fall inside comments when the click happens;
            // otherwise get throws.
            TableComment comment = adapter.comments.get(holder.getAdapterPosition());
            HomeListener homeListener = ((CommentFragment) listener).loginHost;
            if (homeListener != null) {
                homeListener.openProfile(comment.authorId);
            }
        }
    }
}
