/*
 * Maps a model's fully qualified class name to one shared handler instance, filled once when the
 * class is first initialized. AddonManager.dispatchToHandlers looks up handlers here with
 * model.getClass().getName(). Only an exact class match finds a handler, so a subclass of a
 * registered model gets none. Every dispatch of a given model type reuses the same handler object,
 * which is why handlers keep their inputs in fields.
 */
package app.dialog;

import java.util.HashMap;
import java.util.Map;

import app.action.ActionBase;
import app.action.ShareAction;
import app.action.UrlAction;
import app.schedule.ChoiceDialogHandler;
import app.schedule.ChoiceModel;
import app.schedule.ConfirmModel;
import app.schedule.ShareModel;
import app.schedule.TextInputDialogHandler;
import app.ui.list.TextInputModel;
import app.page.ListModel;
import app.score.ScoreModel;
import app.rating.ScoreAction;
import app.url.UrlModel;
import app.list.ListAction;
import app.comment.CommentModel;
import app.reply.CommentAction;

public class HandlerRegistry {

    // global map model -> handler
    public static Map<String, ActionBase> handlers;

    static {
        // Keys are class names, so registering a second handler for the same model class would
        // replace the first.
        handlers = new HashMap<>();
        handlers.put(ListModel.class.getName(), new ListAction());
        handlers.put(ShareModel.class.getName(), new ShareAction());
        handlers.put(ScoreModel.class.getName(), new ScoreAction());
        handlers.put(CommentModel.class.getName(), new CommentAction());
        handlers.put(UrlModel.class.getName(), new UrlAction());
        // dialog with Yes/No options
        handlers.put(ConfirmModel.class.getName(), new ConfirmDialogHandler());
        // dialog with input text
        handlers.put(TextInputModel.class.getName(), new TextInputDialogHandler());
        // dialog with multi options
        handlers.put(ChoiceModel.class.getName(), new ChoiceDialogHandler());
    }

}
