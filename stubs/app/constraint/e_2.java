// Stand-in for the layout solver's widget: position, size, parent and its four side anchors.
package app.constraint;

import java.util.ArrayList;
import java.util.Arrays;

public class e_2 {
    public c_2 D = new c_2(this, c_2.a_2.LEFT);
    public c_2 E = new c_2(this, c_2.a_2.TOP);
    public c_2 right = new c_2(this, c_2.a_2.RIGHT);
    public c_2 bottom = new c_2(this, c_2.a_2.BOTTOM);
    public c_2[] L = {D, right, E, bottom};
    public ArrayList<c_2> M = new ArrayList<>(Arrays.asList(L));
    public e_2 P;
    public int[] O = new int[2];
    public int U;
    public int V;
    private int width;
    private int height;

    public void M(int width) {
        this.width = width;
    }

    public void H(int height) {
        this.height = height;
    }

    public int r() {
        return width;
    }

    public int l() {
        return height;
    }

    public c_2 i(c_2.a_2 type) {
        switch (type) {
            case LEFT: return D;
            case TOP: return E;
            case RIGHT: return right;
            case BOTTOM: return bottom;
            default: return null;
        }
    }

    /** Adds this widget's constraints to the system. */
    public void d(q.d_2 system, boolean optimize) {
    }

    /** Reads this widget's solved position back from the system. */
    public void O(q.d_2 system, boolean optimize) {
    }

    public boolean A() {
        return false;
    }

    public boolean z() {
        return false;
    }

    public boolean e() {
        return false;
    }

    /** Resets position, size and parent. */
    public void B() {
        U = V = width = height = 0;
        P = null;
    }

    /** Drops the solver variables of the anchors. */
    public void D(q.c_2 cache) {
        for (c_2 anchor : M) {
            anchor.variable = null;
        }
    }
}
