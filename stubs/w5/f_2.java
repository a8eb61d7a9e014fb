// Stand-in for the database library's DoubleNode: a number used as a query bound.
package w5;

public class f_2 extends n {
    public f_2(Double value, n priority) {
        super(value);
    }
}
