package app.action;

import aa.ShareHelper;
import app.schedule.ShareModel;
import app.model.Model;

public class ShareAction extends ActionBase {

    public ShareModel shareModel;
    public void bindModel(Model modelcopy) {
        // Throws ClassCastException unless the model is a ShareModel.
        shareModel = (ShareModel)modelcopy;
    }

    public void execute() {
        ShareHelper.share(context, shareModel.subject, shareModel.text);
    }

}
