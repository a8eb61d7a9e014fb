// Stand-in for the database library's QueryParams.
package t5;

public class j_2 {
    public static final j_2 i = new j_2();
}
