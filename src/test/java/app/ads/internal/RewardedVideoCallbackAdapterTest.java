/*
 * Checks that RewardedVideoCallbackAdapter routes each callback to its own listener: open, close,
 * error and named results to the RewardedVideoListener and RewardListener, clicks to the mediation
 * adapter's reports, and rewards to its GMS callback. It also checks that
 * RewardedVideoCompletionListener runs an event's action once and ignores an event with none.
 */
package app.ads.internal;

import static org.junit.Assert.*;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoCallbackAdapterTest {

    @Test
    public void fansCallbacksOutToTheirListeners() throws Exception {
        List<String> calls = new ArrayList<>();
        RewardedVideoListener video = new RewardedVideoListener() {
            public void onRewardedVideoAdClosed() { calls.add("closed"); }
            public void onRewardedVideoCompleted() { calls.add("completed"); }
            public void onRewardedVideoAdLeftApplication() { calls.add("left"); }
            public void onRewardedVideoAdOpened() { calls.add("opened"); }
            public void onRewardedVideoStarted() { calls.add("started"); }
            public void onVideoResult(NativeAdParcel info) { calls.add("result"); }
            public void onVideoDismissed() { calls.add("dismissed"); }
        };
        RewardedVideoCallbackAdapter adapter = new RewardedVideoCallbackAdapter(video);
        adapter.rewardListener = new RewardListener() {
            public void onError(String name, int errorCode) { calls.add("error " + name + " " + errorCode); }
            public void onResult(String name) { calls.add("named " + name); }
        };
        RewardedVideoAdapter mediation = new RewardedVideoAdapter();
        // The ad unit id and text set here reappear in the click report, "click unit-9 Watch".
        mediation.holder.info.adUnitId = "unit-9";
        mediation.meta.text = "Watch";
        Bundle[] reward = new Bundle[1];
        mediation.gmsCallback = (type, bundle) -> reward[0] = bundle;
        adapter.internalListener = mediation;
        adapter.gmsListener = mediation;
        // The wrapper holds the string "adapter", and the error and named results later report
        // java.lang.String, that object's class name.
        ObjectWrapper wrapper = new ObjectWrapper("adapter");

        adapter.onVideoOpened(wrapper);
        adapter.onVideoClosed(wrapper);
        adapter.onVideoError(wrapper, 3);
        adapter.onVideoNamedResult(wrapper);
        adapter.onAdClicked(wrapper);
        Bundle bundle = new Bundle();
        // The reward bundle reaches the GMS callback as the same instance.
        adapter.onRewarded(bundle);
        // The click and the reward add nothing to calls; they go to the mediation adapter instead.
        assertEquals(Arrays.asList("opened", "closed", "error java.lang.String 3", "named java.lang.String"), calls);
        assertEquals(Arrays.asList("click unit-9 Watch"), mediation.reports);
        assertSame(bundle, reward[0]);

        int[] completed = new int[1];
        RewardedVideoCompletionListener completion = new RewardedVideoCompletionListener();
        completion.onCompleted(new RewardedVideoEvent(() -> completed[0]++));
        // An event with a null action is ignored rather than throwing, so the count stays at 1.
        completion.onCompleted(new RewardedVideoEvent(null));
        assertEquals(1, completed[0]);
    }
}
