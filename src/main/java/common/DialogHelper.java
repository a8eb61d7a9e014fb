/*
 * Shows a titled message dialog whose OK button only dismisses it, because its click listener is
 * null.
 */
package common;

import android.app.AlertDialog;
import android.content.Context;

public class DialogHelper {
    public static void showMessageDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
