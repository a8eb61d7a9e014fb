/*
 * Checks safe-parcel reading of AdResponseParcel and AdInfoParcel with Robolectric parcels. The
 * first test writes a header-framed object whose fields are out of id order, repeated or unknown,
 * then checks which values the creator keeps and that reading stops at the object's end. The
 * second checks that an AdInfoParcel written out is read back by AdSizeParcel.CREATOR and consumes
 * exactly what was written.
 */
package app.ads.internal;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class AdParcelsTest {

    @Test
    public void readsAdResponseFieldsByIdAndStopsAtTheObjectsEnd() {
        Parcel p = Parcel.obtain();
        // finishObjectHeader(p, start) near the end back-fills this object's length, which is how
        // the reader finds where the object stops.
        int start = SafeParcelWriter.beginObjectHeader(p, 20293);
        SafeParcelWriter.writeString(p, 54, "last", false);
        SafeParcelWriter.writeHeader(p, 1, 4);
        p.writeInt(7);
        SafeParcelWriter.writeString(p, 2, "first", false);
        // Ids 16 and 41 carry values that are never asserted, so the reader has to skip them by
        // their header sizes.
        SafeParcelWriter.writeHeader(p, 16, 4);
        p.writeInt(99);
        SafeParcelWriter.writeString(p, 41, "unknown", false);
        // Field 2 is written twice and the assertion expects "second", so a later copy of an id
        // overwrites an earlier one.
        SafeParcelWriter.writeString(p, 2, "second", false);
        int list = SafeParcelWriter.beginObjectHeader(p, 4);
        p.writeStringList(Arrays.asList("a", "b"));
        SafeParcelWriter.finishObjectHeader(p, list);
        SafeParcelWriter.writeHeader(p, 7, 8);
        p.writeLong(1L << 40);
        SafeParcelWriter.writeHeader(p, 8, 4);
        p.writeInt(1);
        SafeParcelWriter.writeParcelable(p, 28, new AdInfoParcel(new AdSizeParcel("banner", 320, 50)), 0, false);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        int bundle = SafeParcelWriter.beginObjectHeader(p, 48);
        p.writeBundle(extras);
        SafeParcelWriter.finishObjectHeader(p, bundle);
        SafeParcelWriter.finishObjectHeader(p, start);
        // A sentinel int after the object lets the test prove the creator left the position
        // exactly at the object's end.
        p.writeInt(0x5EED);
        p.setDataPosition(0);

        AdResponseParcel r = new AdResponseParcelCreator().createFromParcel(p);

        assertEquals(0x5EED, p.readInt());
        assertEquals(7, r.intField1);
        assertEquals("second", r.stringField2);
        assertEquals("last", r.stringField54);
        assertEquals(Arrays.asList("a", "b"), r.listField4);
        assertEquals(1L << 40, r.longField7);
        assertTrue(r.flagField8);
        assertEquals("banner", r.adSize.content);
        assertEquals("v", r.bundle.getString("k"));
        // Fields 3 and 5 were never written and keep their defaults.
        assertNull(r.stringField3);
        assertEquals(0, r.intField5);
        assertEquals(2, new AdResponseParcelCreator().newArray(2).length);
    }

    @Test
    public void adInfoParcelIsReadBackAsAnAdSize() {
        Parcel p = Parcel.obtain();
        new AdInfoParcel(new AdSizeParcel("320x50_mb", 320, 50)).writeToParcel(p, 0);
        // The end position is kept to check that reading consumes exactly the bytes written, no
        // more and no less.
        int end = p.dataPosition();
        p.setDataPosition(0);
        AdSizeParcel size = AdSizeParcel.CREATOR.createFromParcel(p);
        assertEquals("320x50_mb", size.content);
        assertEquals(320, size.width);
        assertEquals(50, size.height);
        assertEquals(end, p.dataPosition());
    }
}
