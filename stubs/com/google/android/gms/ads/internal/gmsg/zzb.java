// Stands in for the ads reward callback.
package com.google.android.gms.ads.internal.gmsg;

import android.os.Bundle;

public interface zzb {
    void zza(String type, Bundle reward);
}
