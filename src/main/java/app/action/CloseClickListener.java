/*
 * On any tap, closes the user editor through the fragment's dismissEditor, without saving anything
 * typed.
 */
package app.action;

import android.view.View;

import schedule.football.worldcup.gesture.process.check.UserEditFragment;

public final class CloseClickListener implements View.OnClickListener {
    public final UserEditFragment fragment;

    public CloseClickListener(UserEditFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        fragment.dismissEditor();
    }
}
