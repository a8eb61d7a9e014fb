/*
 * A Model holding a title, a message, two button labels and an addonIndex.
 */
package app.schedule;

import app.model.Model;

public class ConfirmModel extends Model {
    public CharSequence title, message, positive, negative;
    public int addonIndex;
}
