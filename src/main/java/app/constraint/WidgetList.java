package app.constraint;

import java.util.ArrayList;

import q.c_2;
import app.constraint.e_2;

public class WidgetList extends e_2
{

    public WidgetList()
    {
        children = new ArrayList<>();
    }

    public void B()
    {
        // Children are dropped before the base reset runs.
        children.clear();
        super.B();
    }

    public void D(c_2 cache)
    {
        // This widget gets the cache first, then each direct child.
        super.D(cache);
        int j = children.size();
        for (int i = 0; i < j; i++)
            children.get(i).D(cache);

    }

    /**
     * Recurses only into children that are themselves WidgetList, and leaves all other children
     * untouched.
     */
    public void resolveNestedGroups()
    {
        ArrayList<e_2> arraylist = children;
        if (arraylist != null)
        {
            int j = arraylist.size();
            for (int i = 0; i < j; i++)
            {
                e_2 constraintwidget = children.get(i);
                if (constraintwidget instanceof WidgetList)
                    ((WidgetList)constraintwidget).resolveNestedGroups();
            }

        }
    }

    public ArrayList<e_2> children;
}
