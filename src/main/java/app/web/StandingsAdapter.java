/*
 * Shows group standings in a RecyclerView: one title row at position 0, then one stats row per
 * GroupDetails. Both row kinds use StandingViewHolder, but only stats rows are bound. A stats row
 * shows each stat as text, with blank ones shown as "0", and turns the three last-match results
 * into icons. Each hint area opens the listener's popup through HintClickListener.
 */
package app.web;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import inflater.LayoutInflaterHelper;
import livescore.schedule.worldcup.R;
import app.util.AppUtils;
import schedule.football.worldcup.lib.model.GroupDetails;

public class StandingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Wraps both the title and the stats layouts. Views missing from a layout stay null, but
     * ll_standing_hint must exist in each layout, since the constructor sets its click listener.
     */
    public class StandingViewHolder extends RecyclerView.ViewHolder
    {

        public TextView drawText;
        public TextView goalDiffText;
        public TextView goalsAgainstText;
        public TextView goalsForText;
        public ImageView lastMatch1Icon;
        public ImageView lastMatch2Icon;
        public ImageView lastMatch3Icon;
        public TextView lostText;
        public TextView mpText;
        public TextView pointsText;
        public TextView winText;

        public StandingViewHolder(View view)
        {
            super(view);
            mpText = view.findViewById(R.id.txt_standing_mp);
            winText = view.findViewById(R.id.txt_standing_w);
            drawText = view.findViewById(R.id.txt_standing_draw);
            lostText = view.findViewById(R.id.txt_standing_lose);
            goalsForText = view.findViewById(R.id.txt_standing_gf);
            goalsAgainstText = view.findViewById(R.id.txt_standing_ga);
            goalDiffText = view.findViewById(R.id.txt_standing_gd);
            pointsText = view.findViewById(R.id.txt_standing_pts);
            lastMatch1Icon = view.findViewById(R.id.imv_standing_last1);
            lastMatch2Icon = view.findViewById(R.id.imv_standing_last2);
            lastMatch3Icon = view.findViewById(R.id.imv_standing_last3);
            view.findViewById(R.id.ll_standing_hint).setOnClickListener(new HintClickListener(this));
        }

        // Gives the hint click listener access to the enclosing adapter
        StandingsAdapter getStandingsAdapter()
        {
            return StandingsAdapter.this;
        }
    }


    public StandingsAdapter(List<GroupDetails> groups)
    {
        this.groups = groups;
    }

    @Override
    public int getItemCount()
    {
        // One extra row for the title: 4 groups give 5 rows, and an empty list still gives the
        // title row.
        return groups.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        StandingViewHolder standingHolder = (StandingViewHolder)holder;
        // The title row needs no binding, so only type 0 rows are filled.
        if (getItemViewType(position) == 0)
        {
            // Stats rows start at position 1, so position - 1 is never negative.
            GroupDetails group = groups.get(position - 1);
            setStatText(group.matchesPlayed, standingHolder.mpText);
            setStatText(group.win, standingHolder.winText);
            setStatText(group.draw, standingHolder.drawText);
            setStatText(group.lost, standingHolder.lostText);
            setStatText(group.goalsFor, standingHolder.goalsForText);
            setStatText(group.goalsAgainst, standingHolder.goalsAgainstText);
            setStatText(group.goalsDifference, standingHolder.goalDiffText);
            setStatText(group.pts, standingHolder.pointsText);
            setLastMatchIcon(group.lastMatch1, standingHolder.lastMatch1Icon);
            setLastMatchIcon(group.lastMatch2, standingHolder.lastMatch2Icon);
            setLastMatchIcon(group.lastMatch3, standingHolder.lastMatch3Icon);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view;
        // viewType 1, produced only for position 0, selects the title layout, and every other type
        // gets the stats layout.
        if (viewType == 1)
            view = LayoutInflaterHelper.inflate(parent, R.layout.ccop_item_standing_stats_title, parent, false);
        else
            view = LayoutInflaterHelper.inflate(parent, R.layout.ccop_item_standing_stats, parent, false);
        return new StandingViewHolder(view);
    }

    /**
     * May be null, in which case hint clicks do nothing; HintClickListener casts it to
     * PopupHolder.
     */
    public Listener listener;

    /**
     * Row n shows groups.get(n - 1), and the list is kept as the same reference that was passed
     * in.
     */
    public List<GroupDetails> groups;



    public final void setStatText(String value, TextView textView)
    {
        // Values that AppUtils.isEmpty accepts show "0", and both branches set text, so a recycled
        // row never keeps an old value.
        if (AppUtils.isEmpty(value))
        {
            textView.setText("0");
            return;
        } else
        {
            textView.setText(value);
            return;
        }
    }

    public final void setLastMatchIcon(int result, ImageView imageView)
    {
        // Results above -2 make the icon visible: 1 shows a win, 0 a draw and -1 a loss. A value
        // such as 2 stays visible but keeps whatever image the recycled view already had.
        if (result > -2)
        {
            imageView.setVisibility(View.VISIBLE);
            if (result == 0)
            {
                imageView.setImageResource(R.drawable.ccop_ic_standing_draw);
                return;
            }
            if (result == 1)
            {
                imageView.setImageResource(R.drawable.ccop_ic_standing_win);
                return;
            }
            if (result == -1)
                imageView.setImageResource(R.drawable.ccop_ic_standing_lose);
        } else
        {
            // Values of -2 or below reset the image to the draw icon before hiding it.
            imageView.setImageResource(R.drawable.ccop_ic_standing_draw);
            // INVISIBLE, so the slot still takes its layout space.
            imageView.setVisibility(View.INVISIBLE);
            return;
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // The first row is the title row
        return position == 0 ? 1 : 0;
    }


    /**
     * Declares no methods; HintClickListener needs the instance to be a PopupHolder.
     */
    public interface Listener
    {
    }

}
