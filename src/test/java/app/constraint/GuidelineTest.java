package app.constraint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import org.junit.Test;
import q.d_2;
import s.q_2;

public class GuidelineTest {
    private static int solve(Guideline guide, int parentWidth) {
        f_2 parent = new f_2();
        parent.M(parentWidth);
        parent.H(300);
        parent.children.add(guide);
        guide.P = parent;
        parent.D(new q.c_2());
        guide.D(new q.c_2());
        d_2 system = new d_2();
        guide.d(system, true);
        guide.O(system, true);
        assertEquals(300, guide.l());
        return guide.U;
    }

    @Test
    public void verticalGuideIsPlacedByBeginEndPercentOrFixedMargin() {
        Guideline guide = new Guideline();
        guide.setOrientation(1);
        assertSame(guide.D, guide.i(c_2.a_2.LEFT));
        assertNull(guide.i(c_2.a_2.CENTER));
        assertThrows(AssertionError.class, () -> guide.i(c_2.a_2.TOP));

        guide.guideBegin = 100;
        assertEquals(100, solve(guide, 400));
        guide.guideBegin = -1;
        guide.guideEnd = 50;
        assertEquals(350, solve(guide, 400));
        guide.guideEnd = -1;
        guide.guidePercent = 0.25f;
        assertEquals(100, solve(guide, 400));

        guide.setAnchorMargin(30);
        assertTrue(guide.A());
        assertEquals(30, solve(guide, 400));
        assertFalse(guide.z());
    }

    @Test
    public void horizontalGuideUsesTopAndBottom() {
        Guideline guide = new Guideline();
        guide.guideBegin = 40;
        f_2 parent = new f_2();
        parent.M(400);
        parent.H(300);
        guide.P = parent;
        d_2 system = new d_2();
        guide.d(system, true);
        guide.O(system, true);
        assertEquals(40, guide.V);
        assertEquals(0, guide.U);
        assertEquals(400, guide.r());
    }

    @Test
    public void groupsAndListsPassThroughTheirChildren() {
        WidgetGroup group = new WidgetGroup();
        e_2 first = new e_2();
        e_2 second = new e_2();
        group.children[0] = first;
        group.children[1] = second;
        group.childCount = 2;
        ArrayList<q_2> groups = new ArrayList<>();
        q_2 dependents = new q_2();
        group.addToSolver(groups, 0, dependents);
        assertEquals(2, dependents.widgets.size());
        assertEquals(1, groups.size());

        WidgetList list = new WidgetList();
        WidgetList nested = new WidgetList();
        list.children.add(nested);
        d_2 system = new d_2();
        system.l(nested.D);
        list.D(new q.c_2());
        assertNull(nested.D.variable);
        list.resolveNestedGroups();
        list.B();
        assertTrue(list.children.isEmpty());
    }
}
