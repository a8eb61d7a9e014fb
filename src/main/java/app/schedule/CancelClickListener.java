/*
 * Cancels the dialog it was built with on click. Cancel, unlike dismiss, also runs the dialog's
 * cancel listener.
 */
package app.schedule;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final void onClick(View view) {
        dialog.cancel();
    }

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
