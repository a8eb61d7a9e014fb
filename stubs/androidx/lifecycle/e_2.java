// Stand-in for androidx Lifecycle (obfuscated name): only its State enum is used.
package androidx.lifecycle;

public abstract class e_2 {
    public enum b_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
}
