// Stand-in for the auth library's FirebaseUser.
package q4;

import android.net.Uri;

import java.util.List;

public abstract class p {
    public abstract Uri Y();

    public abstract String b0();

    public abstract String V();

    public abstract String W();

    public abstract List<? extends b0_2> Z();
}
