/*
 * Dialog whose constructor inflates a yes/no layout with a remember checkbox and keeps the message
 * view, checkbox and both buttons in public fields. Callers set the text and attach listeners
 * after construction, because nothing is wired here.
 */
package app.events;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import livescore.schedule.worldcup.R;

public class ConfirmDialog extends Dialog {
    public Context context;
    public TextView messageView;
    public Button negativeButton;
    public Button positiveButton;
    public CheckBox rememberCheckBox;

    public ConfirmDialog(Context c) {
        super(c);
        context = c;
        setContentView(R.layout.cyes_no_remember_dialog);
        messageView = findViewById(R.id.DialogMessage);
        rememberCheckBox = findViewById(R.id.DialogRemember);
        positiveButton = findViewById(R.id.DialogPositiveButton);
        negativeButton = findViewById(R.id.DialogNegativeButton);
    }
}
