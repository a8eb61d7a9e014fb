/*
 * Dialog button handler tied to a DownloadDialogHelper. Its only effect is to throw
 * NullPointerException when the helper has no listener set.
 */
package app.schedule;

import android.content.DialogInterface;

import java.util.Objects;

public class ConfirmClickListener implements DialogInterface.OnClickListener {

  public final DownloadDialogHelper downloadDialog;

  public ConfirmClickListener(DownloadDialogHelper downloadDialog) {
    this.downloadDialog = downloadDialog;
  }

  public void onClick(DialogInterface dialog, int which) {
    DownloadDialogHelper.DownloadDialogListener listener = downloadDialog.listener;
    Objects.requireNonNull(listener);
  }
}
