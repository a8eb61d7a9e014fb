/*
 * Holds child widgets in a list and forwards reset-related calls to the children it holds
 * directly; nested WidgetLists continue the walk themselves.
 */
package app.constraint;

import java.util.ArrayList;

import q.Cache;

public class WidgetList extends ConstraintWidget
{

    public WidgetList()
    {
        children = new ArrayList<>();
    }

    public void reset()
    {
        // Children are cleared before the widget's own reset runs.
        children.clear();
        super.reset();
    }

    public void resetSolverVariables(Cache cache)
    {
        super.resetSolverVariables(cache);
        int j = children.size();
        for (int i = 0; i < j; i++)
            children.get(i).resetSolverVariables(cache);

    }

    public void resolveNestedGroups()
    {
        // Only WidgetList children are recursed into, and other children are skipped.
        ArrayList<ConstraintWidget> arraylist = children;
        if (arraylist != null)
        {
            int j = arraylist.size();
            for (int i = 0; i < j; i++)
            {
                ConstraintWidget constraintwidget = children.get(i);
                if (constraintwidget instanceof WidgetList)
                    ((WidgetList)constraintwidget).resolveNestedGroups();
            }

        }
    }

    public ArrayList<ConstraintWidget> children;
}
