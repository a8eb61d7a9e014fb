// Stands in for the ads internal service locator.
package com.google.android.gms.ads.internal;

import app.ads.internal.ExposureManager;

public class zzbv {
    private static final ExposureManager exposureManager = new ExposureManager();

    public static void zzel() {
    }

    public static ExposureManager zzfh() {
        return exposureManager;
    }
}
