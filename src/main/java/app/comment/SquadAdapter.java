/*
 * A RecyclerView adapter over a list of substitute pairs. Each row has two halves, and bindSide
 * fills each half from that team's fields of the same item. New click listeners are attached on
 * every bind, each holding the adapter and the item. They read adapter.listener only when tapped,
 * so a listener set after binding still receives taps.
 */
package app.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import livescore.schedule.worldcup.R;

import schedule.football.worldcup.lib.model.MatchSubstitutes;

/**
 * One row a substitute pair: team 1's player on the left, team 2's on the right. A tap on a side
 * goes to the listener's searchPlayer1 or searchPlayer2.
 */
public class SquadAdapter extends RecyclerView.Adapter {
    /**
     * The list given to the constructor is kept as is; after changing it, call the adapter's
     * notify methods so the rows refresh.
     */
    public List<MatchSubstitutes> substitutes;
    public SubstituteListener listener;

    public SquadAdapter(List<MatchSubstitutes> substitutes) {
        this.substitutes = substitutes;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read with no check.
        return substitutes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SquadViewHolder squadHolder = (SquadViewHolder) holder;
        MatchSubstitutes item = substitutes.get(position);
        // Both halves read the same item: fields ending in 1 fill the left half and fields ending
        // in 2 fill the right.
        squadHolder.bindSide(squadHolder.side1, item.shirt1, item.player1, item.goals1, item.substitutedIn1, item.yellowCard1, item.redCard1);
        squadHolder.bindSide(squadHolder.side2, item.shirt2, item.player2, item.goals2, item.substitutedIn2, item.yellowCard2, item.redCard2);
        // The boolean picks the side: true sends the tap to searchPlayer1 and false to
        // searchPlayer2.
        squadHolder.side1.setOnClickListener(new SubstituteClickListener(this, item, true));
        squadHolder.side2.setOnClickListener(new SubstituteClickListener(this, item, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new SquadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ccop_item_squad_substitute, parent, false));
    }

    public static class SquadViewHolder extends RecyclerView.ViewHolder {
        public View side1, side2;

        public SquadViewHolder(View itemView) {
            super(itemView);
            // Both halves are looked up once per holder and reused on every bind.
            side1 = itemView.findViewById(R.id.ll_squad_sub_team1);
            side2 = itemView.findViewById(R.id.ll_squad_sub_team2);
        }

        /** A red card takes precedence over a yellow one; the goal count shows from two goals on. */
        public final void bindSide(View side, String shirt, String player, int goals, boolean substitutedIn, boolean yellowCard, boolean redCard) {
            ((TextView) side.findViewById(R.id.txt_squad_sub_number)).setText(shirt);
            ((TextView) side.findViewById(R.id.txt_squad_sub_name)).setText(player);
            // Visibility is set both ways on every bind, because a recycled row keeps whatever its
            // previous item left.
            side.findViewById(R.id.imv_squad_sub_in).setVisibility(substitutedIn ? View.VISIBLE : View.GONE);
            ImageView card = side.findViewById(R.id.imv_squad_sub_card);
            // Example: red and yellow both true show the red image; both false hide the view,
            // though the yellow image is still set on it.
            card.setVisibility(redCard || yellowCard ? View.VISIBLE : View.GONE);
            card.setImageResource(redCard ? R.drawable.ic_squad_red_card : R.drawable.ic_squad_yellow_card);
            // Goals: 0 hides the ball and the number, 1 shows only the ball, and 3 shows the ball
            // and "3".
            side.findViewById(R.id.imv_squad_sub_ball).setVisibility(goals > 0 ? View.VISIBLE : View.GONE);
            TextView goalView = side.findViewById(R.id.txt_squad_sub_goal);
            goalView.setVisibility(goals > 1 ? View.VISIBLE : View.GONE);
            // The text is set even when hidden, so it is already correct whenever the view is
            // shown.
            goalView.setText(String.valueOf(goals));
        }
    }

    /**
     * Each method receives the whole pair item; which method is called tells the listener which
     * side was tapped.
     */
    public interface SubstituteListener {
        void searchPlayer1(MatchSubstitutes substitutes);

        void searchPlayer2(MatchSubstitutes substitutes);
    }
}
