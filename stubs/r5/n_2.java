// Stand-in for the database library's path Validation.
package r5;

public class n_2 {
    public static void a(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) throw new IllegalArgumentException("Invalid Firebase Database path: " + path);
    }

    public static void b(String path) {
        a(path);
    }
}
