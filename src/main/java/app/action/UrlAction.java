/*
 * Opens the bound UrlModel's url through callbacks.openUrl with both flags false.
 */
package app.action;

import android.text.TextUtils;

import app.schedule.ActivityHelper;
import app.model.Model;
import app.url.UrlModel;

public class UrlAction extends ActionBase {
    public UrlModel urlModel;

    @Override
    public void bindModel(Model model) {
        urlModel = (UrlModel)model;
    }

    @Override
    public void execute() {
        String url = urlModel.url;
        // TextUtils.isEmpty is true for null and for "", and this branch requires callbacks to
        // also be an ActivityHelper.
        if (TextUtils.isEmpty(url))
        {
            ((ActivityHelper)callbacks).showHomePage(true, false);
            return;
        }
        callbacks.openUrl(url, false, false);
    }
}
