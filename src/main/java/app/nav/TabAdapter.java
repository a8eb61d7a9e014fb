/*
 * Binds a list of TabItem entries into tab views, each showing the item's icon and title and
 * marked selected when its row position equals selectedPosition. A tap forwards the item's program
 * index, its row position and a delay flag of true to the attached listener. deselect clears the
 * selection and redraws one row. The owner assigns listener, and optionally shared layout params,
 * before rows are bound.
 */
package app.nav;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.tab.TabItem;
import livescore.schedule.worldcup.R;

/**
 * The main tab bar. A tap hands the item's program index and its position to the listener.
 */
public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
    /**
     * Receives tab taps: programIndex is TabItem.index and adapterIndex is the row position
     * captured when the row was bound.
     */
    public interface TabAdapterListener {
        void selectTab(int programIndex, int adapterIndex, boolean delay);
    }

    public List<TabItem> items;
    public Context context;
    public TabAdapterListener listener;
    /**
     * When set, these params go on every bound tab view, so all tabs share one size; null keeps
     * the params from the layout.
     */
    public LinearLayout.LayoutParams itemLayoutParams;
    /**
     * -1 matches no row, so no tab shows as selected.
     */
    public int selectedPosition = -1;

    public TabAdapter(List<TabItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Only the row given is redrawn, so the caller must pass the position that was selected; other
     * rows keep whatever selected state they were last bound with.
     */
    public void deselect(int position) {
        selectedPosition = -1;
        observable.notifyItemRangeChanged(position, 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabViewHolder(LayoutInflater.from(context).inflate(R.layout.ccop_item_main_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, final int position) {
        final TabItem item = items.get(position);
        if (itemLayoutParams != null) {
            holder.tabView.setLayoutParams(itemLayoutParams);
        }
        holder.icon.setImageResource(item.icon);
        holder.title.setText(item.title);
        // Selection is decided at bind time, so a change to selectedPosition shows only once the
        // row is bound again.
        holder.tabView.setSelected(position == selectedPosition);
        holder.tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the value captured at bind time; with no listener the tap is
                    // dropped.
                    listener.selectTab(item.index, position, true);
                }
            }
        });
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public View tabView;
        public ImageView icon;
        public TextView title;

        public TabViewHolder(View itemView) {
            super(itemView);
            tabView = itemView.findViewById(R.id.ll_main_tab);
            icon = itemView.findViewById(R.id.imv_main_tab);
            title = itemView.findViewById(R.id.txt_main_tab);
        }
    }
}
