package app.constraint;

import java.util.ArrayList;

import s.DependencyGroup;
import s.Grouping;

public class WidgetGroup extends ConstraintWidget
    implements Helper
{

    public WidgetGroup()
    {
        // Starts with room for 4 children. Only the first childCount slots are ever read.
        children = new ConstraintWidget[4];
        childCount = 0;
    }

    public void a(ConstraintWidgetContainer constraintwidgetcontainer)
    {
    }

    public void addToSolver(ArrayList<DependencyGroup> arraylist, int i, DependencyGroup solvervariable)
    {
        // Every child is added to solvervariable before any child is passed to findDependents.
        for (int j = 0; j < childCount; j++)
            solvervariable.add(children[j]);

        for (int k = 0; k < childCount; k++)
            Grouping.findDependents(children[k], i, arraylist, solvervariable);

    }

    public int childCount;
    public ConstraintWidget children[];
}
