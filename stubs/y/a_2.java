// Stand-in for androidx ContextCompat (obfuscated name): its lock and the device-protected storage context.
package y;

import android.content.Context;

public class a_2 {
    public static final Object a = new Object();

    public static class e_2 {
        public static Context a(Context context) { return context.createDeviceProtectedStorageContext(); }
    }
}
