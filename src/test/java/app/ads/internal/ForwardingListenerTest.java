/*
 * Checks that ForwardingListener passes a video click and success or failure results on to the
 * delegate it wraps, and that PassthroughStringMapper returns its input unchanged. The delegate is
 * a VideoView that also records AdListener results in order.
 */
package app.ads.internal;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.core.AdListener;
import app.core.AdPayload;

public class ForwardingListenerTest {

    static class Delegate extends VideoView implements AdListener {
        final List<Object> results = new ArrayList<>();

        @Override
        public void onFailure(String message) {
            results.add(message);
        }

        @Override
        public void onSuccess(Object result) {
            results.add(result);
        }
    }

    @Test
    public void forwardsClicksAndResultsAndMapsStringsThrough() {
        Delegate delegate = new Delegate();
        ForwardingListener listener = new ForwardingListener(delegate);
        listener.performVideoClick();
        assertEquals("_videoMediaView", delegate.clickedAsset);
        AdPayload payload = new AdPayload();
        listener.onFailure("no fill");
        listener.onSuccess(payload);
        assertEquals("no fill", delegate.results.get(0));
        assertSame(payload, delegate.results.get(1));

        // new String makes a distinct instance, so assertSame shows the mapper returns that very
        // object rather than an equal copy.
        String input = new String("headline");
        assertSame(input, new PassthroughStringMapper().transform("template", input));
    }
}
