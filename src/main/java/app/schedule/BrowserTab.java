/*
 * A fragment standing for one tab. It holds a random id created with the instance, the hidden and
 * private flags, and the tab's page.
 */
package app.schedule;

import android.app.Fragment;

import java.util.UUID;

import app.page.PageState;

/** A browser tab: its id, its page and whether the start page stands in for it. */
public class BrowserTab extends Fragment {
    public final UUID id = UUID.randomUUID();
    public boolean hidden, privateMode;
    public PageState pageState;
}
