/*
 * Prepares a download confirmation dialog. It inflates the confirm layout and sets up an
 * AlertDialog.Builder with that view and the title. Callers set the request and listener fields
 * themselves.
 */
package app.schedule;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.match.DownloadRequest;
import livescore.schedule.worldcup.R;

public class DownloadDialogHelper {

  /**
   * Declares no methods, so it only serves as a marker type for the listener field.
   */
  public static interface DownloadDialogListener {
  }

  public DownloadRequest request;
  public final View view;
  public final AlertDialog.Builder builder;
  public final Context context;
  public DownloadDialogListener listener;

  public DownloadDialogHelper(Context context) {
    this.context = context;
    this.view = LayoutInflater.from(context).inflate(R.layout.cdownload_confirm_dialog, null);
    this.builder = new AlertDialog.Builder(context).setView(this.view).setTitle(R.string.DownloadDialogTitle);
  }
}
