package app.core;

/** A set of low-level, high-performance static utility methods related to the UTF-8 character encoding. */
public final class Utf8
{

    public static final Utf8Processor processor;

    static
    {
        // Only reads RuntimeInfo; the plain processor is used either way.
        if (UnsafeAccess.arrayAccessSupported && UnsafeAccess.memoryAccessSupported)
        {
            int level = RuntimeInfo.level;
        }
        processor = new Utf8Processor();
    }

    private static final int MIN_SUPPLEMENTARY_CODE_POINT = 0x010000;

    /** Returns whether the given byte array slice is a well-formed UTF-8 byte sequence. */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit)
    {
        return processor.isValidUtf8(bytes, index, limit);
    }

    /**
     * Returns the number of bytes in the UTF-8-encoded form of {@code sequence}.
     *
     * @throws IllegalArgumentException if the length does not fit in an int
     */
    public static int encodedLength(CharSequence sequence)
    {
        int utf16Length = sequence.length();
        int generalLength = 0;
        int i = 0;

        // This loop optimizes for pure ASCII.
        while (i < utf16Length && sequence.charAt(i) < 0x80)
        {
            i++;
        }

        int utf8Length = utf16Length;
        // This loop optimizes for chars less than 0x800.
        while (i < utf16Length)
        {
            final char ch = sequence.charAt(i);
            if (ch < 0x800)
            {
                utf8Length += 127 - ch >>> 31;
                i++;
                continue;
            }

            int length = sequence.length();
            for (; i < length; i++)
            {
                final char c = sequence.charAt(i);
                if (c < 0x800)
                {
                    generalLength += 127 - c >>> 31;
                }
                else
                {
                    generalLength += 2;
                    if (c >= 0xD800 && c <= 0xDFFF)
                    {
                        // Check that we have a well-formed surrogate pair.
                        if (Character.codePointAt(sequence, i) < MIN_SUPPLEMENTARY_CODE_POINT)
                        {
                            throw new UnpairedSurrogateException(i, length);
                        }
                        i++;
                    }
                }
            }
            utf8Length += generalLength;
            break;
        }

        if (utf8Length < utf16Length)
        {
            // UTF-8 length does not fit in the range of a 32-bit int; this overflowed.
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }

        return utf8Length;
    }

    /**
     * Encodes {@code sequence} into UTF-8, in {@code bytes} starting at {@code index} and continuing for at most {@code size}
     * bytes.
     *
     * @return the new index into {@code bytes} to continue writing to.
     */
    public static int encode(final CharSequence sequence, final byte[] bytes, final int index, final int size)
    {
        int offset = index;
        final int sequenceLength = sequence.length();
        final int maxLength = size + index;
        int charPos = 0;
        char c;

        // Save ascii chars at the start of the string.
        for (; charPos < sequenceLength && charPos + offset < maxLength && (c = sequence.charAt(charPos)) < 0x80; ++charPos)
        {
            bytes[offset + charPos] = (byte) c;
        }

        if (charPos == sequenceLength)
        {
            return offset + charPos;
        }

        offset += charPos;
        while (charPos < sequenceLength)
        {
            c = sequence.charAt(charPos);
            if (c < 0x80 && offset < maxLength)
            { // 1 byte, 7 bits
                bytes[offset++] = (byte) c;
            }
            else if (c < 0x800 && offset <= maxLength - 2)
            { // 2 bytes, 11 bits
                bytes[offset++] = (byte) ((0xF << 6) | (c >>> 6));
                bytes[offset++] = (byte) (0x80 | (0x3F & c));
            }
            else if ((c < Character.MIN_SURROGATE || c > Character.MAX_SURROGATE) && offset <= maxLength - 3)
            {
                // 3 bytes, 16 bits
                bytes[offset++] = (byte) ((0xF << 5) | (c >>> 12));
                bytes[offset++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                bytes[offset++] = (byte) (0x80 | (0x3F & c));
            }
            else if (offset <= maxLength - 4)
            {
                // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
                // four UTF-8 bytes
                final char low;
                if (charPos + 1 == sequenceLength || !Character.isSurrogatePair(c, (low = sequence.charAt(++charPos))))
                {
                    throw new UnpairedSurrogateException(charPos - 1, sequenceLength);
                }
                int codePoint = Character.toCodePoint(c, low);
                bytes[offset++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                bytes[offset++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                bytes[offset++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                bytes[offset++] = (byte) (0x80 | (0x3F & codePoint));
            }
            else
            {
                // If we are surrogate and we're not a surrogate pair, always throw an
                // UnpairedSurrogateException instead of an ArrayOutOfBoundsException.
                if ((c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE) && (charPos + 1 == sequenceLength || !Character.isSurrogatePair(c, sequence.charAt(charPos + 1))))
                {
                    throw new UnpairedSurrogateException(charPos, sequenceLength);
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + offset);
            }
            charPos++;
        }

        return offset;
    }

    /**
     * Decodes a {@code byte[]} containing UTF-8 encoded bytes into a {@code String}.
     *
     * @throws InvalidMessageException if the {@code byte[]} contains invalid UTF-8.
     */
    public static String decodeUtf8(byte[] bytes, int offset, int length) throws InvalidMessageException
    {
        // Bitwise OR combines the sign bits so any negative value fails the check.
        if ((offset | length | bytes.length - offset - length) < 0)
        {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, offset, length));
        }

        int offset2 = offset;
        final int limit = offset2 + length;

        // The longest possible resulting String is the same as the number of input bytes, when it is
        // all ASCII. For other cases, this over-allocates and we will truncate in the end.
        final char[] resultArr = new char[length];
        int resultPos = 0;

        // Optimize for 100% ASCII.
        while (offset2 < limit)
        {
            byte b = bytes[offset2];
            if (!androidx.navigation.u_2.j(b))
            {
                break;
            }
            offset2++;
            resultArr[resultPos++] = (char) b;
        }

        while (offset2 < limit)
        {
            byte byte1 = bytes[offset2++];
            if (androidx.navigation.u_2.j(byte1))
            {
                resultArr[resultPos++] = (char) byte1;
                // It's common for there to be multiple ASCII characters in a run mixed in, so add an
                // extra optimized loop to take care of these runs.
                while (offset2 < limit)
                {
                    byte b = bytes[offset2];
                    if (!androidx.navigation.u_2.j(b))
                    {
                        break;
                    }
                    offset2++;
                    resultArr[resultPos++] = (char) b;
                }
            }
            else if (byte1 < (byte) 0xE0)
            {
                if (offset2 >= limit)
                {
                    throw InvalidMessageException.invalidUtf8();
                }

                byte byte2 = bytes[offset2++];
                if (byte1 < (byte) 0xC2 || androidx.navigation.u_2.p(byte2))
                {
                    throw InvalidMessageException.invalidUtf8();
                }
                resultArr[resultPos++] = (char) (((byte1 & 0x1F) << 6) | (byte2 & 0x3F));
            }
            else if (byte1 < (byte) 0xF0)
            {
                if (offset2 >= limit - 1)
                {
                    throw InvalidMessageException.invalidUtf8();
                }
                final byte byte2 = bytes[offset2++];
                final byte byte3 = bytes[offset2++];
                if (androidx.navigation.u_2.p(byte2) || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0) || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) || androidx.navigation.u_2.p(byte3))
                {
                    throw InvalidMessageException.invalidUtf8();
                }

                resultArr[resultPos++] = (char) ((byte1 & 0xF) << 12 | (byte2 & 0x3F) << 6 | (byte3 & 0x3F));
            }
            else
            {
                if (offset2 >= limit - 2)
                {
                    throw InvalidMessageException.invalidUtf8();
                }

                final byte byte2 = bytes[offset2++];
                final byte byte3 = bytes[offset2++];
                final byte byte4 = bytes[offset2++];
                if (androidx.navigation.u_2.p(byte2) || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0 || androidx.navigation.u_2.p(byte3) || androidx.navigation.u_2.p(byte4))
                {
                    throw InvalidMessageException.invalidUtf8();
                }

                final int codepoint = ((byte1 & 0x7) << 18) | ((byte2 & 0x3F) << 12) | ((byte3 & 0x3F) << 6) | (byte4 & 0x3F);
                // Split the code point into a surrogate pair.
                resultArr[resultPos++] = (char) ((codepoint >>> 10) + (Character.MIN_HIGH_SURROGATE - (MIN_SUPPLEMENTARY_CODE_POINT >>> 10)));
                resultArr[resultPos++] = (char) ((codepoint & 0x03FF) + Character.MIN_LOW_SURROGATE);
            }
        }

        return new String(resultArr, 0, resultPos);
    }

    /**
     * Returns the state of the incomplete UTF-8 sequence formed by the byte before {@code offset} and the bytes up to
     * {@code bytesLimit}, or -1 if those bytes are malformed.
     *
     * @param bytes buffer to read
     * @param offset position after the lead byte
     * @param bytesLimit end position to stop at
     */
    public static int partialIsValidUtf8(byte[] bytes, int offset, int bytesLimit)
    {
        final int state = bytes[offset - 1];
        final int pos = offset;
        final int byteRemaining = bytesLimit - offset;

        switch (byteRemaining)
        {

            case 0:
                if (state <= (byte) 0xF4)
                {
                    return state;
                }
                break;

            case 1:
                if (state <= (byte) 0xF4 && bytes[pos] <= (byte) 0xBF)
                {
                    return state ^ (bytes[pos] << 8);
                }
                break;

            case 2:
                if (state <= (byte) 0xF4 && bytes[pos] <= (byte) 0xBF && bytes[pos + 1] <= (byte) 0xBF)
                {
                    return state ^ (bytes[pos] << 8) ^ (bytes[pos + 1] << 16);
                }
                break;

            default:
                throw new AssertionError();
        }

        return -1;
    }
}
