package app.schedule;

import android.view.View;

import java.util.Objects;

import app.util.AppUtils;
import schedule.football.worldcup.lib.model.TablePlayer;
import app.player.PlayerFragment;

public final class PlayerClickListener implements View.OnClickListener {

    public final PlayerAdapter.PlayerViewHolder holder;

    public PlayerClickListener(PlayerAdapter.PlayerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PlayerAdapter playerAdapter = this.holder.adapter;
        // The click is ignored unless a callback is set and the holder's getAdapterPosition()
        // indexes players. The callback must be a PlayerFragment or the cast fails. Null players are
        // ignored.
        if (playerAdapter.callback != null && this.holder.getAdapterPosition() >= 0 && this.holder.getAdapterPosition() < playerAdapter.players.size()) {
            PlayerAdapter.Callback callback = playerAdapter.callback;
            TablePlayer player = playerAdapter.players.get(this.holder.getAdapterPosition());
            PlayerFragment fragment = (PlayerFragment) callback;
            Objects.requireNonNull(fragment);
            if (player != null) {
                AppUtils.search(fragment.activity, player.playerName);
            }
        }
    }

}
