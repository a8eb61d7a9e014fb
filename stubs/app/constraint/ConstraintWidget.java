// Stand-in for the layout solver's widget: position, size, parent and its four side anchors.
package app.constraint;

import java.util.ArrayList;
import java.util.Arrays;

public class ConstraintWidget {
    public ConstraintAnchor left = new ConstraintAnchor(this, ConstraintAnchor.Type.LEFT);
    public ConstraintAnchor top = new ConstraintAnchor(this, ConstraintAnchor.Type.TOP);
    public ConstraintAnchor right = new ConstraintAnchor(this, ConstraintAnchor.Type.RIGHT);
    public ConstraintAnchor bottom = new ConstraintAnchor(this, ConstraintAnchor.Type.BOTTOM);
    public ConstraintAnchor[] listAnchors = {left, right, top, bottom};
    public ArrayList<ConstraintAnchor> anchors = new ArrayList<>(Arrays.asList(listAnchors));
    public ConstraintWidget parent;
    /** Per axis (horizontal, vertical); 2 is wrap content. */
    public int[] dimensionBehaviors = new int[2];
    public int x;
    public int y;
    private int width;
    private int height;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        switch (type) {
            case LEFT: return left;
            case TOP: return top;
            case RIGHT: return right;
            case BOTTOM: return bottom;
            // BASELINE and the CENTER types also give null in this stub, unlike the
            // ConstraintLayout solver, which returns the widget's baseline and center anchors and
            // gives null only for NONE.
            default: return null;
        }
    }

    /** Adds this widget's constraints to the system. */
    public void addToSolver(q.LinearSystem system, boolean optimize) {
    }

    /** Reads this widget's solved position back from the system. */
    public void updateFromSolver(q.LinearSystem system, boolean optimize) {
    }

    public boolean A() {
        return false;
    }

    public boolean z() {
        return false;
    }

    public boolean allowedInBarrier() {
        return false;
    }

    /** Resets position, size and parent. */
    public void reset() {
        x = y = width = height = 0;
        parent = null;
    }

    /** Drops the solver variables of the anchors. */
    public void resetSolverVariables(q.Cache cache) {
        for (ConstraintAnchor anchor : anchors) {
            anchor.variable = null;
        }
    }
}
