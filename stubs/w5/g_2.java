// Stand-in for the database library's EmptyNode.
package w5;

public class g_2 extends n {
    public static final g_2 e = new g_2();

    private g_2() {
        super(null);
    }
}
