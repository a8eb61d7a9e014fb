// Stand-in for the layout solver's group of dependent widgets.
package s;

import app.constraint.e_2;
import java.util.ArrayList;

public class q_2 {
    public final ArrayList<e_2> widgets = new ArrayList<>();

    public void a(e_2 widget) {
        if (!widgets.contains(widget)) {
            widgets.add(widget);
        }
    }
}
