/*
 * Shows the tournament bracket image whose URL comes from the shared CurrentState.root table
 * config, with a Lottie animation visible until the load ends. onAttach keeps the host as a
 * HomeListener and onCreate keeps the host activity. onCreateView then uses that activity's
 * display height to size the image request. If there is no root, no config or no link, the
 * inflated layout is returned without starting a load.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;

import app.comment.CurrentState;

import app.schedule.HomeListener;

import app.events.StatsAdapter;

import imaging.ImageFetcher;
import imaging.ImageLoadCallback;
import imaging.ImageRequest;

import livescore.schedule.worldcup.R;

import app.util.AppUtils;

import schedule.football.worldcup.data.TouchBracketImageView;
import schedule.football.worldcup.lib.model.StatsDetails;
import schedule.football.worldcup.lib.model.TableConfig;
import schedule.football.worldcup.lib.model.TableRoot;

public class BracketFragment extends Fragment implements StatsAdapter.OnStatsItemClickListener {


    /**
     * Left null when the host does not implement HomeListener, because the ClassCastException is
     * caught and ignored.
     */
    public HomeListener listener;
    /**
     * Set in onCreate, which runs before onCreateView, so it is available when the display metrics
     * are read there.
     */
    public FragmentActivity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (HomeListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ccop_fragment_bracket, container, false);
        TableRoot root = CurrentState.root;
        if (root != null) {
            TableConfig tableConfig = root.tableConfig;
            // A load starts only when the config exists and AppUtils.isEmpty does not report the
            // link as empty.
            if (tableConfig != null && !AppUtils.isEmpty(tableConfig.bracketUrlLink)) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // Fills displayMetrics with the default display's size in pixels, e.g.
                // heightPixels 1920 on a 1080×1920 screen.
                hostActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                final float heightScreen = displayMetrics.heightPixels;
                final LottieAnimationView animationView =  rootView.findViewById(R.id.animation_view);

                final TouchBracketImageView bracketImg = rootView.findViewById(R.id.imv_bracket);
                String link = CurrentState.root.tableConfig.bracketUrlLink;
                // Success and error both stop and hide the animation, so the loader never stays on
                // screen once the request finishes either way.
                ImageLoadCallback imageLoadCallback =  new ImageLoadCallback() {
                    @Override
                    public void onSuccess() {
                        animationView.cancelAnimation();
                        animationView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        animationView.cancelAnimation();
                        animationView.setVisibility(View.GONE);
                    }
                };
                ImageRequest request = ImageFetcher.get().load(link);
                // The requested height is the screen height truncated to int, e.g. 1920, with 0
                // passed as the width.
                request.options.resize(0, (int) heightScreen);
                // The callback fires when the request ends and hides the animation captured above.
                request.into(bracketImg, imageLoadCallback);
            }
        }
        return rootView;
    }

    @Override
    public void onItemClick(StatsDetails statsDetails) {
    }
}
