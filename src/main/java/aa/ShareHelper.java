/*
 * Builds a plain-text send intent with the given subject and text and starts it through a chooser
 * titled with the subject.
 */
package aa;

import android.content.Context;
import android.content.Intent;

public class ShareHelper {
    public static void share(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, subject));
    }
}
