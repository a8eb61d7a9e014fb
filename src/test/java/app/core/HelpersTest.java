/*
 * Tests three static helpers. BundleValueHelper writes one value under the key "value" and reads
 * it back checked against a requested type. PathUtil splits and joins slash paths, widens numbers
 * to Long and fails on bad arguments. ImageLoader scales a JSON number. Each helper also has a
 * singleton or factory whose get() is expected to return zero.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void bundleValuesAreTypedAndChecked() {
        Bundle bundle = new Bundle();
        // Each putValue overwrites "value". Double and Long read back as the same type, and an int
        // reads back as the String "3". A missing key returns the given default. Asking for Long
        // after an int was stored throws IllegalStateException.
        BundleValueHelper.putValue(bundle, 2.5);
        assertEquals(2.5, BundleValueHelper.getValue(bundle, "value", Double.class, null));
        BundleValueHelper.putValue(bundle, 7L);
        assertEquals(7L, BundleValueHelper.getValue(bundle, "value", Long.class, null));
        BundleValueHelper.putValue(bundle, 3);
        assertEquals("3", BundleValueHelper.getValue(bundle, "value", String.class, null));
        assertEquals("none", BundleValueHelper.getValue(bundle, "missing", String.class, "none"));
        assertThrows(IllegalStateException.class, () -> BundleValueHelper.getValue(bundle, "value", Long.class, null));
        assertEquals(0L, BundleValueHelper.INSTANCE.get());
    }

    @Test
    public void pathsSplitJoinAndNumbersWiden() {
        // Empty segments from leading, doubled and trailing slashes are dropped. Joining gives no
        // leading slash, except that an empty list joins to "/". asLong widens an Integer and
        // returns null for a String. A false checkArgument throws AssertionError.
        List<String> parts = PathUtil.splitPath("/WorldCup2022//tableMatches/");
        assertEquals(Arrays.asList("WorldCup2022", "tableMatches"), parts);
        assertEquals("WorldCup2022/tableMatches", PathUtil.joinPath(parts));
        assertEquals("/", PathUtil.joinPath(List.of()));
        assertEquals(Long.valueOf(4), PathUtil.asLong(4));
        assertNull(PathUtil.asLong("4"));
        assertThrows(AssertionError.class, () -> PathUtil.checkArgument(false, "bad %s", "path"));
        assertEquals(0L, PathUtil.INSTANCE.get());
    }

    @Test
    public void imageLoaderScalesNumbersAndReadsItsLimitFlag() {
        // The number 1.5 read from JSON is multiplied by the scale 2f, giving 3.
        assertEquals(3, ImageLoader.instance.parse(new json.JsonReader(new java.io.StringReader("1.5")), 2f));
        assertEquals(0, ImageLoader.factory.get());
    }
}
