/*
 * Groups child widgets in a fixed array: addDependents puts every child into the given dependency
 * group, then asks Grouping to collect each child's dependents.
 */
package app.constraint;

import java.util.ArrayList;

import s.DependencyGroup;
import s.Grouping;

public class WidgetGroup extends ConstraintWidget
    implements Helper
{

    public WidgetGroup()
    {
        // Only the first childCount slots hold children, and the array starts with room for four.
        children = new ConstraintWidget[4];
        childCount = 0;
    }

    public void updateConstraints(ConstraintWidgetContainer constraintwidgetcontainer)
    {
    }

    public void addDependents(ArrayList<DependencyGroup> groups, int orientation, DependencyGroup group)
    {
        // Every child is added to group before any child is passed to findDependents.
        for (int j = 0; j < childCount; j++)
            group.add(children[j]);

        for (int k = 0; k < childCount; k++)
            Grouping.findDependents(children[k], orientation, groups, group);

    }

    public int childCount;
    public ConstraintWidget children[];
}
