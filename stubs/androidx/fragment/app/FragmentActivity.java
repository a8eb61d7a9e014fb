// Stand-in for androidx FragmentActivity (real name); the obfuscated g_2 carries the work.
package androidx.fragment.app;

public class FragmentActivity extends g_2 {
}
