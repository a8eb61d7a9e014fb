// Stand-in for androidx FragmentStore: the active fragments' state managers by fragment id.
package androidx.fragment.app;

import java.util.HashMap;

public class c0_2 {
    public final HashMap<String, a0_2> b = new HashMap<>();
}
