// Stand-in for Play services Scope: an OAuth scope string.
package com.google.android.gms.common.api;

public class Scope {
    public final String scope;

    public Scope(String scope) {
        this.scope = scope;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && scope.equals(((Scope) o).scope);
    }

    @Override
    public int hashCode() {
        return scope.hashCode();
    }
}
