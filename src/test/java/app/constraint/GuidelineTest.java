/*
 * Tests Guideline placement through a single-pass solve and tests how widget groups and lists
 * treat their children. A vertical guide is placed by begin offset, end offset, percent or a fixed
 * anchor margin inside a 400-wide parent, and a horizontal guide uses y instead. WidgetGroup
 * passes its array children to one DependencyGroup. Resetting a WidgetList reaches nested lists,
 * and reset empties it.
 */
package app.constraint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import org.junit.Test;
import q.Cache;
import q.LinearSystem;
import s.DependencyGroup;

public class GuidelineTest {
    /**
     * Builds a 400×300 parent with the guide as its only child, resets solver variables on both,
     * then runs addToSolver and updateFromSolver on one fresh LinearSystem. It returns x, and also
     * asserts that a vertical guide takes the parent's full height of 300.
     */
    private static int solve(Guideline guide, int parentWidth) {
        ConstraintWidgetContainer parent = new ConstraintWidgetContainer();
        parent.setWidth(parentWidth);
        parent.setHeight(300);
        parent.children.add(guide);
        guide.parent = parent;
        parent.resetSolverVariables(new Cache());
        guide.resetSolverVariables(new Cache());
        LinearSystem system = new LinearSystem();
        guide.addToSolver(system, true);
        guide.updateFromSolver(system, true);
        assertEquals(300, guide.getHeight());
        return guide.x;
    }

    @Test
    public void verticalGuideIsPlacedByBeginEndPercentOrFixedMargin() {
        Guideline guide = new Guideline();
        // After orientation 1, only the left/right anchors apply: LEFT returns the guide's own
        // left anchor, CENTER gives null and TOP fails an assertion.
        guide.setOrientation(1);
        assertSame(guide.left, guide.getAnchor(ConstraintAnchor.Type.LEFT));
        assertNull(guide.getAnchor(ConstraintAnchor.Type.CENTER));
        assertThrows(AssertionError.class, () -> guide.getAnchor(ConstraintAnchor.Type.TOP));

        guide.guideBegin = 100;
        assertEquals(100, solve(guide, 400));
        // Each mode is turned off with -1 before the next one is set. End 50 in a 400 parent gives
        // 400 − 50 = 350, and percent 0.25 gives 0.25 × 400 = 100.
        guide.guideBegin = -1;
        guide.guideEnd = 50;
        assertEquals(350, solve(guide, 400));
        guide.guideEnd = -1;
        guide.guidePercent = 0.25f;
        assertEquals(100, solve(guide, 400));

        // With percent still 0.25, a 30 margin yields x = 30 rather than 100, so the margin takes
        // precedence.
        guide.setAnchorMargin(30);
        assertTrue(guide.A());
        assertEquals(30, solve(guide, 400));
        assertFalse(guide.z());
    }

    @Test
    public void horizontalGuideUsesTopAndBottom() {
        // Without setOrientation, the guide acts as horizontal here: begin 40 lands on y, x stays
        // 0 and the width follows the parent's 400. No reset of solver variables is needed for
        // this path.
        Guideline guide = new Guideline();
        guide.guideBegin = 40;
        ConstraintWidgetContainer parent = new ConstraintWidgetContainer();
        parent.setWidth(400);
        parent.setHeight(300);
        guide.parent = parent;
        LinearSystem system = new LinearSystem();
        guide.addToSolver(system, true);
        guide.updateFromSolver(system, true);
        assertEquals(40, guide.y);
        assertEquals(0, guide.x);
        assertEquals(400, guide.getWidth());
    }

    @Test
    public void groupsAndListsPassThroughTheirChildren() {
        WidgetGroup group = new WidgetGroup();
        ConstraintWidget first = new ConstraintWidget();
        ConstraintWidget second = new ConstraintWidget();
        // The children are written straight into the array, and childCount must match, because
        // addDependents only walks the first childCount entries. Here it puts both widgets into
        // one DependencyGroup and adds one group to the list.
        group.children[0] = first;
        group.children[1] = second;
        group.childCount = 2;
        ArrayList<DependencyGroup> groups = new ArrayList<>();
        DependencyGroup dependents = new DependencyGroup();
        group.addDependents(groups, 0, dependents);
        assertEquals(2, dependents.widgets.size());
        assertEquals(1, groups.size());

        WidgetList list = new WidgetList();
        WidgetList nested = new WidgetList();
        list.children.add(nested);
        LinearSystem system = new LinearSystem();
        // Giving the nested list's left anchor a variable and then resetting the outer list shows
        // that the reset reaches nested children and clears their variables.
        system.createObjectVariable(nested.left);
        list.resetSolverVariables(new Cache());
        assertNull(nested.left.variable);
        list.resolveNestedGroups();
        list.reset();
        assertTrue(list.children.isEmpty());
    }
}
