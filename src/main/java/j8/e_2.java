package j8;

import app.core.ea_2;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public class e_2 extends ea_2 {

    public static final <T> Sequence<T> m(final Iterator<? extends T> $this$asSequence) {
        Intrinsics.checkNotNullParameter($this$asSequence, "$this$asSequence");
        Sequence<T> sequence = new d_2<>($this$asSequence);
        // Avoids a second a_2 wrap when the sequence is already an a_2.
        return sequence instanceof a_2 ? sequence : new a_2<T>(sequence);
    }
}
