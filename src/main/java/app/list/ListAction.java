/*
 * Casts the bound model to ListModel and, when executed, shows its text in a message dialog with
 * no title. bindModel must run first, because execute reads data.
 */
package app.list;

import app.action.ActionBase;
import app.model.Model;
import common.DialogHelper;
import app.page.ListModel;

/** Shows the text the add-on sent. */
public class ListAction extends ActionBase {
    public ListModel data;

    @Override
    public void bindModel(Model model) {
        data = (ListModel) model;
    }

    @Override
    public void execute() {
        DialogHelper.showMessageDialog(context, null, data.text);
    }
}
