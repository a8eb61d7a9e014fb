// Stand-in for the database library's StringNode: a string used as a query bound.
package w5;

public class s_2 extends n {
    public s_2(String value, n priority) {
        super(value);
    }
}
