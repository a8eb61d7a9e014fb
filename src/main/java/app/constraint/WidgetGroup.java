package app.constraint;

import java.util.ArrayList;

import app.constraint.e_2;
import app.constraint.f_2;
import app.constraint.h_2;
import s.q_2;

public class WidgetGroup extends e_2
    implements h_2
{

    public WidgetGroup()
    {
        // Starts with room for 4 children. Only the first childCount slots are ever read.
        children = new e_2[4];
        childCount = 0;
    }

    public void a(f_2 constraintwidgetcontainer)
    {
    }

    public void addToSolver(ArrayList<q_2> arraylist, int i, q_2 solvervariable)
    {
        // Every child is added to solvervariable before any child is passed to s.k.a.
        for (int j = 0; j < childCount; j++)
            solvervariable.a(children[j]);

        for (int k = 0; k < childCount; k++)
            s.k.a(children[k], i, arraylist, solvervariable);

    }

    public int childCount;
    public e_2 children[];
}
