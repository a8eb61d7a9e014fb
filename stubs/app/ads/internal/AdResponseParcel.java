// Stands in for the ads AdResponseParcel: the 49 fields an ad response carries, by their field ids.
package app.ads.internal;

import android.os.Bundle;

import java.util.List;

public final class AdResponseParcel {
    public final int intField1;
    public final String stringField2;
    public final String stringField3;
    public final List<String> listField4;
    public final int intField5;
    public final List<String> listField6;
    public final long longField7;
    public final boolean flagField8;
    public final long longField9;
    public final List<String> listField10;
    public final long longField11;
    public final int intField12;
    public final String stringField13;
    public final long longField14;
    public final String stringField15;
    public final boolean flagField18;
    public final String stringField19;
    public final String stringField21;
    public final boolean flagField22;
    public final boolean flagField23;
    public final boolean flagField24;
    public final boolean flagField25;
    public final boolean flagField26;
    public final AdSizeParcel adSize;
    public final String stringField29;
    public final String stringField30;
    public final boolean flagField31;
    public final boolean flagField32;
    public final NativeAdParcel nativeAd;
    public final List<String> listField34;
    public final List<String> listField35;
    public final boolean flagField36;
    public final VideoOptionsParcel videoOptions;
    public final boolean flagField38;
    public final String stringField39;
    public final List<String> listField40;
    public final boolean flagField42;
    public final String stringField43;
    public final AppInfoParcel appInfo;
    public final String stringField45;
    public final boolean flagField46;
    public final boolean flagField47;
    public final Bundle bundle;
    public final boolean flagField49;
    public final int intField50;
    public final boolean flagField51;
    public final List<String> listField52;
    public final boolean flagField53;
    public final String stringField54;

    public AdResponseParcel(
            int intField1, String stringField2, String stringField3, List<String> listField4, int intField5,
            List<String> listField6, long longField7, boolean flagField8, long longField9, List<String>
            listField10, long longField11, int intField12, String stringField13, long longField14, String
            stringField15, boolean flagField18, String stringField19, String stringField21, boolean
            flagField22, boolean flagField23, boolean flagField24, boolean flagField25, boolean flagField26,
            AdSizeParcel adSize, String stringField29, String stringField30, boolean flagField31, boolean
            flagField32, NativeAdParcel nativeAd, List<String> listField34, List<String> listField35, boolean
            flagField36, VideoOptionsParcel videoOptions, boolean flagField38, String stringField39,
            List<String> listField40, boolean flagField42, String stringField43, AppInfoParcel appInfo, String
            stringField45, boolean flagField46, boolean flagField47, Bundle bundle, boolean flagField49, int
            intField50, boolean flagField51, List<String> listField52, boolean flagField53, String
            stringField54) {
        this.intField1 = intField1;
        this.stringField2 = stringField2;
        this.stringField3 = stringField3;
        this.listField4 = listField4;
        this.intField5 = intField5;
        this.listField6 = listField6;
        this.longField7 = longField7;
        this.flagField8 = flagField8;
        this.longField9 = longField9;
        this.listField10 = listField10;
        this.longField11 = longField11;
        this.intField12 = intField12;
        this.stringField13 = stringField13;
        this.longField14 = longField14;
        this.stringField15 = stringField15;
        this.flagField18 = flagField18;
        this.stringField19 = stringField19;
        this.stringField21 = stringField21;
        this.flagField22 = flagField22;
        this.flagField23 = flagField23;
        this.flagField24 = flagField24;
        this.flagField25 = flagField25;
        this.flagField26 = flagField26;
        this.adSize = adSize;
        this.stringField29 = stringField29;
        this.stringField30 = stringField30;
        this.flagField31 = flagField31;
        this.flagField32 = flagField32;
        this.nativeAd = nativeAd;
        this.listField34 = listField34;
        this.listField35 = listField35;
        this.flagField36 = flagField36;
        this.videoOptions = videoOptions;
        this.flagField38 = flagField38;
        this.stringField39 = stringField39;
        this.listField40 = listField40;
        this.flagField42 = flagField42;
        this.stringField43 = stringField43;
        this.appInfo = appInfo;
        this.stringField45 = stringField45;
        this.flagField46 = flagField46;
        this.flagField47 = flagField47;
        this.bundle = bundle;
        this.flagField49 = flagField49;
        this.intField50 = intField50;
        this.flagField51 = flagField51;
        this.listField52 = listField52;
        this.flagField53 = flagField53;
        this.stringField54 = stringField54;
    }
}
