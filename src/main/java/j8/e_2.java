package j8;

import app.core.ea_2;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public class e_2 extends ea_2 {

    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> $this$asSequence) {
        Intrinsics.checkNotNullParameter($this$asSequence, "$this$asSequence");
        Sequence<T> sequence = new IteratorSequence<>($this$asSequence);
        // Avoids a second wrap when the sequence is already constrained to one pass.
        return sequence instanceof ConstrainedOnceSequence ? sequence : new ConstrainedOnceSequence<T>(sequence);
    }
}
