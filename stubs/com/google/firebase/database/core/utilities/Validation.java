// Stand-in for the database library's path Validation.
package com.google.firebase.database.core.utilities;

public class Validation {
    public static void validatePathString(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) throw new IllegalArgumentException("Invalid Firebase Database path: " + path);
    }

    /**
     * Rejects .info paths too, which the library's version accepts.
     */
    public static void validateRootPathString(String path) {
        validatePathString(path);
    }
}
