/*
 * An AEAD that encrypts with an IND-CPA cipher and then authenticates with a MAC. The tag covers
 * the associated data, the ciphertext and the associated data's length in bits, and it is appended
 * after the ciphertext. decrypt splits the tag off, verifies it, and only then decrypts.
 */
package app.core;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.IndCpaCipher;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class EncryptThenMacAead implements Aead
{
    public final IndCpaCipher cipher;
    public final Mac mac;
    /**
     * Must equal the MAC's output length, since decrypt takes exactly this many trailing bytes as
     * the tag.
     */
    public final int tagLength;

    public EncryptThenMacAead(final IndCpaCipher cipher, final Mac mac, final int tagLength)
    {
        this.cipher = cipher;
        this.mac = mac;
        this.tagLength = tagLength;
    }

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException
    {
        byte[] ciphertext = cipher.encrypt(plaintext);
        // Null associated data throws NullPointerException, so pass an empty array for none. For
        // example, five bytes of it give 40 bits, encoded as 00 00 00 00 00 00 00 28.
        byte[] adLength = bin(associatedData.length * 8L);
        return Bytes.concat(ciphertext, mac.computeMac(Bytes.concat(associatedData, ciphertext, adLength)));
    }

    @Override
    public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) throws GeneralSecurityException
    {
        if (ciphertext.length < tagLength)
        {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] actualCiphertext = Arrays.copyOfRange(ciphertext, /*start=*/0, /*end=*/ciphertext.length - tagLength);
        byte[] tag = Arrays.copyOfRange(ciphertext, /*start=*/ciphertext.length - tagLength, /*end=*/ciphertext.length);
        // Associated data length in bits, big-endian.
        byte[] adLength = bin(associatedData.length * 8L);

        // A bad tag throws here, before the cipher sees the data. A ciphertext exactly tagLength
        // long is still checked, with an empty body.
        mac.verifyMac(tag, Bytes.concat(associatedData, actualCiphertext, adLength));

        return cipher.decrypt(actualCiphertext);
    }

    private static byte[] bin(long x)
    {
        return Arrays.copyOf(ByteBuffer.allocate(Long.SIZE / Byte.SIZE).putLong(x).array(), Long.SIZE / Byte.SIZE);
    }
}
