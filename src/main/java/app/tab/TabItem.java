/*
 * A plain value holder for one tab bar entry, filled from its constructor arguments and read by
 * TabAdapter when binding.
 */
package app.tab;

/**
 * One entry of the main tab bar: icon selector, title, fragment tag and the program index that
 * MainActivity.showTab switches on.
 */
public class TabItem {
    public int icon;
    public String title;
    public String tag;
    /**
     * This is not the list position; TabAdapter passes it to its listener as programIndex,
     * separately from the adapter position.
     */
    public int index;

    public TabItem(int icon, String title, String tag, int index) {
        this.icon = icon;
        this.title = title;
        this.tag = tag;
        this.index = index;
    }
}
