/*
 * Binds MatchGoal items into RecyclerView rows inflated from one goal item layout. The row count
 * comes from the constructor, not from the list. Each bind either fills the player, minute and
 * ball icon or blanks all three, so a recycled row never keeps an earlier goal.
 */
package goals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import livescore.schedule.worldcup.R;

import schedule.football.worldcup.lib.model.MatchGoal;

/**
 * One team's goals, one a row. rowCount may exceed the goals, so both teams' columns keep the same
 * rows; the extra rows stay blank.
 */
public class GoalAdapter extends RecyclerView.Adapter {
    public List<MatchGoal> goals;
    /**
     * Should be at least goals.size(); goals past rowCount are never shown.
     */
    public int rowCount;
    public GoalListener listener;

    public GoalAdapter(List<MatchGoal> goals, int rowCount) {
        this.goals = goals;
        this.rowCount = rowCount;
    }

    @Override
    public int getItemCount() {
        return rowCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoalViewHolder goalHolder = (GoalViewHolder) holder;
        // Null goals and positions past the list both give a blank row; for example, 2 goals with
        // rowCount 3 leave row 2 blank.
        MatchGoal goal = goals != null && position < goals.size() ? goals.get(position) : null;
        if (goal != null) {
            goalHolder.playerView.setText(goal.playerName);
            goalHolder.minuteView.setText(goal.minute);
            goalHolder.ballView.setVisibility(View.VISIBLE);
        } else {
            goalHolder.playerView.setText("");
            goalHolder.minuteView.setText("");
            // INVISIBLE rather than GONE keeps the ball's space, so blank rows line up with filled
            // ones.
            goalHolder.ballView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ccop_item_match_goal, parent, false));
    }

    public static class GoalViewHolder extends RecyclerView.ViewHolder {
        public ImageView ballView;
        public TextView playerView;
        public TextView minuteView;

        public GoalViewHolder(View itemView) {
            super(itemView);
            ballView = itemView.findViewById(R.id.imv_match_goal_ball);
            playerView = itemView.findViewById(R.id.txt_match_goal_player);
            minuteView = itemView.findViewById(R.id.txt_match_goal_minute);
        }
    }

    /** Goal rows take no clicks; the host only marks itself as the listener. */
    public interface GoalListener {
    }
}
