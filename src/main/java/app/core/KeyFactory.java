/*
 * Creates a KeyedPrimitive from the key bytes of a SymmetricKeyProto; any other key format fails
 * the cast with ClassCastException.
 */
package app.core;

public final class KeyFactory extends KeyFactoryBase
{

    public KeyFactory(Class primitiveClass)
    {
        super(primitiveClass);
    }

    @Override
    public final Object createKey(Object keyFormat)
    {
        SymmetricKeyProto symmetricKey = (SymmetricKeyProto) keyFormat;
        return new KeyedPrimitive(symmetricKey.getKeyValue().toByteArray());
    }
}
