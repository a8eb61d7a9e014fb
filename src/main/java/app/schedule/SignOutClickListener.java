package app.schedule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import app.dialog.DismissClickListener;
import livescore.schedule.worldcup.R;

/**
 * Asks for confirmation before signing out. Only the positive button runs SignOutConfirmListener.
 * The negative button, or cancelling with back, just closes the dialog.
 */
public final class SignOutClickListener implements View.OnClickListener {
    public final UserProfileFragment fragment;

    public SignOutClickListener(UserProfileFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        DialogInterface.OnClickListener onConfirm =
                new SignOutConfirmListener(fragment);

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
        if (!TextUtils.isEmpty("Sign Out")) {
            builder.setTitle("Sign Out");
        }
        builder.setMessage("Are you sure you want to sign out?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", onConfirm);
        builder.setNegativeButton(R.string.negative_dialog_button,
                new DismissClickListener());
        builder.show();
    }
}
