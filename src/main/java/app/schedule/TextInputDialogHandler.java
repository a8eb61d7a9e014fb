/*
 * Shows a dialog with a message and an editable text field built from a TextInputModel. It reports
 * the entered text with cancel false on OK, or null with cancel true on Cancel or dismissal.
 * bindModel must run after context is set, because it creates the inflater from context the first
 * time it runs. execute inflates a fresh layout each time and stores its views in shared fields.
 */
package app.schedule;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import livescore.schedule.worldcup.R;

import app.action.ActionBase;
import app.addon.AddonRegistry;
import app.ui.list.TextInputModel;
import app.model.Model;

/**
 * One shared instance; the listeners read data, inputView, context and addonConnection at click time.
 */
public class TextInputDialogHandler extends ActionBase {

    public TextView messageView;
    public EditText inputView;
    public TextInputModel data;
    /**
     * Created once from the first context seen by bindModel and reused for later dialogs, even if
     * context changes.
     */
    public LayoutInflater inflater = null;
    public View dialogView = null;

    @Override
    public void bindModel(Model model) {
        data = (TextInputModel) model;
        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    @Override
    public void execute() {
        // Each call replaces dialogView, messageView and inputView, so an earlier dialog still
        // open would read the newer dialog's input field when its OK is pressed.
        dialogView = inflater.inflate(R.layout.cask_user_input_dialog, null);
        messageView = dialogView.findViewById(R.id.AskUserInputMessage);
        inputView = dialogView.findViewById(R.id.AskUserInput);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setCancelable(true);
        builder.setTitle(data.title);
        messageView.setText(data.message);
        // The input type is set before the text so that the prefilled text is shown under that
        // type.
        inputView.setInputType(data.inputType);
        inputView.setHint(data.hint);
        inputView.setText(data.text);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Reads the field only when OK is pressed, so the value includes any edits made by
                // the user.
                AddonRegistry.Holder.INSTANCE.addonManager
                        .reportAddonWithText(context, pageState, addonConnection, data.addonIndex,
                                false, inputView.getText().toString());
            }
        });
        builder.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Cancel and back-dismissal both send null text with the cancel flag set.
                AddonRegistry.Holder.INSTANCE.addonManager
                        .reportAddonWithText(context, pageState, addonConnection, data.addonIndex,
                                true, null);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                AddonRegistry.Holder.INSTANCE.addonManager
                        .reportAddonWithText(context, pageState, addonConnection, data.addonIndex,
                                true, null);
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

}
