/*
 * Checks that ExposureTracker tells the shared ExposureManager about an ad unit only when its
 * exposed state changes, whether through setExposed or an ExposureEvent.
 */
package app.ads.internal;

import static org.junit.Assert.*;

import com.google.android.gms.ads.internal.zzbv;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExposureTrackerTest {

    @Test
    public void beginsAndEndsExposureOnlyOnAChange() {
        ExposureManager manager = zzbv.zzfh();
        // The manager is shared across tests, so its recorded calls are cleared first.
        manager.calls.clear();
        ExposureTracker tracker = new ExposureTracker(RuntimeEnvironment.getApplication(), "unit-1");
        tracker.setExposed(true);
        // Repeating a state, true twice and then false twice, adds no call, leaving exactly one
        // begin and one end.
        tracker.setExposed(true);
        tracker.onExposureChanged(new ExposureEvent(false));
        tracker.onExposureChanged(new ExposureEvent(false));
        assertEquals(Arrays.asList("beginAdUnitExposure unit-1", "endAdUnitExposure unit-1"), manager.calls);

        manager.calls.clear();
        // An empty ad unit id records nothing.
        ExposureTracker noUnit = new ExposureTracker(RuntimeEnvironment.getApplication(), "");
        noUnit.setExposed(true);
        assertEquals(Collections.emptyList(), manager.calls);
        // While the manager is disabled a change records nothing; finally restores enabled so a
        // failure cannot leak that state, and the false that follows records nothing either.
        manager.enabled = false;
        try {
            tracker.setExposed(true);
        } finally {
            manager.enabled = true;
        }
        tracker.setExposed(false);
        assertEquals(Collections.emptyList(), manager.calls);
    }
}
