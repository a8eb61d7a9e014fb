// Stand-in for the layout solver's linear system: fixes, equalities, lower bounds and zero-sum rows, solved in order.
package q;

import app.constraint.ConstraintAnchor;
import java.util.Map;

public class LinearSystem {
    /** The variable of an anchor, starting at the anchor's side of its widget. */
    public SolverVariable createObjectVariable(Object anchor) {
        ConstraintAnchor side = (ConstraintAnchor) anchor;
        if (side.variable == null) {
            side.variable = new SolverVariable();
            app.constraint.ConstraintWidget owner = side.owner;
            switch (side.type) {
                case LEFT: side.variable.value = owner.x; break;
                case RIGHT: side.variable.value = owner.x + owner.getWidth(); break;
                case TOP: side.variable.value = owner.y; break;
                case BOTTOM: side.variable.value = owner.y + owner.getHeight(); break;
                default: break;
            }
        }
        return side.variable;
    }

    public int getObjectVariableValue(Object anchor) {
        SolverVariable variable = ((ConstraintAnchor) anchor).variable;
        return variable == null ? 0 : Math.round(variable.value);
    }

    public void addEquality(SolverVariable variable, int value) {
        variable.value = value;
    }

    /** a = b + margin. */
    public void addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        a.value = b.value + margin;
    }

    /** a >= b + margin. */
    public void addGreaterThan(SolverVariable a, SolverVariable b, int margin, int strength) {
        a.value = Math.max(a.value, b.value + margin);
    }

    public ArrayRow createRow() {
        return new ArrayRow();
    }

    /** Solves the row for its first variable. */
    public void addConstraint(ArrayRow row) {
        SolverVariable first = null;
        float coefficient = 0;
        float rest = 0;
        for (Map.Entry<SolverVariable, Float> term : row.variables.terms.entrySet()) {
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
