/*
 * Models a guideline widget whose single anchor is left when orientation is 1 and top otherwise,
 * positioned inside its parent container. addToSolver turns either a fixed margin from
 * setAnchorMargin or one of guideBegin, guideEnd or guidePercent into solver constraints.
 * updateFromSolver reads the solved position back into x or y and stretches the guide across the
 * parent. dirty links setAnchorMargin to the next addToSolver call, which clears it.
 */
package app.constraint;

import q.ArrayRow;
import q.LinearSystem;
import q.SolverVariable;

public class Guideline
    extends ConstraintWidget
{

    /**
     * Starts with all three placements unset (-1 each) and orientation 0, with top as the single
     * anchor, which also fills every listAnchors slot.
     */
    public Guideline()
    {
        guidePercent = -1F;
        guideBegin = -1;
        guideEnd = -1;
        anchor = top;
        orientation = 0;
        anchors.clear();
        anchors.add(anchor);
        int j = listAnchors.length;
        for (int i = 0; i < j; i++)
            listAnchors[i] = anchor;

    }

    /**
     * Reports dirty, which setAnchorMargin sets and the next addToSolver call with a final anchor
     * value clears; z returns the same flag.
     */
    public boolean A()
    {
        return dirty;
    }

    public void updateFromSolver(LinearSystem linearsystem, boolean flag)
    {
        // Without a parent nothing is read back. Orientation 1 puts the solved anchor value in x,
        // any other orientation puts it in y, and the other one is set to 0.
        if (parent == null)
        {
            return;
        }
        int i = linearsystem.getObjectVariableValue(anchor);
        if (orientation == 1)
        {
            x = i;
            y = 0;
            // A guide with orientation 1 spans the parent's full height with zero width, and the
            // other branch mirrors this across the parent's width.
            setHeight(parent.getHeight());
            setWidth(0);
            return;
        } else
        {
            x = 0;
            y = i;
            setWidth(parent.getWidth());
            setHeight(0);
            return;
        }
    }

    /**
     * The next addToSolver call then fixes the guide at this margin, skips the begin/end/percent
     * constraints and clears dirty.
     */
    public void setAnchorMargin(int i)
    {
        anchor.finalValue = i;
        anchor.hasFinalValue = true;
        dirty = true;
    }

    public void setOrientation(int i)
    {
        // Setting the same orientation again does nothing. Otherwise 1 selects left, any other
        // value selects top, and anchors and listAnchors are rebuilt to hold only that anchor.
        if (orientation != i)
        {
            orientation = i;
            anchors.clear();
            if (orientation == 1)
                anchor = left;
            else
                anchor = top;
            anchors.add(anchor);
            int j = listAnchors.length;
            for (i = 0; i < j; i++)
                listAnchors[i] = anchor;

        }
    }

    /**
     * Adds nothing without a parent. Otherwise the first rule that applies decides the
     * constraints: a dirty final margin, then guideBegin, then guideEnd, then guidePercent. With
     * none of them set, nothing is added.
     */
    public void addToSolver(LinearSystem linearsystem, boolean flag)
    {
        ConstraintWidget constraintwidgetcontainer = (ConstraintWidgetContainer)parent;
        if (constraintwidgetcontainer == null)
            return;
        // LEFT and RIGHT serve as the near and far edges for any orientation other than 0.
        ConstraintAnchor constraintanchor1 = constraintwidgetcontainer.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor constraintanchor2 = constraintwidgetcontainer.getAnchor(ConstraintAnchor.Type.RIGHT);
        // The incoming flag is ignored. flag2 is true only when the parent's dimensionBehaviors
        // entry for this axis is 2, and only then are the weight-5 ordering constraints added.
        flag = false;
        ConstraintWidget constraintwidget = parent;
        boolean flag2;
        if (constraintwidget != null && constraintwidget.dimensionBehaviors[0] == 2)
            flag2 = true;
        else
            flag2 = false;
        // Orientation 0 switches to TOP/BOTTOM and checks dimensionBehaviors[1] in place of
        // dimensionBehaviors[0].
        if (orientation == 0)
        {
            constraintanchor1 = constraintwidgetcontainer.getAnchor(ConstraintAnchor.Type.TOP);
            constraintanchor2 = constraintwidgetcontainer.getAnchor(ConstraintAnchor.Type.BOTTOM);
            constraintwidget = parent;
            flag2 = flag;
            if (constraintwidget != null)
            {
                flag2 = flag;
                if (constraintwidget.dimensionBehaviors[1] == 2)
                    flag2 = true;
            }
        }
        if (dirty)
        {
            // A dirty guide without a final anchor value falls through to the begin/end/percent
            // rules and stays dirty.
            if (anchor.hasFinalValue)
            {
                SolverVariable solveranchor3 = linearsystem.createObjectVariable(anchor);
                linearsystem.addEquality(solveranchor3, anchor.getFinalValue());
                // The margin is already fixed by the equality. guideBegin or guideEnd only choose
                // which weight-5 bounds are added: they keep the guide at or before the far edge,
                // and with guideEnd also at or after the near edge.
                if (guideBegin != -1)
                {
                    if (flag2)
                        linearsystem.addGreaterThan(linearsystem.createObjectVariable(constraintanchor2), solveranchor3, 0, 5);
                } else
                if (guideEnd != -1 && flag2)
                {
                    SolverVariable solveranchor1 = linearsystem.createObjectVariable(constraintanchor2);
                    SolverVariable solveranchor4 = linearsystem.createObjectVariable(constraintanchor1);
                    linearsystem.addGreaterThan(solveranchor3, solveranchor4, 0, 5);
                    linearsystem.addGreaterThan(solveranchor1, solveranchor3, 0, 5);
                }
                dirty = false;
                return;
            }
        }
        // guideBegin wins over guideEnd and guidePercent. With guideBegin 20, the anchor equals
        // the near edge plus 20 at weight 8, and when flag2 holds, the far edge must stay at or
        // after it.
        if (guideBegin != -1)
        {
            SolverVariable solveranchor4 = linearsystem.createObjectVariable(anchor);
            SolverVariable solveranchor6 = linearsystem.createObjectVariable(constraintanchor1);
            linearsystem.addEquality(solveranchor4, solveranchor6, guideBegin, 8);
            if (flag2)
                linearsystem.addGreaterThan(linearsystem.createObjectVariable(constraintanchor2), solveranchor4, 0, 5);
            return;
        }
        if (guideEnd != -1)
        {
            SolverVariable solveranchor5 = linearsystem.createObjectVariable(anchor);
            SolverVariable solveranchor7 = linearsystem.createObjectVariable(constraintanchor2);
            // guideEnd is negated so the anchor sits that far before the far edge: guideEnd 30
            // gives anchor = far edge - 30.
            linearsystem.addEquality(solveranchor5, solveranchor7, -guideEnd, 8);
            if (flag2)
            {
                linearsystem.addGreaterThan(solveranchor5, linearsystem.createObjectVariable(constraintanchor1), 0, 5);
                linearsystem.addGreaterThan(solveranchor7, solveranchor5, 0, 5);
                return;
            }
        } else
        if (guidePercent != -1F)
        {
            SolverVariable solveranchor = linearsystem.createObjectVariable(anchor);
            SolverVariable solveranchor8 = linearsystem.createObjectVariable(constraintanchor2);
            float f1 = guidePercent;
            ArrayRow row = linearsystem.createRow();
            // The row weights the anchor by -1 and the far edge by guidePercent, and the near edge
            // does not appear in it; with guidePercent 0.25, the far edge's coefficient is 0.25.
            row.variables.add(solveranchor, -1F);
            row.variables.add(solveranchor8, f1);
            linearsystem.addConstraint(row);
            return;
        }
    }

    /**
     * Maps the Type ordinal to this guide's anchor. Ordinals 1 and 3 need orientation 1, ordinals
     * 2 and 4 need orientation 0, and ordinals 0 and 5 to 8 give null whatever the orientation.
     */
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchortype)
    {
        switch (anchortype.ordinal())
        {
        case 0:
        case 5:
        case 6:
        case 7:
        case 8:
            return null;

        case 1:
        case 3:
            if (orientation == 1)
                return anchor;
            break;

        case 2:
        case 4:
            if (orientation == 0)
                return anchor;
            break;

        default:
            break;
        }
        // Reached when the orientation does not match the requested ordinal, or for an ordinal
        // above 8, and the error carries the type's name.
        throw new AssertionError(anchortype.name());
    }

    public boolean z()
    {
        return dirty;
    }

    public boolean allowedInBarrier()
    {
        return true;
    }

    public boolean dirty;
    /**
     * Each of the three placement values means unset when it is -1; addToSolver checks begin, then
     * end, then percent.
     */
    public int guideBegin;
    public int guideEnd;
    public float guidePercent;
    public ConstraintAnchor anchor;
    /**
     * setOrientation and updateFromSolver treat every value other than 1 alike, while addToSolver
     * and getAnchor test for 0 directly.
     */
    public int orientation;
}
