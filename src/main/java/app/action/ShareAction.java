/*
 * Shares the bound ShareModel's subject and text through ShareHelper with the inherited context,
 * so bindModel must run before execute.
 */
package app.action;

import aa.ShareHelper;
import app.schedule.ShareModel;
import app.model.Model;

public class ShareAction extends ActionBase {

    public ShareModel shareModel;
    public void bindModel(Model model) {
        shareModel = (ShareModel)model;
    }

    public void execute() {
        ShareHelper.share(context, shareModel.subject, shareModel.text);
    }

}
