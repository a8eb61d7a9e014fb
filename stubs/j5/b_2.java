// Stand-in for the database library's DatabaseError.
package j5;

public class b_2 {
    public final String b;

    public b_2(String message) {
        b = message;
    }
}
