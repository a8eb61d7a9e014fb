// Stand-in for the layout solver's constraint anchor: one side of a widget, with a final value once resolved.
package app.constraint;

import q.SolverVariable;

public class ConstraintAnchor {
    public enum Type { NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y }

    public final ConstraintWidget owner;
    public final Type type;
    public int finalValue;
    public boolean hasFinalValue;
    public SolverVariable variable;

    public ConstraintAnchor(ConstraintWidget owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    public int getFinalValue() {
        return finalValue;
    }
}
