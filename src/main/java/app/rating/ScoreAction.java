/*
 * An action that, once bound to a ScoreModel, shows that model's text in an untitled message
 * dialog.
 */
package app.rating;

import app.action.ActionBase;
import app.model.Model;
import common.DialogHelper;
import app.score.ScoreModel;

/** Shows the text the add-on sent. */
public class ScoreAction extends ActionBase {
    public ScoreModel data;

    @Override
    public void bindModel(Model model) {
        // The cast throws for any Model that is not a ScoreModel, and bindModel must run before
        // execute.
        data = (ScoreModel) model;
    }

    @Override
    public void execute() {
        DialogHelper.showMessageDialog(context, null, data.text);
    }
}
