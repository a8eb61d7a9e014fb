/*
 * Shows a list of TableMatches as two kinds of rows, chosen by each entry's type: 0 gives a match
 * row with flags, names, score, time and a live indicator, and any other value gives a title row
 * with a heading and a time subtitle. onCreateViewHolder inflates the layout for the type, and
 * onBindViewHolder fills it from the entry at that position. Match rows attach click listeners
 * that reach matchList and the listener callback through the holder's adapter field, so clicks do
 * nothing while listener is null.
 */
package app.matches;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import inflater.LayoutInflaterHelper;

import app.core.ImageLoader;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import livescore.schedule.worldcup.R;

import app.time.TimeFormatter;
import app.util.AppUtils;

import schedule.football.worldcup.lib.model.TableMatches;

public class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and read on every count, bind and click, so changes to this list need a
     * RecyclerView notify call to be shown.
     */
    public List<TableMatches> matchList;

    /**
     * Must be a HomeFragment when set, since both click listeners cast it to one.
     */
    public MatchClickCallback listener;

    public MatchAdapter(List<TableMatches> updatedList) {
        this.matchList = updatedList;
    }
    @Override
    public int getItemCount() {
        return matchList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value drives both onCreateViewHolder and the branch in onBindViewHolder, which
        // agree that only 0 means a match row.
        return matchList.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflaterHelper.inflate(parent, R.layout.ccop_item_home, parent, false);
            return new MatchViewHolder(itemView);
        } else {
            View itemView = LayoutInflaterHelper.inflate(parent, R.layout.ccop_item_home_title, parent, false);
            return new TitleViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        TableMatches matches = matchList.get(position);
        // A null entry binds nothing, so a recycled holder keeps showing its previous content.
        if (matches != null) {
            if (holder.getItemViewType() == 0) {
                MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
                // Holders are recycled, so every branch below sets each view it touches in both
                // cases; an empty flag hides the image view and shows the default placeholder
                // instead.
                if (AppUtils.isEmpty(matches.flag1)) {
                    matchViewHolder.imgTeam1.setVisibility(View.GONE);
                    matchViewHolder.imgTeam1Default.setVisibility(View.VISIBLE);
                } else {
                    matchViewHolder.imgTeam1.setVisibility(View.VISIBLE);
                    matchViewHolder.imgTeam1Default.setVisibility(View.GONE);
                    ImageLoader.loadImage(matches.flag1, matchViewHolder.imgTeam1);
                }
                if (AppUtils.isEmpty(matches.flag2)) {
                    matchViewHolder.imgTeam2.setVisibility(View.GONE);
                    matchViewHolder.imgTeam2Default.setVisibility(View.VISIBLE);
                } else {
                    matchViewHolder.imgTeam2.setVisibility(View.VISIBLE);
                    matchViewHolder.imgTeam2Default.setVisibility(View.GONE);
                    ImageLoader.loadImage(matches.flag2, matchViewHolder.imgTeam2);
                }
                if (AppUtils.isEmpty(matches.nameTeam1)) {
                    matchViewHolder.txtTeam1Name.setText(R.string.team_default);
                } else {
                    matchViewHolder.txtTeam1Name.setText(matches.nameTeam1);
                }
                if (AppUtils.isEmpty(matches.nameTeam2)) {
                    matchViewHolder.txtTeam2Name.setText(R.string.team_default);
                } else {
                    matchViewHolder.txtTeam2Name.setText(matches.nameTeam2);
                }
                // INVISIBLE rather than GONE, so the play icon keeps its space in the row when
                // there is no video.
                if (AppUtils.isEmpty(matches.linkYoutube)) {
                    matchViewHolder.imgVideoPlay.setVisibility(View.INVISIBLE);
                } else {
                    matchViewHolder.imgVideoPlay.setVisibility(View.VISIBLE);
                }
                String startTime;

                AppUtils.showScore(matches.score1, matches.score2, matchViewHolder.txtScore);
                // A zero millisecondsUTC is treated as unset, so the preformatted startTime text
                // is shown as is; otherwise the timestamp is formatted.
                if (matches.millisecondsUTC == 0) {
                    startTime = matches.startTime;
                } else {
                    startTime = TimeFormatter.format(matches.millisecondsUTC);
                }
                if (AppUtils.isEmpty(startTime)) {
                    matchViewHolder.txtTime.setVisibility(View.INVISIBLE);
                } else {
                    matchViewHolder.txtTime.setText(startTime);
                    matchViewHolder.txtTime.setVisibility(View.VISIBLE);
                }
                // Live rows hide the time and show the live container; both branches here override
                // the time visibility set just above.
                if (matches.isLive) {
                    matchViewHolder.liveContainer.setVisibility(View.VISIBLE);
                    matchViewHolder.txtTime.setVisibility(View.GONE);
                    matchViewHolder.liveAnimation.playAnimation();
                    if (!AppUtils.isEmpty(matches.liveMinutes)) {
                        matchViewHolder.txtLiveMinutes.setText(matches.liveMinutes);
                    } else {
                        // Cleared so a recycled row does not keep another match's minutes.
                        matchViewHolder.txtLiveMinutes.setText(null);
                    }
                } else {
                    matchViewHolder.liveContainer.setVisibility(View.GONE);
                    // Repeats the empty-time test because a recycled row may arrive with txtTime
                    // GONE from a live match.
                    matchViewHolder.txtTime.setVisibility(AppUtils.isEmpty(startTime) ? View.INVISIBLE : View.VISIBLE);
                    matchViewHolder.liveAnimation.cancelAnimation();
                }
            } else {
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                // Title rows use matchType as the heading and the same zero-or-format rule for the
                // subtitle, which is null whenever startTime is.
                titleViewHolder.txtTitle.setText(matches.matchType);
                String subTitle;
                if (matches.millisecondsUTC == 0) {
                    subTitle = matches.startTime;
                } else {
                    subTitle = TimeFormatter.format(matches.millisecondsUTC);
                }
                titleViewHolder.txtSubTitle.setText(subTitle);
            }
        }
    }
    public class MatchViewHolder extends RecyclerView.ViewHolder {
        // the adapter this holder belongs to, used by the click listeners
        public final MatchAdapter adapter = MatchAdapter.this;
        public ImageView imgTeam1;
        public ImageView imgTeam2;
        public ImageView imgTeam1Default;
        public ImageView imgTeam2Default;
        public ImageView imgVideoPlay;

        public TextView txtTime;
        public TextView txtTeam1Name;
        public TextView txtTeam2Name;
        public TextView txtScore;
        public LottieAnimationView liveAnimation;
        {
            imgTeam1 = itemView.findViewById(R.id.imv_home_team1);
            imgTeam2 = itemView.findViewById(R.id.imv_home_team2);
            imgTeam1Default = itemView.findViewById(R.id.imv_home_team1_default);
            imgTeam2Default = itemView.findViewById(R.id.imv_home_team2_default);
            txtTime = itemView.findViewById(R.id.txt_home_minutes);
            txtTeam1Name = itemView.findViewById(R.id.txt_home_team1_name);
            txtTeam2Name = itemView.findViewById(R.id.txt_home_team2_name);
            txtScore = itemView.findViewById(R.id.txt_home_team_score);
            liveAnimation = itemView.findViewById(R.id.lta_home_live);
            liveContainer = itemView.findViewById(R.id.rlt_home_live);
            txtLiveMinutes = itemView.findViewById(R.id.txt_home_live_minutes);
            imgVideoPlay = itemView.findViewById(R.id.imv_home_video_play);
            imgVideoPlay.setOnClickListener(new YoutubeClickListener(this));
            itemView.setOnClickListener(new MatchClickListener(this));
        }
        /**
         * Assigned in the block above; an initializer here would overwrite those values, since
         * field initializers and instance blocks run in source order.
         */
        public View liveContainer;
        public TextView txtLiveMinutes;

        public MatchViewHolder(View view) {
            super(view);
        }
    }
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public TextView txtSubTitle;
        {
            txtTitle = itemView.findViewById(R.id.txt_home_title);
            txtSubTitle = itemView.findViewById(R.id.txt_home_sub_title);
        }

        public TitleViewHolder(View view) {
            super(view);
        }
    }
    public interface MatchClickCallback {
    }
}
