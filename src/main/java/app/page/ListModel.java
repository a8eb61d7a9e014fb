/*
 * A Model carrying a single text string.
 */
package app.page;

import app.model.Model;

public class ListModel extends Model {
    public String text;
}
