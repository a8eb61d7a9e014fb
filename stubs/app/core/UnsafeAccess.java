// Stand-in for the protobuf runtime's unsafe memory access: object fields read and written by offset.
package app.core;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class UnsafeAccess {
    static final Unsafe UNSAFE;
    public static final Memory MEMORY = new Memory();
    public static final boolean arrayAccessSupported;
    public static final boolean memoryAccessSupported;

    static {
        Unsafe unsafe = null;
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // no unsafe access on this runtime
        }
        UNSAFE = unsafe;
        arrayAccessSupported = memoryAccessSupported = unsafe != null;
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static final class Memory {
        public void putObject(Object target, long offset, Object value) {
            UNSAFE.putObject(target, offset, value);
        }
    }
}
