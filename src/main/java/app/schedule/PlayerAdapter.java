/*
 * Binds TablePlayer entries to item_player rows, showing name, position, nation, avatar and flag.
 * Each holder keeps a reference to its adapter and installs a PlayerClickListener. That listener
 * reads the adapter's callback and players at click time, so replacing either affects later
 * clicks. players must be non-null, because getItemCount and binding index it directly.
 */
package app.schedule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import livescore.schedule.worldcup.R;

import inflater.LayoutInflaterHelper;
import app.core.ImageLoader;
import app.util.AppUtils;
import schedule.football.worldcup.lib.model.TablePlayer;

public class PlayerAdapter extends RecyclerView.Adapter {

    public List<TablePlayer> players;
    public PlayerAdapter.Callback callback;

    public PlayerAdapter(List<TablePlayer> players) {
        this.players = players;
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlayerViewHolder holder = (PlayerViewHolder) viewHolder;
        TablePlayer player = players.get(i);
        // A null entry leaves the recycled holder showing whatever it was last bound to.
        if (player != null) {
            AppUtils.setText(holder.nameView, player.playerName);
            AppUtils.setText(holder.positionView, player.position);
            AppUtils.setText(holder.nationView, player.nationName);
            // The avatar URL is preferred; the base64 avatar is used only when the URL is empty
            // according to AppUtils.isEmpty.
            if (!AppUtils.isEmpty(player.avatarUrl)) {
                ImageLoader.loadImage(player.avatarUrl, holder.avatarView);
            } else {
                ImageLoader.loadImage(player.avatarBase64, holder.avatarView);
            }
            ImageLoader.loadImage(player.nationFlag, holder.flagView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching to the parent, as RecyclerView requires, since it attaches
        // rows itself.
        return new PlayerViewHolder(
                LayoutInflaterHelper.inflate(viewGroup, R.layout.item_player, viewGroup, false)
        );
    }

    public class PlayerViewHolder extends RecyclerView.ViewHolder {

        // the adapter that created this holder, used by the click listener
        PlayerAdapter adapter;
        public ImageView avatarView;
        public TextView nameView;
        public TextView positionView;
        public TextView nationView;
        public ImageView flagView;

        public PlayerViewHolder(View itemView) {
            super(itemView);
            // Records the enclosing adapter so the click listener can reach its callback and
            // players list.
            adapter = PlayerAdapter.this;
            avatarView = itemView.findViewById(R.id.imv_player_avatar);
            nameView = itemView.findViewById(R.id.txt_player_name);
            positionView = itemView.findViewById(R.id.txt_player_position);
            nationView = itemView.findViewById(R.id.txt_player_nation);
            flagView = itemView.findViewById(R.id.imv_flag_small);
            // One listener per holder; it resolves the row through getAdapterPosition when
            // clicked, not when bound.
            itemView.setOnClickListener(new PlayerClickListener(this));
        }

    }

    /**
     * Empty; PlayerClickListener casts it to PlayerFragment, so other implementations fail on click.
     */
    public interface Callback {
    }

}
