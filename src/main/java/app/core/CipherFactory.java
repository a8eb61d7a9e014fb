/*
 * Creates JCE Cipher instances, optionally from a given provider, and maps protobuf enum values to
 * their numeric codes.
 */
package app.core;

import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.protobuf.Internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import app.function.ValueMapper;

public final class CipherFactory implements EngineWrapper<Object>, ValueMapper {

    public static final CipherFactory INSTANCE = new CipherFactory();

    @Override
    public Object getInstance(String cipherName, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider falls back to the default provider lookup of Cipher.getInstance.
        return provider == null ? Cipher.getInstance(cipherName) : Cipher.getInstance(cipherName, provider);
    }

    @Override
    public Object map(Object element) {
        // The element must implement Internal.EnumLite, otherwise ClassCastException. The result
        // is boxed as an Integer.
        return Integer.valueOf(((Internal.EnumLite) element).getNumber());
    }

}
