// Stand-in for the database library's ValueEventListener.
package j5;

public interface p {
    void a(b_2 error);

    void b(a_2 snapshot);
}
