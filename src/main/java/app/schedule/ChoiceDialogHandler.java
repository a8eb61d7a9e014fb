/*
 * Shows a single-choice list dialog built from a ChoiceModel and reports the outcome to the add-on
 * manager. It reports the chosen index with cancel false, or -1 with cancel true when the user
 * presses Cancel or dismisses the dialog. The handler must be given its context before execute,
 * and bindModel must run first so that data is set.
 */
package app.schedule;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

import app.action.ActionBase;
import app.addon.AddonRegistry;
import app.model.Model;
import livescore.schedule.worldcup.R;

/**
 * One shared instance; the listeners read data, context, pageState and addonConnection at click time.
 */
public class ChoiceDialogHandler extends ActionBase {

    public ChoiceModel data;

    @Override
    public void bindModel(Model model) {
        data = (ChoiceModel) model;
    }

    @Override
    public void execute() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(data.title);
        List<String> values = data.options;
        // The first option, at index 0, starts checked. A tap reports that item's position at
        // once, without a confirm button. A null options list throws here.
        builder.setSingleChoiceItems(values.toArray(new String[values.size()]), 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                dialog.dismiss();
                AddonRegistry.Holder.INSTANCE.addonManager.notifyAddonItem(context, pageState, addonConnection, data.addonIndex, false, item);
            }
        });
        builder.setCancelable(true);
        builder.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel and back-dismissal report the same way, as -1 with the cancel flag set.
                AddonRegistry.Holder.INSTANCE.addonManager.notifyAddonItem(context, pageState, addonConnection, data.addonIndex, true, -1);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                AddonRegistry.Holder.INSTANCE.addonManager.notifyAddonItem(context, pageState, addonConnection, data.addonIndex, true, -1);
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

}
