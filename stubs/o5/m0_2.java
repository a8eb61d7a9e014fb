// Stand-in for the database library's ValueEventRegistration: a listener kept on a query.
package o5;

public class m0_2 {
    public final j5.p listener;
    public final j5.l_2 query;

    public m0_2(m repo, j5.p listener, j5.l_2 query) {
        this.listener = listener;
        this.query = query;
    }
}
