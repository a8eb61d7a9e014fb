/*
 * Key manager for EC keys described by EcdsaPublicKey protos. It parses them from bytes, validates
 * their curve parameters through CurveUtil, and generates fresh keys. newKey treats an
 * EcdsaPublicKey as the format and reads its curve. It creates a key pair on that curve and
 * returns an EcPrivateKeyData proto that embeds an EcPublicKeyData built from the same parameters
 * and the generated point. Any Throwable raised along the way is rethrown unchanged, checked ones
 * included.
 */
package app.core;

import com.google.crypto.tink.subtle.EllipticCurves;
import com.google.crypto.tink.subtle.EngineFactory;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import crypto.CurveUtil;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

public final class EcKeyManager extends KeyManagerBase
{
    public EcKeyManager(EcSignKeyManager keyManager, Class keyFormatClass)
    {
        super(keyFormatClass);
    }

    @Override
    public final void validateKey(ProtoObject publicKey)
    {
        // The cast fails with ClassCastException for any other proto type, and only the embedded
        // key parameters are validated.
        EcdsaPublicKey key = (EcdsaPublicKey) publicKey;
        CurveUtil.validate(key.getPublicKey());
    }

    @Override
    public final ProtoObject parseKey(ByteString byteString)
    {
        return EcdsaPublicKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final Object newKey(ProtoObject format)
    {
        try
        {
            EcdsaPublicKey keyFormat = (EcdsaPublicKey) format;
            // The curve comes from the format's stored parameters, so the generated pair lies on
            // the curve those parameters name.
            ECParameterSpec spec = EllipticCurves.getCurveSpec(CurveUtil.toCurveType(keyFormat.getPublicKey().getCurveParams().getCurve()));

            KeyPairGenerator generator = EngineFactory.KEY_PAIR_GENERATOR.getInstance("");
            generator.initialize(spec);
            KeyPair keyPair = generator.generateKeyPair();

            ECPublicKey ecPublicKey = (ECPublicKey) keyPair.getPublic();
            ECPrivateKey ecPrivateKey = (ECPrivateKey) keyPair.getPrivate();

            ECPoint w = ecPublicKey.getW();
            // Builds the public key proto.
            MessageBuilder publicKeyBuilder = EcPublicKeyData.newBuilder();
            // Before each change the builder checks its built flag. If the flag is set,
            // copyOnWrite runs and the flag is cleared before the instance is modified.
            if (publicKeyBuilder.built)
            {
                publicKeyBuilder.copyOnWrite();
                publicKeyBuilder.built = false;
            }
            EcPublicKeyData.initVersion((EcPublicKeyData) publicKeyBuilder.instance);
            EcKeyParams params = keyFormat.getPublicKey();
            if (publicKeyBuilder.built)
            {
                publicKeyBuilder.copyOnWrite();
                publicKeyBuilder.built = false;
            }
            EcPublicKeyData.setParams((EcPublicKeyData) publicKeyBuilder.instance, params);
            // BigInteger.toByteArray gives minimal big-endian two's complement, so a coordinate
            // whose top bit is set gains a leading zero byte. For example, a 32-byte X starting
            // with 0x80 becomes 33 bytes.
            ByteString x = ByteString.copyFrom(w.getAffineX().toByteArray());
            if (publicKeyBuilder.built)
            {
                publicKeyBuilder.copyOnWrite();
                publicKeyBuilder.built = false;
            }
            EcPublicKeyData.setX((EcPublicKeyData) publicKeyBuilder.instance, x);
            ByteString y = ByteString.copyFrom(w.getAffineY().toByteArray());
            if (publicKeyBuilder.built)
            {
                publicKeyBuilder.copyOnWrite();
                publicKeyBuilder.built = false;
            }
            EcPublicKeyData.setY((EcPublicKeyData) publicKeyBuilder.instance, y);
            EcPublicKeyData publicKey = (EcPublicKeyData) publicKeyBuilder.build();
            // Builds the private key proto around the public key.
            MessageBuilder privateKeyBuilder = EcPrivateKeyData.newBuilder();
            if (privateKeyBuilder.built)
            {
                privateKeyBuilder.copyOnWrite();
                privateKeyBuilder.built = false;
            }
            EcPrivateKeyData.initVersion((EcPrivateKeyData) privateKeyBuilder.instance);
            if (privateKeyBuilder.built)
            {
                privateKeyBuilder.copyOnWrite();
                privateKeyBuilder.built = false;
            }
            // The private key proto holds the finished public key proto, so both halves travel
            // together.
            EcPrivateKeyData.setPublicKey((EcPrivateKeyData) privateKeyBuilder.instance, publicKey);
            // The private scalar S is encoded the same way as X and Y and may also carry a leading
            // zero byte.
            ByteString keyValue = ByteString.copyFrom(ecPrivateKey.getS().toByteArray());
            if (privateKeyBuilder.built)
            {
                privateKeyBuilder.copyOnWrite();
                privateKeyBuilder.built = false;
            }
            EcPrivateKeyData.setKeyValue((EcPrivateKeyData) privateKeyBuilder.instance, keyValue);
            return privateKeyBuilder.build();
        }
        catch (Throwable th)
        {
            // Errors are caught as well as exceptions. The throw keyword only satisfies the
            // compiler, because rethrow never returns normally.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
    {
        // T is erased at runtime, so this cast is not checked and the original throwable
        // propagates as it is.
        throw (T) x;
    }
}
