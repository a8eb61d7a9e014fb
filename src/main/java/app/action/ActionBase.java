/*
 * Base for actions: a subclass takes its model through bindModel, and then execute runs it using
 * the public context, callbacks and page state fields.
 */
package app.action;

import android.content.Context;

import app.addon.AddonConnection;
import app.web.WebViewCallbacks;
import app.model.Model;
import app.page.PageState;

public abstract class ActionBase {
    public Context context;
    public AddonConnection addonConnection;
    public WebViewCallbacks callbacks;
    public PageState pageState;
    public abstract void bindModel(Model model);
    public abstract void execute();

}
