/*
 * Tests key managers, key factories and an encrypt-then-MAC AEAD. It uses Tink proto messages and
 * subtle primitives, plus the app's own ProtoObject, EcdsaPublicKey and factory classes. ECIES
 * public keys are parsed and then validated by version and curve, and are wrapped so that
 * HybridEncrypt is the supported primitive. The EC manager rejects a default key. The AEAD
 * round-trips and fails on any change to the ciphertext or the associated data. The factory
 * singletons return JCA Cipher and KeyAgreement objects and map enum numbers.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.ads.internal.JsonWrapper;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.proto.EcPointFormat;
import com.google.crypto.tink.proto.EciesAeadDemParams;
import com.google.crypto.tink.proto.EciesAeadHkdfParams;
import com.google.crypto.tink.proto.EciesAeadHkdfPublicKey;
import com.google.crypto.tink.proto.EciesHkdfKemParams;
import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.subtle.AesCtrJceCipher;
import com.google.crypto.tink.subtle.PrfHmacJce;
import com.google.crypto.tink.subtle.PrfMac;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONObject;
import org.junit.Test;

public class CryptoTest {
    /**
     * Serialises an EciesAeadHkdfPublicKey built on a fresh secp256r1 point, with the version and
     * curve left to the caller so that tests can break one field at a time. The coordinates come
     * from BigInteger.toByteArray, which can add a leading zero byte.
     */
    private static ByteString eciesKey(int version, EllipticCurveType curve) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        ECPublicKey key = (ECPublicKey) generator.generateKeyPair().getPublic();
        EciesAeadHkdfParams params = EciesAeadHkdfParams.newBuilder()
                .setKemParams(EciesHkdfKemParams.newBuilder().setCurveType(curve).setHkdfHashType(HashType.SHA256))
                .setDemParams(EciesAeadDemParams.getDefaultInstance())
                .setEcPointFormat(EcPointFormat.UNCOMPRESSED).build();
        return EciesAeadHkdfPublicKey.newBuilder().setVersion(version).setParams(params)
                .setX(ByteString.copyFrom(key.getW().getAffineX().toByteArray()))
                .setY(ByteString.copyFrom(key.getW().getAffineY().toByteArray())).build().toByteString();
    }

    @Test
    public void eciesPublicKeyIsParsedValidatedAndStopsAtTheBlankedEngineName() throws Exception {
        EciesKeyTypeManager manager = new EciesKeyTypeManager();
        // Version 0 on NIST_P256 passes validateKey, while version 1 or a CURVE25519 curve type is
        // rejected with GeneralSecurityException.
        ProtoObject key = manager.parseKey(eciesKey(0, EllipticCurveType.NIST_P256));
        manager.validateKey(key);
        assertEquals("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey", manager.getKeyType());
        assertThrows(GeneralSecurityException.class, () -> manager.validateKey(manager.parseKey(eciesKey(1, EllipticCurveType.NIST_P256))));
        assertThrows(GeneralSecurityException.class, () -> manager.validateKey(manager.parseKey(eciesKey(0, EllipticCurveType.CURVE25519))));
        // Getting a HybridEncrypt from the factory is expected to fail with
        // GeneralSecurityException, even for the key that validated.
        assertThrows(GeneralSecurityException.class, () -> new EciesPublicKeyFactory(HybridEncrypt.class).getPrimitive(key));

        // The wrapper reports HybridEncrypt as supported, and its untyped manager carries that
        // primitive class. Asking for any other class, such as String, throws.
        KeysetPrimitiveWrapper wrapper = new KeysetPrimitiveWrapper(manager);
        assertTrue(wrapper.supportedPrimitives().contains(HybridEncrypt.class));
        assertEquals(HybridEncrypt.class, wrapper.getUntypedKeyManager().primitiveClass);
        assertThrows(GeneralSecurityException.class, () -> wrapper.getKeyManager(String.class));
    }

    @Test
    public void ecKeyManagerValidatesTheCurveAndStopsAtTheBlankedEngineName() {
        EcKeyManager manager = new EcKeyManager(new EcSignKeyManager(), EcdsaPublicKey.class);
        // Empty bytes parse to a default key that fails validation with IllegalArgumentException.
        // The two-byte input is rejected at parse time, also as IllegalArgumentException rather
        // than a GeneralSecurityException.
        EcdsaPublicKey format = (EcdsaPublicKey) manager.parseKey(ByteString.copyFrom(new byte[0]));
        assertThrows(IllegalArgumentException.class, () -> manager.validateKey(format));
        assertThrows(IllegalArgumentException.class, () -> manager.parseKey(ByteString.copyFrom(new byte[] {8, 1})));

        EcdsaPublicKeyBuilder builder = EcdsaPublicKey.newBuilder();
        // The params are set on the builder's instance through the static setter before build, so
        // the built key carries NIST_P256. It validates, but newKey on it is still expected to
        // throw.
        EcdsaPublicKey.setPublicKey((EcdsaPublicKey) builder.instance, new EcKeyParams(EllipticCurveType.NIST_P256));
        EcdsaPublicKey p256 = (EcdsaPublicKey) builder.build();
        manager.validateKey(p256);
        assertThrows(GeneralSecurityException.class, () -> manager.newKey(p256));
    }

    @Test
    public void encryptThenMacRoundTripsAndRejectsChanges() throws Exception {
        // AES-CTR uses a 16-byte key and a 12-byte IV. HMAC-SHA256 has its output cut to 16-byte
        // tags, and 16 is also the tag size passed to the AEAD.
        AesCtrJceCipher ctr = new AesCtrJceCipher(new byte[16], 12);
        PrfMac hmac = new PrfMac(new PrfHmacJce("HMACSHA256", new SecretKeySpec(new byte[32], "HMAC")), 16);
        EncryptThenMacAead aead = new EncryptThenMacAead(ctr, hmac, 16);
        byte[] plaintext = "kick-off".getBytes(StandardCharsets.UTF_8);
        byte[] ad = {1, 2, 3};
        byte[] ciphertext = aead.encrypt(plaintext, ad);
        assertArrayEquals(plaintext, aead.decrypt(ciphertext, ad));
        // Shorter associated data, one flipped bit in the last byte, and a 15-byte input shorter
        // than the 16-byte tag must each throw GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ciphertext, new byte[] {1, 2}));
        ciphertext[ciphertext.length - 1] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ciphertext, ad));
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(new byte[15], ad));
    }

    @Test
    public void symmetricPrimitivesAndEngineLookups() throws Exception {
        // A 16-byte key yields an Aead that round-trips with null associated data. A 5-byte key is
        // not a valid AES key length, so it throws InvalidKeyException. KeyFactory hands the raw
        // key bytes on to KeyedPrimitive.key.
        Aead aead = (Aead) new AeadKeyFactory(Aead.class).getPrimitive(new SymmetricKeyProto(ByteString.copyFrom(new byte[16])));
        assertArrayEquals(new byte[] {7}, aead.decrypt(aead.encrypt(new byte[] {7}, null), null));
        assertThrows(InvalidKeyException.class, () -> new AeadKeyFactory(Aead.class).getPrimitive(new SymmetricKeyProto(ByteString.copyFrom(new byte[5]))));
        assertArrayEquals(new byte[] {4, 2}, ((KeyedPrimitive) new KeyFactory(KeyedPrimitive.class).createKey(new SymmetricKeyProto(ByteString.copyFrom(new byte[] {4, 2})))).key);

        // Both factories look up JCA objects by algorithm name with a null provider. map returns
        // the enum's number, as an int for ciphers and as a long for key agreement, so the
        // lambda's 3 comes back as 3 and 3L.
        assertTrue(CipherFactory.INSTANCE.getInstance("AES/GCM/NoPadding", null) instanceof Cipher);
        assertTrue(KeyAgreementFactory.INSTANCE.getInstance("ECDH", null) instanceof KeyAgreement);
        Internal.EnumLite three = () -> 3;
        assertEquals(3, CipherFactory.INSTANCE.map(three));
        assertEquals(3L, KeyAgreementFactory.INSTANCE.map(three));
        JSONObject json = new JSONObject();
        // JSON_INSTANCE applied to a JSONObject gives something whose get() is a JsonWrapper
        // around that same object.
        assertEquals(json, ((JsonWrapper) KeyAgreementFactory.JSON_INSTANCE.apply(json).get()).json);
    }
}
