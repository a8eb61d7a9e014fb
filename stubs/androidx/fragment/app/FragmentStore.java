// Stand-in for androidx FragmentStore: the active fragments' state managers by fragment id.
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentStore {
    public final HashMap<String, FragmentStateManager> active = new HashMap<>();
}
