package app.core;

public final class KeyFactory extends KeyFactoryBase
{

    public KeyFactory(Class firstParameterType)
    {
        super(firstParameterType);
    }

    @Override
    public final Object createKey(Object keyFormat)
    {
        SymmetricKeyProto keyFormat2 = (SymmetricKeyProto) keyFormat;
        return new KeyedPrimitive(keyFormat2.getKeyValue().toByteArray());
    }
}
