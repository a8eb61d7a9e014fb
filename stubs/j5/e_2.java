// Stand-in for the database library's DatabaseReference.
package j5;

import java.util.Objects;

import o5.j_2;

public class e_2 extends l_2 {
    public e_2(o5.m repo, j_2 path) {
        super(repo, path);
    }

    public e_2 i(String child) {
        Objects.requireNonNull(child, "Can't pass null for argument 'pathString' in child()");
        r5.n_2.a(child);
        return new e_2(a, path.p(new j_2(child)));
    }

    public void m(Object value) {
        a.set(path, value);
    }

    public void l() {
        m(null);
    }

    public e_2 k() {
        return i(o5.m.pushId());
    }

    public String j() {
        return path.isEmpty() ? null : path.s[path.s.length - 1];
    }
}
