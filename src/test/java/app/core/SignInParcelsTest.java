/*
 * Checks that each sign-in Parcelable reads back exactly what it writes. Every value goes through
 * one round-trip helper that also checks the creator consumed the whole record. The assertions
 * cover AccountInfo fields and flags, a nested ProviderToken, a single token, two pair versions
 * and a list of items.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import auth.AccountData;
import auth.ProviderData;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInParcelsTest {
    /**
     * A sentinel 99 is written after the value, and the parcel is rewound before the creator
     * reads. Reading 99 back proves the creator used exactly the bytes writeToParcel produced, no
     * more and no fewer. Recycling returns the parcel to the pool.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.writeInt(99);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        assertEquals(99, parcel.readInt());
        parcel.recycle();
        return copy;
    }

    @Test
    public void eachParcelReadsBackWhatItWrote() {
        // The three booleans true, false, true must come back as isNewUser, isAnonymous and
        // isVerified in that order. The null photo URL must stay null.
        AccountInfo account = roundTrip(new AccountInfo(new AccountData("u1"), "id", "refresh", 3600L, true, false, "Ana", null, true), AccountInfo.CREATOR);
        assertEquals("u1", account.account.uid);
        assertEquals("refresh", account.refreshToken);
        assertEquals(3600L, account.expiresAt);
        assertTrue(account.isNewUser && !account.isAnonymous && account.isVerified);
        assertEquals("Ana", account.displayName);
        assertEquals(null, account.photoUrl);

        ProviderToken token = roundTrip(new ProviderToken("t", new ProviderData("google.com")), ProviderToken.CREATOR);
        assertEquals("t", token.token);
        assertEquals("google.com", token.provider.providerId);

        assertEquals("tok", roundTrip(new TokenParcelable("tok"), TokenParcelable.CREATOR).token);
        PairParcelable pair = roundTrip(new PairParcelable("a", "b"), PairParcelable.CREATOR);
        assertEquals("a" + "b", pair.first + pair.second);
        PairParcelableV2 pair2 = roundTrip(new PairParcelableV2("c", "d"), PairParcelableV2.CREATOR);
        assertEquals("c" + "d", pair2.first + pair2.second);
        // List order is kept, so the second item still holds "y".
        ListParcelable list = roundTrip(new ListParcelable(Arrays.asList(new ListItem("x"), new ListItem("y"))), ListParcelable.CREATOR);
        assertEquals("y", list.items.get(1).value);
    }
}
