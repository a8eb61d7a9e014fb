// Stands in for the ads ad-size parcelable: the ten fields, field id n+1 for constructor parameter n.
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AdInfo extends AbstractSafeParcelable {
    public final String content;
    public final int width;
    public final int extra3;
    public final boolean extra4;
    public final int height;
    public final int extra6;
    public final Object extra7;
    public final boolean extra8;
    public final boolean extra9;
    public final boolean extra10;

    public AdInfo(String content, int width, int extra3, boolean extra4, int height, int extra6, Object extra7,
                  boolean extra8, boolean extra9, boolean extra10) {
        this.content = content;
        this.width = width;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.height = height;
        this.extra6 = extra6;
        this.extra7 = extra7;
        this.extra8 = extra8;
        this.extra9 = extra9;
        this.extra10 = extra10;
    }
}
