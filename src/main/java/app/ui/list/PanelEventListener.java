/*
 * Holds a public chain of references from the panel's listener to a controller, its tab layout and
 * that layout's TabsScroller. Nothing in these classes fills the fields.
 */
package app.ui.list;

import schedule.football.worldcup.reflect.TabsScroller;

/** The phone panel's listener: the controller whose tab strip follows the panel. */
public class PanelEventListener {
    public static class TabsLayout {
        public TabsScroller tabsScroller;

        public TabsScroller getTabsScroller() {
            return tabsScroller;
        }
    }

    public static class Controller {
        public TabsLayout tabsLayout;
        public int selectedTab;
    }

    public Controller controller;
}
