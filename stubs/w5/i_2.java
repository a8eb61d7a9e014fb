// Stand-in for the database library's IndexedNode: the node a snapshot holds.
package w5;

public class i_2 {
    public final n a;

    public i_2(n a) {
        this.a = a;
    }
}
