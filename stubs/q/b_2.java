// Stand-in for the layout solver's row: a linear sum of variables that must be zero.
package q;

import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    public final Terms d = new Terms();

    public static class Terms {
        final Map<i_2, Float> terms = new LinkedHashMap<>();

        public void d(i_2 variable, float coefficient) {
            terms.merge(variable, coefficient, Float::sum);
        }
    }
}
