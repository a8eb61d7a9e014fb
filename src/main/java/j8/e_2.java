package j8;

import app.core.ea_2;

import java.util.Iterator;

public class e_2 extends ea_2 {

    public static final <T> b_2<T> m(final Iterator<? extends T> $this$asSequence) {
        f8.b_2.e($this$asSequence, "$this$asSequence");
        b_2<T> sequence = new d_2<>($this$asSequence);
        // Avoids a second a_2 wrap when the sequence is already an a_2.
        return sequence instanceof a_2 ? sequence : new a_2<T>(sequence);
    }
}
