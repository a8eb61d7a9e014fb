/*
 * Restarts the app from the preferences screen. It schedules the activity's launching intent to
 * run again two seconds later, then ends the process with exit status 2.
 */
package app.schedule;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import schedule.football.worldcup.reflect.GeneralPreferencesFragment;

public class RestartClickListener implements DialogInterface.OnClickListener {
  public final GeneralPreferencesFragment preferencesFragment;

  public RestartClickListener(GeneralPreferencesFragment preferencesFragment) {
    this.preferencesFragment = preferencesFragment;
  }

  public void onClick(DialogInterface dialog, int which) {
    Activity activity = preferencesFragment.getActivity();
    PendingIntent intent = PendingIntent.getActivity(activity.getBaseContext(),
      0 /*requestCode*/, new Intent(activity.getIntent()), PendingIntent.FLAG_IMMUTABLE);
    AlarmManager alarmManager = (AlarmManager)activity.getSystemService(Context.ALARM_SERVICE);
    // RTC uses wall-clock time and does not wake a sleeping device. The pending intent must be
    // registered before System.exit ends the process.
    alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 2000, intent);
    System.exit(2);
  }
}
