// Stand-in for the layout solver's linear system: fixes, equalities, lower bounds and zero-sum rows, solved in order.
package q;

import app.constraint.c_2;
import java.util.Map;

public class d_2 {
    /** The variable of an anchor, starting at the anchor's side of its widget. */
    public i_2 l(Object anchor) {
        c_2 side = (c_2) anchor;
        if (side.variable == null) {
            side.variable = new i_2();
            app.constraint.e_2 owner = side.owner;
            switch (side.type) {
                case LEFT: side.variable.value = owner.U; break;
                case RIGHT: side.variable.value = owner.U + owner.r(); break;
                case TOP: side.variable.value = owner.V; break;
                case BOTTOM: side.variable.value = owner.V + owner.l(); break;
                default: break;
            }
        }
        return side.variable;
    }

    public int o(Object anchor) {
        i_2 variable = ((c_2) anchor).variable;
        return variable == null ? 0 : Math.round(variable.value);
    }

    public void e(i_2 variable, int value) {
        variable.value = value;
    }

    /** a = b + margin. */
    public void d(i_2 a, i_2 b, int margin, int strength) {
        a.value = b.value + margin;
    }

    /** a >= b + margin. */
    public void f(i_2 a, i_2 b, int margin, int strength) {
        a.value = Math.max(a.value, b.value + margin);
    }

    public b_2 m() {
        return new b_2();
    }

    /** Solves the row for its first variable. */
    public void c(b_2 row) {
        i_2 first = null;
        float coefficient = 0;
        float rest = 0;
        for (Map.Entry<i_2, Float> term : row.d.terms.entrySet()) {
            if (first == null) {
                first = term.getKey();
                coefficient = term.getValue();
            } else {
                rest += term.getValue() * term.getKey().value;
            }
        }
        if (first != null && coefficient != 0) {
            first.value = -rest / coefficient;
        }
    }
}
