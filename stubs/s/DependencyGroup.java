// Stand-in for the layout solver's group of dependent widgets.
package s;

import app.constraint.ConstraintWidget;
import java.util.ArrayList;

public class DependencyGroup {
    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();

    public void add(ConstraintWidget widget) {
        if (!widgets.contains(widget)) {
            widgets.add(widget);
        }
    }
}
