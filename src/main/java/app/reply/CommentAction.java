/*
 * An action that, once bound to a CommentModel, shows that model's text in an untitled message
 * dialog.
 */
package app.reply;

import app.action.ActionBase;
import app.model.Model;
import common.DialogHelper;
import app.comment.CommentModel;

/** Shows the text the add-on sent. */
public class CommentAction extends ActionBase {
    public CommentModel data;

    @Override
    public void bindModel(Model model) {
        // The cast throws for any Model that is not a CommentModel, and bindModel must run before
        // execute.
        data = (CommentModel) model;
    }

    @Override
    public void execute() {
        DialogHelper.showMessageDialog(context, null, data.text);
    }
}
