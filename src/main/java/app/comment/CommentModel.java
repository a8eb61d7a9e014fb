/*
 * A Model subclass that carries a single text string.
 */
package app.comment;

import app.model.Model;

public class CommentModel extends Model {
    public String text;
}
