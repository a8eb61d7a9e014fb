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
    public EcKeyManager(EcSignKeyManager output, Class firstParameterType)
    {
        super(firstParameterType);
    }

    @Override
    public final void validateKey(ProtoObject publicKey)
    {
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
            EcdsaPublicKey format2 = (EcdsaPublicKey) format;
            ECParameterSpec curve = EllipticCurves.getCurveSpec(CurveUtil.toCurveType(format2.getPublicKey().getCurveParams().getCurve()));

            KeyPairGenerator generator = EngineFactory.KEY_PAIR_GENERATOR.getInstance("");
            generator.initialize(curve);
            KeyPair keyPair = generator.generateKeyPair();

            ECPublicKey ecPublicKey = (ECPublicKey) keyPair.getPublic();
            ECPrivateKey ecPrivateKey = (ECPrivateKey) keyPair.getPrivate();

            ECPoint w = ecPublicKey.getW();
            // Builds the public key proto.
            MessageBuilder x = EcPublicKeyData.newBuilder();
            if (x.built)
            {
                x.copyOnWrite();
                x.built = false;
            }
            EcPublicKeyData.initVersion((EcPublicKeyData) x.instance);
            EcKeyParams params = format2.getPublicKey();
            if (x.built)
            {
                x.copyOnWrite();
                x.built = false;
            }
            EcPublicKeyData.setParams((EcPublicKeyData) x.instance, params);
            ByteString x2 = ByteString.copyFrom(w.getAffineX().toByteArray());
            if (x.built)
            {
                x.copyOnWrite();
                x.built = false;
            }
            EcPublicKeyData.setX((EcPublicKeyData) x.instance, x2);
            ByteString y = ByteString.copyFrom(w.getAffineY().toByteArray());
            if (x.built)
            {
                x.copyOnWrite();
                x.built = false;
            }
            EcPublicKeyData.setY((EcPublicKeyData) x.instance, y);
            EcPublicKeyData build = (EcPublicKeyData) x.build();
            // Builds the private key proto around the public key.
            MessageBuilder x3 = EcPrivateKeyData.newBuilder();
            if (x3.built)
            {
                x3.copyOnWrite();
                x3.built = false;
            }
            EcPrivateKeyData.initVersion((EcPrivateKeyData) x3.instance);
            if (x3.built)
            {
                x3.copyOnWrite();
                x3.built = false;
            }
            EcPrivateKeyData.setPublicKey((EcPrivateKeyData) x3.instance, build);
            ByteString y2 = ByteString.copyFrom(ecPrivateKey.getS().toByteArray());
            if (x3.built)
            {
                x3.copyOnWrite();
                x3.built = false;
            }
            EcPrivateKeyData.setKeyValue((EcPrivateKeyData) x3.instance, y2);
            return (EcPrivateKeyData) x3.build();
        }
        catch (Throwable th)
        {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
    {
        throw (T) x;
    }
}
