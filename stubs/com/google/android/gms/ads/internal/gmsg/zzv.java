// Stands in for the ads GMSG handler: a named script message with its parameters.
package com.google.android.gms.ads.internal.gmsg;

import java.util.Map;

public interface zzv<T> {
    void zza(T source, Map<String, String> params);
}
