/*
 * Data set observer that rebuilds the scroller's tabs with refreshTabs(-1) on every change.
 * Invalidation only runs the base method.
 */
package app.schedule;

import android.database.DataSetObserver;

import schedule.football.worldcup.reflect.TabsScroller;

public class TabsScrollerObserver extends DataSetObserver {

  public final TabsScroller scroller;
  public TabsScrollerObserver(TabsScroller scroller) {
    this.scroller = scroller;
  }

  @Override
  public void onChanged() {
    super.onChanged();

    scroller.refreshTabs(-1);
  }

  @Override
  public void onInvalidated() {
    super.onInvalidated();

  }
}
