package app.web;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import a7.LayoutInflaterHelper;
import livescore.schedule.worldcup.R;
import app.util.AppUtils;
import schedule.football.worldcup.lib.model.GroupDetails;

/**
 * Position 0 is a title row and each later position shows one group, so position i shows
 * groups.get(i - 1).
 */
public class StandingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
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
            // Title and stats rows share this holder, so both layouts need the hint view. On the
            // title row the other fields may be null, and they are read only for stats rows.
            view.findViewById(R.id.ll_standing_hint).setOnClickListener(new HintClickListener(this));
        }

        // Gives the hint click listener access to the enclosing adapter
        StandingsAdapter getStandingsAdapter()
        {
            return StandingsAdapter.this;
        }
    }


    public StandingsAdapter(List<GroupDetails> list)
    {
        groups = list;
    }

    @Override
    public int getItemCount()
    {
        // One extra row for the title, so an empty list still shows the title.
        return groups.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i)
    {
        StandingViewHolder standingviewholder = (StandingViewHolder)viewholder;
        // The title row is never bound and keeps its inflated content.
        if (getItemViewType(i) == 0)
        {
            // Stats rows start at position 1, so i - 1 is never negative.
            GroupDetails groupdetails = groups.get(i - 1);
            setStatText(groupdetails.matchesPlayed, standingviewholder.mpText);
            setStatText(groupdetails.win, standingviewholder.winText);
            setStatText(groupdetails.draw, standingviewholder.drawText);
            setStatText(groupdetails.lost, standingviewholder.lostText);
            setStatText(groupdetails.goalsFor, standingviewholder.goalsForText);
            setStatText(groupdetails.goalsAgainst, standingviewholder.goalsAgainstText);
            setStatText(groupdetails.goalsDifference, standingviewholder.goalDiffText);
            setStatText(groupdetails.pts, standingviewholder.pointsText);
            setLastMatchIcon(groupdetails.lastMatch1, standingviewholder.lastMatch1Icon);
            setLastMatchIcon(groupdetails.lastMatch2, standingviewholder.lastMatch2Icon);
            setLastMatchIcon(groupdetails.lastMatch3, standingviewholder.lastMatch3Icon);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        View view;
        // View type 1 is the title row, matching getItemViewType.
        if (i == 1)
            view = LayoutInflaterHelper.inflate(viewgroup, R.layout.ccop_item_standing_stats_title, viewgroup, false);
        else
            view = LayoutInflaterHelper.inflate(viewgroup, R.layout.ccop_item_standing_stats, viewgroup, false);
        return new StandingViewHolder(view);
    }

    /**
     * Stays null until assigned; until then tapping a hint does nothing.
     */
    public Listener listener;

    public List<GroupDetails> groups;



    public final void setStatText(String s, TextView textview)
    {
        // A missing stat shows as "0" rather than blank.
        if (AppUtils.isEmpty(s))
        {
            textview.setText("0");
            return;
        } else
        {
            textview.setText(s);
            return;
        }
    }

    public final void setLastMatchIcon(int i, ImageView imageview)
    {
        // -1, 0 and 1 each set an image and make the view VISIBLE. Any value of -2 or lower hides
        // it. Values above 1 stay visible and keep whatever image the recycled view already holds.
        if (i > -2)
        {
            imageview.setVisibility(View.VISIBLE);
            if (i == 0)
            {
                imageview.setImageResource(R.drawable.ccop_ic_standing_draw);
                return;
            }
            if (i == 1)
            {
                imageview.setImageResource(R.drawable.ccop_ic_standing_win);
                return;
            }
            if (i == -1)
                imageview.setImageResource(R.drawable.ccop_ic_standing_lose);
        } else
        {
            imageview.setImageResource(R.drawable.ccop_ic_standing_draw);
            // INVISIBLE, so the slot still takes its layout space.
            imageview.setVisibility(View.INVISIBLE);
            return;
        }
    }

    @Override
    public int getItemViewType(int i)
    {
        // The first row is the title row
        return i == 0 ? 1 : 0;
    }


    /**
     * Has no methods. HintClickListener casts an instance to PopupHolder.
     */
    public interface Listener
    {
    }

}
