package app.constraint;

import q.b_2;
import q.d_2;
import q.i_2;
import app.constraint.c_2;
import app.constraint.e_2;
import app.constraint.f_2;

public class Guideline
    extends e_2
{

    public Guideline()
    {
        // -1 marks guidePercent, guideBegin and guideEnd as unset.
        guidePercent = -1F;
        guideBegin = -1;
        guideEnd = -1;
        anchor = E;
        orientation = 0;
        M.clear();
        M.add(anchor);
        int j = L.length;
        for (int i = 0; i < j; i++)
            L[i] = anchor;

    }

    public boolean A()
    {
        return dirty;
    }

    public void O(d_2 linearsystem, boolean flag)
    {
        // Without a parent nothing is read back. Orientation 1 puts the solved anchor value in U,
        // any other orientation puts it in V, and the other one is set to 0.
        if (P == null)
        {
            return;
        }
        int i = linearsystem.o(anchor);
        if (orientation == 1)
        {
            U = i;
            V = 0;
            H(P.l());
            M(0);
            return;
        } else
        {
            U = 0;
            V = i;
            M(P.r());
            H(0);
            return;
        }
    }

    /**
     * The next d call then fixes the guide at this margin, skips the begin/end/percent constraints
     * and clears dirty.
     */
    public void setAnchorMargin(int i)
    {
        anchor.b = i;
        anchor.c = true;
        dirty = true;
    }

    public void setOrientation(int i)
    {
        // Setting the same orientation again does nothing. Otherwise 1 selects D, any other value
        // selects E, and M and L are rebuilt to hold only that anchor.
        if (orientation != i)
        {
            orientation = i;
            M.clear();
            if (orientation == 1)
                anchor = D;
            else
                anchor = E;
            M.add(anchor);
            int j = L.length;
            for (i = 0; i < j; i++)
                L[i] = anchor;

        }
    }

    public void d(d_2 linearsystem, boolean flag)
    {
        e_2 constraintwidgetcontainer = (f_2)P;
        if (constraintwidgetcontainer == null)
            return;
        c_2 constraintanchor1 = constraintwidgetcontainer.i(c_2.a_2.LEFT);
        c_2 constraintanchor2 = constraintwidgetcontainer.i(c_2.a_2.RIGHT);
        // The incoming flag is ignored. flag2 is true only when the parent's O entry for this axis
        // is 2, and only then are the weight-5 ordering constraints added.
        flag = false;
        e_2 constraintwidget = P;
        boolean flag2;
        if (constraintwidget != null && constraintwidget.O[0] == 2)
            flag2 = true;
        else
            flag2 = false;
        // Orientation 0 switches to TOP/BOTTOM and checks O[1] in place of O[0].
        if (orientation == 0)
        {
            constraintanchor1 = constraintwidgetcontainer.i(c_2.a_2.TOP);
            constraintanchor2 = constraintwidgetcontainer.i(c_2.a_2.BOTTOM);
            constraintwidget = P;
            flag2 = flag;
            if (constraintwidget != null)
            {
                flag2 = flag;
                if (constraintwidget.O[1] == 2)
                    flag2 = true;
            }
        }
        if (dirty)
        {
            if (anchor.c)
            {
                i_2 solveranchor3 = linearsystem.l(anchor);
                linearsystem.e(solveranchor3, anchor.c());
                if (guideBegin != -1)
                {
                    if (flag2)
                        linearsystem.f(linearsystem.l(constraintanchor2), solveranchor3, 0, 5);
                } else
                if (guideEnd != -1 && flag2)
                {
                    i_2 solveranchor1 = linearsystem.l(constraintanchor2);
                    i_2 solveranchor4 = linearsystem.l(constraintanchor1);
                    linearsystem.f(solveranchor3, solveranchor4, 0, 5);
                    linearsystem.f(solveranchor1, solveranchor3, 0, 5);
                }
                dirty = false;
                return;
            }
        }
        // guideBegin takes precedence over guideEnd, and guideEnd over guidePercent. With all
        // three at -1, no position is set.
        if (guideBegin != -1)
        {
            i_2 solveranchor4 = linearsystem.l(anchor);
            i_2 solveranchor6 = linearsystem.l(constraintanchor1);
            linearsystem.d(solveranchor4, solveranchor6, guideBegin, 8);
            if (flag2)
                linearsystem.f(linearsystem.l(constraintanchor2), solveranchor4, 0, 5);
            return;
        }
        if (guideEnd != -1)
        {
            i_2 solveranchor5 = linearsystem.l(anchor);
            i_2 solveranchor7 = linearsystem.l(constraintanchor2);
            // guideEnd is measured back from the far anchor, so it is negated: 20 becomes -20.
            linearsystem.d(solveranchor5, solveranchor7, -guideEnd, 8);
            if (flag2)
            {
                linearsystem.f(solveranchor5, linearsystem.l(constraintanchor1), 0, 5);
                linearsystem.f(solveranchor7, solveranchor5, 0, 5);
                return;
            }
        } else
        if (guidePercent != -1F)
        {
            i_2 solveranchor = linearsystem.l(anchor);
            i_2 solveranchor8 = linearsystem.l(constraintanchor2);
            float f1 = guidePercent;
            b_2 row = linearsystem.m();
            row.d.d(solveranchor, -1F);
            row.d.d(solveranchor8, f1);
            linearsystem.c(row);
            return;
        }
    }

    public c_2 i(c_2.a_2 anchortype)
    {
        // Returns the anchor only for the types that match the orientation: ordinals 1 and 3 for
        // orientation 1, ordinals 2 and 4 for orientation 0. Ordinals 0 and 5 to 8 give null. Any
        // other request throws AssertionError.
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
        throw new AssertionError(anchortype.name());
    }

    public boolean z()
    {
        return dirty;
    }

    public boolean e()
    {
        return true;
    }

    public boolean dirty;
    public int guideBegin;
    public int guideEnd;
    public float guidePercent;
    public c_2 anchor;
    public int orientation;
}
