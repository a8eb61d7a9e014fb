/*
 * Checks StatePermuter's pass over a state of 160 public int fields, which are set and read
 * through reflection, and also its posting, supplying and running constructors. The static rb.a is
 * replaced by a list's add so that posted work can be inspected, and it is restored afterwards.
 */
package crypto.engine;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import app.ads.internal.af;
import app.ads.internal.i2_2;
import app.ads.internal.rb;
import app.ads.internal.s90;
import app.ads.internal.sb;
import app.ads.internal.wr;

public class StatePermuterTest {
    /**
     * getFields is read once and reused, so every mix and every name lookup indexes the same array
     * order.
     */
    private static final Field[] FIELDS = wr.class.getFields();

    /**
     * Loads the words into a fresh state in FIELDS order, runs one pass, and reads them back in
     * the same order.
     */
    private static int[] mix(int[] words) throws Exception {
        wr state = new wr();
        for (int i = 0; i < FIELDS.length; i++) FIELDS[i].setInt(state, words[i]);
        new StatePermuter(state, null).a(null, null);
        int[] out = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) out[i] = FIELDS[i].getInt(state);
        return out;
    }

    @Test
    public void mixesEachBitLaneOnItsOwnAndKeepsZeroAndReadOnlyWords() throws Exception {
        assertEquals(160, FIELDS.length);
        int[] zero = mix(new int[160]);
        for (int w : zero) assertEquals(0, w);

        Random random = new Random(42);
        int[] in = new int[160];
        for (int i = 0; i < in.length; i++) in[i] = random.nextInt();
        int[] out = mix(in);
        // For each bit position, mixing a state that holds only that bit of every word must give
        // the same bit as the full mix. This holds only if no operation carries one bit position
        // into another.
        for (int bit = 0; bit < 32; bit++) {
            int[] lane = new int[160];
            for (int i = 0; i < 160; i++) lane[i] = (in[i] >>> bit) & 1;
            int[] laneOut = mix(lane);
            for (int i = 0; i < 160; i++) assertEquals(FIELDS[i].getName(), (out[i] >>> bit) & 1, laneOut[i]);
        }
        // These listed fields must come out equal to their input.
        for (String name : "C F0 G I0 K M Q S Y a a2 b b1 c0 h0 o y z".split(" ")) {
            int i = indexOf(name);
            assertEquals(name, in[i], out[i]);
        }
    }

    private static int indexOf(String name) {
        for (int i = 0; i < FIELDS.length; i++) if (FIELDS[i].getName().equals(name)) return i;
        throw new AssertionError(name);
    }

    @Test
    public void postsSuppliesAndRunsThroughItsState() {
        List<Runnable> posted = new ArrayList<>();
        sb executor = rb.a;
        // rb.a is static and shared, so it is put back in the finally block even if b throws.
        rb.a = posted::add;
        StatePermuter permuter = new StatePermuter(null);
        s90 value = new s90();
        try {
            permuter.b(value);
        } finally {
            rb.a = executor;
        }
        // The single posted Runnable is expected to be an af carrying the permuter, the supplied
        // value and kind 1.
        af task = (af) posted.get(0);
        assertSame(permuter, task.owner);
        assertSame(value, task.value);
        assertEquals(1, task.kind);

        assertEquals("supplied", new StatePermuter((c2.c_2) () -> "supplied").c());
        int[] runs = new int[1];
        new StatePermuter((i2_2) () -> runs[0]++).run();
        assertEquals(1, runs[0]);
    }
}
