/*
 * Tests parts of the message runtime. Repeated fields are read through Unsafe offsets and are
 * frozen and merged by FieldAccessor.LITE_INSTANCE. MapFieldFinalizer freezes list values held in
 * its array part and in its overflow part. ByteIterator boxes bytes. Utf8 encodes, decodes and
 * validates both whole and partial input.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class ProtoRuntimeTest {
    @Test
    public void repeatedFieldIsCopiedWhenFrozenMadeImmutableAndMerged() throws Exception {
        // The raw field offset lets the test call the accessor and read the field directly, as the
        // accessor does.
        long items = UnsafeAccess.UNSAFE.objectFieldOffset(DeprecatedProto.class.getDeclaredField("items"));
        DeprecatedProto target = new DeprecatedProto();
        DeprecatedProto source = new DeprecatedProto();
        // On a new message, getList is expected to return a fresh list rather than the shared
        // EMPTY one. makeImmutable then freezes that same list object, because the reference the
        // test already holds rejects add.
        List<Object> list = FieldAccessor.LITE_INSTANCE.getList(target, items);
        assertNotSame(ProtoListDefaults.EMPTY, list);
        list.add("a");
        FieldAccessor.LITE_INSTANCE.<Object>getList(source, items).add("b");
        FieldAccessor.LITE_INSTANCE.makeImmutable(target, items);
        assertThrows(UnsupportedOperationException.class, () -> list.add("c"));

        // Merging into the frozen target still gives ["a", "b"], and later getList calls return
        // that list again, not a new copy each time.
        FieldAccessor.LITE_INSTANCE.mergeList(target, source, items);
        List<Object> merged = FieldAccessor.LITE_INSTANCE.getList(target, items);
        assertEquals(Arrays.asList("a", "b"), merged);
        assertSame(merged, FieldAccessor.LITE_INSTANCE.getList(target, items));

        DeprecatedProto empty = new DeprecatedProto();
        // When the target's list is empty, the merge stores the source's list object itself, so
        // both fields hold the same reference.
        FieldAccessor.LITE_INSTANCE.mergeList(empty, source, items);
        assertSame(UnsafeAccess.getObject(source, items), UnsafeAccess.getObject(empty, items));
    }

    @Test
    public void mapFieldFinalizerFreezesRepeatedValuesInArrayAndOverflow() {
        // With one array slot, only one of the two entries, numbered 1 and 2, is counted in the
        // array and the other is overflow. After makeImmutable, both lists reject add, the plain
        // value is unchanged and any further put throws.
        MapFieldFinalizer map = new MapFieldFinalizer(1);
        FieldInfo repeated = new FieldInfo(1, true);
        FieldInfo overflow = new FieldInfo(2, true);
        FieldInfo single = new FieldInfo(3, false);
        map.put(overflow, new java.util.ArrayList<>(Arrays.asList("y")));
        map.put(repeated, new java.util.ArrayList<>(Arrays.asList("x")));
        map.put(single, "z");
        assertEquals(1, map.getArrayEntryCount());
        map.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> ((List<Object>) map.get(repeated)).add("x2"));
        assertThrows(UnsupportedOperationException.class, () -> ((List<Object>) map.get(overflow)).add("y2"));
        assertEquals("z", map.get(single));
        assertThrows(UnsupportedOperationException.class, () -> map.put(single, "w"));
    }

    @Test
    public void byteIteratorBoxesBytesAndCannotRemove() {
        // The subclass supplies only hasNext and nextByte, so next() boxes the byte and remove()
        // keeps its unsupported default.
        Iterator<Object> bytes = new ByteIterator() {
            int next = 0;
            public boolean hasNext() { return next < 2; }
            public byte nextByte() { return (byte) next++; }
        };
        assertEquals((byte) 0, bytes.next());
        assertThrows(UnsupportedOperationException.class, bytes::remove);
    }

    @Test
    public void utf8EncodesDecodesAndValidates() throws Exception {
        // 'a', 'é', '€' and the surrogate pair take 1 + 2 + 3 + 4 = 10 bytes. The output must
        // match the JDK's UTF-8 bytes, and cutting at 9 bytes splits the last sequence, which
        // makes it invalid.
        String text = "aé€\uD83D\uDE00";
        assertEquals(10, Utf8.encodedLength(text));
        byte[] encoded = new byte[10];
        assertEquals(10, Utf8.encode(text, encoded, 0, 10));
        assertEquals(text, Utf8.decodeUtf8(encoded, 0, 10));
        assertEquals(Arrays.toString(text.getBytes(StandardCharsets.UTF_8)), Arrays.toString(encoded));
        assertEquals(true, Utf8.isValidUtf8(encoded, 0, 10));
        assertEquals(false, Utf8.isValidUtf8(encoded, 0, 9));
        // A three-byte lead followed by 0x41, which is not a continuation byte, is malformed (-1).
        // Followed by 0x82 it is only incomplete, so a state other than -1 comes back.
        assertEquals(-1, Utf8.partialIsValidUtf8(new byte[] {(byte) 0xE2, (byte) 0x41}, 1, 2));
        assertNotEquals(-1, Utf8.partialIsValidUtf8(new byte[] {(byte) 0xE2, (byte) 0x82}, 1, 2));
        // 0xC3 followed by 0x28 fails decoding with InvalidMessageException. A lone high surrogate
        // at the end, or a lone low surrogate, throws UnpairedSurrogateException in both length
        // counting and encoding.
        assertThrows(InvalidMessageException.class, () -> Utf8.decodeUtf8(new byte[] {(byte) 0xC3, 0x28}, 0, 2));
        assertThrows(UnpairedSurrogateException.class, () -> Utf8.encodedLength("a\uD83D"));
        assertThrows(UnpairedSurrogateException.class, () -> Utf8.encode("\uDE00", new byte[4], 0, 4));
    }
}
