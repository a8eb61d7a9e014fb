/*
 * Rebuilds an AdResponseParcel from a Parcel written in the SafeParcel layout. createFromParcel
 * reads the object header to learn where the object ends. It then reads one field header at a
 * time, dispatches on the field id to the matching typed SafeParcelReader call and stores the
 * value in a local. Finally it passes every local to the AdResponseParcel constructor in ascending
 * id order. Fields may arrive in any order or be missing, since each local starts at a default.
 * newArray serves the Parcelable array contract.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Acts as the Parcelable.Creator for AdResponseParcel. The ids and types handled here must stay in
 * step with whatever writes that parcel, since each typed read expects the payload for its own
 * type.
 */
public final class AdResponseParcelCreator implements Parcelable.Creator<AdResponseParcel> {
    @Override
    public final AdResponseParcel createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the absolute end position of
        // this object's data. The loop below stops there, so bytes that follow the object in the
        // parcel are left for the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local holds the value for the field id in its name and keeps its default (0, 0L,
        // false or null) when the parcel has no such field. An empty object therefore yields an
        // AdResponseParcel built entirely from defaults.
        long longField7 = 0L;
        long longField9 = 0L;
        long longField11 = 0L;
        long longField14 = 0L;
        String stringField2 = null;
        String stringField3 = null;
        ArrayList<String> listField4 = null;
        ArrayList<String> listField6 = null;
        ArrayList<String> listField10 = null;
        String stringField13 = null;
        String stringField15 = null;
        String stringField19 = null;
        String stringField21 = null;
        // Nested parcelables stay null unless their field appears; when present they are read
        // through the nested type's own CREATOR.
        AdSizeParcel adSize = null;
        String stringField29 = null;
        String stringField30 = null;
        NativeAdParcel nativeAd = null;
        ArrayList<String> listField34 = null;
        ArrayList<String> listField35 = null;
        VideoOptionsParcel videoOptions = null;
        String stringField39 = null;
        ArrayList<String> listField40 = null;
        String stringField43 = null;
        AppInfoParcel appInfo = null;
        String stringField45 = null;
        Bundle bundle = null;
        ArrayList<String> listField52 = null;
        String stringField54 = null;
        int intField1 = 0;
        int intField5 = 0;
        boolean flagField8 = false;
        int intField12 = 0;
        boolean flagField18 = false;
        boolean flagField22 = false;
        boolean flagField23 = false;
        boolean flagField24 = false;
        boolean flagField25 = false;
        boolean flagField26 = false;
        boolean flagField31 = false;
        boolean flagField32 = false;
        boolean flagField36 = false;
        boolean flagField38 = false;
        boolean flagField42 = false;
        boolean flagField46 = false;
        boolean flagField47 = false;
        boolean flagField49 = false;
        int intField50 = 0;
        boolean flagField51 = false;
        boolean flagField53 = false;

        // Reads fields until the position reaches end. Each branch must consume exactly its
        // field's bytes so that the next readInt lands on a field header.
        while (parcel.dataPosition() < end) {
            // A field header packs the field id in the low 16 bits and the payload size in the
            // high 16 bits, where a size of 0xFFFF means the real size follows in the next int.
            // For example, a long with id 7 carries the header 0x00080007 (size 8, id 7), which
            // the mask below turns into 7.
            int header = parcel.readInt();
            // Masking keeps only the id. A repeated id overwrites the earlier value, so the last
            // occurrence wins.
            switch (0xFFFF & header) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    listField4 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 5:
                    intField5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    listField6 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 7:
                    // Ids 7, 9, 11 and 14 are read as longs. The other ids are read as ints,
                    // booleans, strings, string lists, nested parcelables or, for id 48, a Bundle.
                    longField7 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    flagField8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    longField9 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    listField10 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 11:
                    longField11 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    intField12 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    stringField13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    longField14 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    stringField15 = SafeParcelReader.createString(parcel, header);
                    break;
                // Ids 16, 17, 20, 27 and 41 have no case here and fall through to the default
                // branch.
                case 18:
                    flagField18 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    stringField19 = SafeParcelReader.createString(parcel, header);
                    break;
                case 21:
                    stringField21 = SafeParcelReader.createString(parcel, header);
                    break;
                case 22:
                    flagField22 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 23:
                    flagField23 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 24:
                    flagField24 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 25:
                    flagField25 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 26:
                    flagField26 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 28:
                    adSize = SafeParcelReader.createParcelable(parcel, header, AdSizeParcel.CREATOR);
                    break;
                case 29:
                    stringField29 = SafeParcelReader.createString(parcel, header);
                    break;
                case 30:
                    stringField30 = SafeParcelReader.createString(parcel, header);
                    break;
                case 31:
                    flagField31 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 32:
                    flagField32 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 33:
                    nativeAd = SafeParcelReader.createParcelable(parcel, header, NativeAdParcel.CREATOR);
                    break;
                case 34:
                    listField34 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 35:
                    listField35 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 36:
                    flagField36 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 37:
                    videoOptions = SafeParcelReader.createParcelable(parcel, header, VideoOptionsParcel.CREATOR);
                    break;
                case 38:
                    flagField38 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 39:
                    stringField39 = SafeParcelReader.createString(parcel, header);
                    break;
                case 40:
                    listField40 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 42:
                    flagField42 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 43:
                    stringField43 = SafeParcelReader.createString(parcel, header);
                    break;
                case 44:
                    appInfo = SafeParcelReader.createParcelable(parcel, header, AppInfoParcel.CREATOR);
                    break;
                case 45:
                    stringField45 = SafeParcelReader.createString(parcel, header);
                    break;
                case 46:
                    flagField46 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 47:
                    flagField47 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 48:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 49:
                    flagField49 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 50:
                    intField50 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 51:
                    flagField51 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 52:
                    listField52 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 53:
                    flagField53 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 54:
                    stringField54 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids, including any added by a newer writer, are skipped using their
                    // header size, so extra fields do not stop decoding.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop ends once the position is at or past end, so this only fails when the last read
        // ran past end. That reports a field whose size overran the object instead of accepting
        // it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow ascending field id, and ids without a case have no argument. Adding a
        // field therefore means adding both a case above and a constructor argument in the
        // matching position.
        return new AdResponseParcel(intField1, stringField2, stringField3, listField4, intField5, listField6,
                longField7, flagField8, longField9, listField10, longField11, intField12, stringField13, longField14,
                stringField15, flagField18, stringField19, stringField21, flagField22, flagField23, flagField24,
                flagField25, flagField26, adSize, stringField29, stringField30, flagField31, flagField32, nativeAd,
                listField34, listField35, flagField36, videoOptions, flagField38, stringField39, listField40,
                flagField42, stringField43, appInfo, stringField45, flagField46, flagField47, bundle, flagField49,
                intField50, flagField51, listField52, flagField53, stringField54);
    }

    @Override
    public final AdResponseParcel[] newArray(int size) {
        // Returns an array of nulls of the given size, as Parcelable.Creator requires for typed
        // array reads.
        return new AdResponseParcel[size];
    }
}
