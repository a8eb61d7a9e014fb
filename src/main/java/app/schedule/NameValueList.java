/*
 * Holds a title and a growable list of NameValue pairs. add appends in call order and keeps
 * duplicate names.
 */
package app.schedule;

import java.util.ArrayList;
import java.util.List;

import app.entry.NameValue;

// List of name/value pairs
public class NameValueList
{
    public String title;
    public List<NameValue> items;

    public NameValueList(String title) {
        this.title = title;
        items = new ArrayList<>();
    }

    // add a name/value pair
    public void add(String name, String value) {
        items.add(new NameValue(name, value));
    }

}
