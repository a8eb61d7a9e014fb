// Stand-in for the layout solver's variable: the position of one anchor.
package q;

public class SolverVariable {
    public float value;
}
