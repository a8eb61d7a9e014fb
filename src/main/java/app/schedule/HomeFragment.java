/*
 * Shows the match list and scrolls it near the match closest to the current time. onCreateView
 * builds the list from the matches field and shows only the empty-state view when that field is
 * null or empty. The scroll position is computed over CurrentState.root.tableMatches, skipping
 * entries whose type is 1. When the showLive argument is true, each live match triggers a
 * NewsFeed.loadMatches call with a TableMatchesListener. Row clicks come back to this fragment
 * through MatchAdapter.MatchClickCallback.
 */
package app.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.comment.CurrentState;
import app.decoration.SpacingDecoration;
import app.matches.MatchAdapter;
import app.worldcup.data.NewsFeed;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.lib.model.TableMatches;

public class HomeFragment extends Fragment implements MatchAdapter.MatchClickCallback {
    public HomeListener listener;
    public FragmentActivity activity;
    public MatchAdapter adapter;
    public List<TableMatches> matches;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement HomeListener leaves listener null instead of failing
            // the attach.
            listener = (HomeListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ccop_fragment_home, container, false);

        RecyclerView rvList = view.findViewById(R.id.rcv_home_list);
        View llEmpty = view.findViewById(R.id.ll_empty);
        boolean showLive = false;
        Bundle b = this.arguments;
        if (b != null) {
            showLive = b.getBoolean("showLive");
        }

        if (matches != null && matches.size() > 0) {
            llEmpty.setVisibility(View.INVISIBLE);
            rvList.setVisibility(View.VISIBLE);

            adapter = new MatchAdapter(matches);
            // The adapter reports row clicks to this fragment.
            adapter.listener = this;

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            rvList.setLayoutManager(layoutManager);

            float dividerDim =
                    getResources().getDimension(R.dimen.home_list_divider);
            rvList.addItemDecoration(new SpacingDecoration((int) dividerDim));

            rvList.setAdapter(adapter);

            List<TableMatches> tableMatches = CurrentState.root.tableMatches;
            Calendar calendar =
                    Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // Epoch milliseconds do not depend on the calendar's time zone, so now is directly
            // comparable with each match's millisecondsUTC.
            long now = calendar.getTimeInMillis();

            int currentIndex = DEFAULT_INDEX;
            int size = tableMatches.size();

            TableMatches currentMatch;
            long millisecondsUTC;

            // Find the match closest to now, starting from the first one not yet started
            for (; currentIndex < size; currentIndex++) {
                // The first entry that is not type 1 and starts at or after now is the candidate.
                // It is then compared with the nearest earlier entry that is not type 1.
                currentMatch = tableMatches.get(currentIndex);
                if (currentMatch.type != 1) {
                    millisecondsUTC = currentMatch.millisecondsUTC;
                    if (now <= millisecondsUTC) {
                        long dif1 = millisecondsUTC - now;

                        // At index 0 there is no earlier entry to compare, so the upcoming match
                        // is kept.
                        if (currentIndex == 0) {
                            break;
                        }

                        // Walks back past type-1 entries. If none remain, previousIndex falls back
                        // to currentIndex, which makes dif2 equal to minus dif1 and keeps the
                        // candidate.
                        int previousIndex = currentIndex - 1;
                        while (true) {
                            if (previousIndex < 0) {
                                previousIndex = currentIndex;
                                break;
                            }

                            if (tableMatches.get(previousIndex).type != 1) {
                                break;
                            }
                            previousIndex--;
                        }

                        long dif2 = now - tableMatches.get(previousIndex).millisecondsUTC;

                        // The earlier match wins only when it is strictly closer. For example,
                        // with now at 10:00, a match at 9:00 (dif2 60 min) beats one at 11:30
                        // (dif1 90 min); a tie keeps the upcoming one.
                        if (dif1 > dif2) {
                            currentIndex = previousIndex;
                        }

                        break;
                    }
                }
            }

            // No upcoming match: point at the last one
            if (currentIndex >= size) {
                // With no upcoming match the last index is used; an empty list gives -1, which the
                // next check skips without scrolling.
                currentIndex = size - 1;
            }

            int finalIndex = currentIndex;
            // Position 0 is already at the top, so no scroll is needed.
            if (finalIndex > DEFAULT_INDEX) {
                List<TableMatches> subItems = CurrentState.root.tableMatches;
                int targetIndex = finalIndex;
                // Walks back from finalIndex until it reaches a type-1 entry. If there is none,
                // targetIndex resets to finalIndex, making the gap 0.
                while (true) {
                    if (targetIndex < 0) {
                        targetIndex = finalIndex;
                        break;
                    }
                    if (subItems.get(targetIndex).type != 1) {
                        targetIndex--;
                    } else {
                        break;
                    }
                }

                int gap = finalIndex - targetIndex;
                // A type-1 entry fewer than three rows above becomes the scroll target. For
                // example, finalIndex 7 with one at 5 scrolls to 5, while one at 3 (gap 4) keeps
                // 7.
                if (gap < 3) {
                    finalIndex = targetIndex;
                }

                layoutManager.scrollToPosition(finalIndex);
            }

            // showLive comes from the fragment's arguments and defaults to false without them;
            // each live match starts its own load.
            if (showLive) {
                for (TableMatches tableMatch : CurrentState.root.tableMatches) {
                    if (tableMatch.isLive) {
                        NewsFeed.loadMatches(
                                "WorldCup2022", tableMatch.id,
                                new TableMatchesListener(this));
                    }
                }
            }
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.INVISIBLE);
        }

        return view;
    }
}
