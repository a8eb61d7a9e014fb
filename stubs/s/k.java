// Stand-in for the layout solver's grouping: puts a widget in a group and the group in the list.
package s;

import app.constraint.e_2;
import java.util.ArrayList;

public final class k {
    public static q_2 a(e_2 widget, int orientation, ArrayList<q_2> groups, q_2 group) {
        group.a(widget);
        if (!groups.contains(group)) {
            groups.add(group);
        }
        return group;
    }
}
