package app.text;

import app.text.c_2;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public class TextUtilsKt extends c_2 {

    /**
     * Returns -1 for an empty sequence.
     */
    public static final int lastIndex(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "$this$lastIndex");
        return charSequence.length() - 1;
    }

    /**
     * In defaultMask, bit 2 forces startIndex to 0 and bit 4 forces ignoreCase to false, whatever was
     * passed.
     */
    public static int indexOf(
            CharSequence charSequence,
            char c,
            int startIndex,
            boolean ignoreCase,
            int defaultMask) {
        if ((defaultMask & 2) != 0) {
            startIndex = 0;
        }
        if ((defaultMask & 4) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase && charSequence instanceof String) {
            // Only a String takes this path; String.indexOf treats a negative start as 0.
            startIndex = ((String) charSequence).indexOf(c, startIndex);
        } else {
            char[] chars = new char[]{c};
            if (!ignoreCase && charSequence instanceof String) {
                char c2 = ArraysKt.single(chars);
                startIndex = ((String) charSequence).indexOf(c2, startIndex);
            } else {
                // This branch scans one char at a time with CharsKt.equals. A negative start clamps to 0,
                // and a start past the end or no match yields -1.
                if (startIndex < 0) {
                    startIndex = 0;
                }
                int last = lastIndex(charSequence);
                if (startIndex <= last) {
                    while (true) {
                        char charAt =
                                charSequence.charAt(startIndex);
                        boolean found = false;
                        int i = 0;
                        while (true) {
                            if (i >= 1) {
                                break;
                            } else if (CharsKt.equals(chars[i], charAt, ignoreCase)) {
                                found = true;
                                break;
                            } else {
                                ++i;
                            }
                        }
                        if (found) {
                            return startIndex;
                        }
                        if (startIndex == last) {
                            break;
                        }
                        ++startIndex;
                    }

                }
                startIndex = -1;
            }
            return startIndex;
        }
        return startIndex;
    }

}
