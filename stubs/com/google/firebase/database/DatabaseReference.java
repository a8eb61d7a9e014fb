// Stand-in for the database library's DatabaseReference.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Validation;

import java.util.Objects;

public class DatabaseReference extends Query {
    public DatabaseReference(Repo repo, Path path) {
        super(repo, path);
    }

    public DatabaseReference child(String child) {
        Objects.requireNonNull(child, "Can't pass null for argument 'pathString' in child()");
        Validation.validatePathString(child);
        return new DatabaseReference(repo, path.child(new Path(child)));
    }

    /**
     * Writes at once and returns nothing; the library's setValue returns a Task and completes
     * asynchronously.
     */
    public void setValue(Object value) {
        repo.set(path, value);
    }

    public void removeValue() {
        setValue(null);
    }

    public DatabaseReference push() {
        return child(Repo.pushId());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.s[path.s.length - 1];
    }
}
