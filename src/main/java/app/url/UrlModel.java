/*
 * A Model holding one public url string and no behaviour.
 */
package app.url;

import app.model.Model;

public class UrlModel extends Model {
    public String url;
}
