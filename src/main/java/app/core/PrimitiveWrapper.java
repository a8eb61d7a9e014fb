package app.core;

/**
 * Interface that primitive-specific wrappers should implement.
 */
public interface PrimitiveWrapper<B, P>
{

    /**
     * Wraps a set of primitives into one primitive instance.
     *
     * @param keysetWrapper underlying primitives
     * @return the primitive represented by the {@code keysetWrapper}
     */
    P wrap(KeysetPrimitives<B> keysetWrapper);

    /** @return the Primitive class object. */
    Class<P> getPrimitiveClass();

    /** @return the wrapped input class object. */
    Class<B> getKeyClass();
}
