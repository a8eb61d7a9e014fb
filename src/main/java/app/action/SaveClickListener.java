/*
 * The editor shows either the name field or the gender radios, and fragment.showName decides which
 * one is read. The same CurrentState.user object is changed in place before it is saved.
 */
package app.action;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import app.comment.CurrentState;
import app.worldcup.data.UserStore;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.gesture.process.check.UserEditFragment;
import schedule.football.worldcup.lib.model.TableUser;

/**
 * Stores the edited name or gender in the user record, tells the profile and closes the editor.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final UserEditFragment fragment;
    public final EditText nameView;
    public final RadioButton maleView;
    public final RadioButton femaleView;

    public SaveClickListener(UserEditFragment f, EditText name, RadioButton male, RadioButton female) {
        fragment = f;
        nameView = name;
        maleView = male;
        femaleView = female;
    }

    @Override
    public final void onClick(View v) {
        TableUser user = CurrentState.user;
        if (fragment.showName) {
            String name = nameView.getText().toString().trim();
            // A name of only spaces trims to empty; the toast shows and the method returns before
            // anything is changed or saved, so the editor stays open.
            if (name.isEmpty()) {
                Toast.makeText(v.getContext(), R.string.name_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            user.displayName = name;
        } else {
            // Male gives 1, female gives 2 and neither checked gives 0; male is tested first.
            user.gender = maleView.isChecked() ? 1 : femaleView.isChecked() ? 2 : 0;
        }
        // The user is saved under "WorldCup2022" before the callback runs, so the callback only
        // runs after the save call has returned.
        UserStore.saveUser("WorldCup2022", user);
        // A null callback is allowed; the editor is still dismissed.
        if (fragment.callback != null) {
            fragment.callback.onUserEdited();
        }
        fragment.dismissEditor();
    }
}
