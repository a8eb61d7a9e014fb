/*
 * A click listener that ignores every click; the one shared static instance means callers need not
 * create their own.
 */
package app.comments;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();
    @Override
    public final void onClick(View view) {
    }

}
