// Stand-in for the layout solver's constraint anchor: one side of a widget, with a final value once resolved.
package app.constraint;

import q.i_2;

public class c_2 {
    public enum a_2 { NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y }

    public final e_2 owner;
    public final a_2 type;
    public int b;
    public boolean c;
    public i_2 variable;

    public c_2(e_2 owner, a_2 type) {
        this.owner = owner;
        this.type = type;
    }

    public int c() {
        return b;
    }
}
