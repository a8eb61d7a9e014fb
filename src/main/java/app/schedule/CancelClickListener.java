package app.schedule;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int noRequest = UserProfileFragment.NO_REQUEST;
        // cancel() also runs any cancel listener set on the dialog.
        dialog.cancel();
    }

    public CancelClickListener(Dialog dialog2) {
        this.dialog = dialog2;
    }
}
