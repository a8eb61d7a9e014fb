// Stand-in for the layout solver's row: a linear sum of variables that must be zero.
package q;

import java.util.LinkedHashMap;
import java.util.Map;

public class ArrayRow {
    public final Terms variables = new Terms();

    public static class Terms {
        final Map<SolverVariable, Float> terms = new LinkedHashMap<>();

        public void add(SolverVariable variable, float coefficient) {
            terms.merge(variable, coefficient, Float::sum);
        }
    }
}
