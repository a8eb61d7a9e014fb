// Stand-in for androidx AppCompatActivity: a fragment activity whose field e leaves the screen like the back dispatcher.
package c;

import androidx.fragment.app.FragmentActivity;

public class g_2 extends FragmentActivity {
    public final d_2 e = new d_2();

    public class d_2 {
        public void b() { back(); }
    }

    void back() { super.onBackPressed(); }
}
