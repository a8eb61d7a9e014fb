/*
 * A Model with four public text fields and two int fields, and no behaviour of its own.
 */
package app.ui.list;

import app.model.Model;

public class TextInputModel extends Model {
    public CharSequence title, message, hint, text;
    public int inputType, addonIndex;
}
