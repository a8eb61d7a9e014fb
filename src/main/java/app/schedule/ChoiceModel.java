/*
 * A Model holding a title, a list of option strings and an addonIndex.
 */
package app.schedule;

import java.util.List;

import app.model.Model;

public class ChoiceModel extends Model {
    public CharSequence title;
    public List<String> options;
    public int addonIndex;
}
