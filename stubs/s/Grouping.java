// Stand-in for the layout solver's grouping: puts a widget in a group and the group in the list.
package s;

import app.constraint.ConstraintWidget;
import java.util.ArrayList;

public final class Grouping {
    /**
     * Only the given widget joins the group, and orientation is ignored, while ConstraintLayout's
     * findDependents also follows connected widgets.
     */
    public static DependencyGroup findDependents(ConstraintWidget widget, int orientation, ArrayList<DependencyGroup> groups, DependencyGroup group) {
        group.add(widget);
        if (!groups.contains(group)) {
            groups.add(group);
        }
        return group;
    }
}
