/*
 * Callback that swaps one refreshed match into the home fragment's adapter. It matches the item by
 * id and notifies only that row. A null result, an id missing from the list and any error are
 * ignored.
 */
package app.schedule;

import java.util.List;
import java.util.Objects;

import app.matches.MatchAdapter;
import app.worldcup.data.MatchesCallback;
import schedule.football.worldcup.lib.model.TableMatches;

public class TableMatchesListener implements MatchesCallback {
  public final HomeFragment fragment;
  public TableMatchesListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoaded(TableMatches loaded) {
    MatchAdapter adapter = this.fragment.adapter;
    // Throws if the fragment has no adapter yet.
    Objects.requireNonNull(adapter);
    if (loaded != null) {
      String matchId = loaded.id;
      int index = -1;
      List<TableMatches> currentList = adapter.matchList;
      if (currentList != null) {
        for (int i = 0; i < adapter.matchList.size(); i++) {
          // The first item whose id matches wins; later duplicates are left unchanged.
          if (adapter.matchList.get(i).id.equals(matchId)) {
            index = i;
            break;
          }
        }
      }

      // index stays -1 when nothing matched, which skips the update.
      if (index >= 0 && index < adapter.matchList.size()) {
        adapter.matchList.set(index, loaded);
        adapter.notifyItemChanged(index);
      }
    }
  }

  @Override
  public void onError(String s) { }

}
