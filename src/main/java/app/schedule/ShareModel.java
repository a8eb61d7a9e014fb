/*
 * A Model holding a subject string and a text string.
 */
package app.schedule;

import app.model.Model;

public class ShareModel extends Model {
    public String subject, text;
}
