package app.schedule;

import java.util.Comparator;

import app.entry.NameValue;

/**
 * Orders NameValue entries by name using String.compareTo, so the order is case-sensitive. The
 * constructor ignores its list argument.
 */
public class NameComparator implements Comparator {

    public NameComparator(NameValueList list) {
    }

    @Override
    public int compare(Object a, Object b)
    {
        NameValue left = (NameValue)a;
        NameValue right = (NameValue)b;
        return left.name.compareTo(right.name);
    }

}
