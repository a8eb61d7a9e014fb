package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.action.ActionBase;
import app.addon.AddonRegistry;
import app.model.Model;
import app.schedule.ConfirmModel;

/**
 * One instance is shared through HandlerRegistry. The listeners read data, context, pageState and
 * addonConnection when clicked, not when shown, so a later bindModel changes what they report.
 */
public class ConfirmDialogHandler extends ActionBase {

    public ConfirmModel data;

    @Override
    public void bindModel(Model model) {
        data = (ConfirmModel) model;
    }

    // show alert dialog
    @Override
    public void execute() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Cancelable, so back or an outside touch reaches the cancel listener instead of a button.
        builder.setCancelable(true);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(data.title);
        builder.setMessage(data.message);
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton(data.positive, new DialogInterface.OnClickListener() {
            // if decided to allow
            @Override
            public void onClick(DialogInterface dialog, int id) {
                AddonRegistry.Holder.INSTANCE.addonManager.reportAddon(context, pageState, addonConnection, data.addonIndex, true);
            }
        });
        builder.setNegativeButton(data.negative, new DialogInterface.OnClickListener() {
            // if decided not allow
            @Override
            public void onClick(DialogInterface dialog, int id) {
                AddonRegistry.Holder.INSTANCE.addonManager.reportAddon(context, pageState, addonConnection, data.addonIndex, false);
            }
        });
        // Cancelling reports false like the negative button, so the addon cannot tell the two
        // apart. Button clicks dismiss rather than cancel, so each choice reports once.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            // if user cancelled the dialog
            @Override
            public void onCancel(DialogInterface dialog) {
                AddonRegistry.Holder.INSTANCE.addonManager.reportAddon(context, pageState, addonConnection, data.addonIndex, false);
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }
}
