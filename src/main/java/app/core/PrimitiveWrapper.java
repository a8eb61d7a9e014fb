package app.core;

/**
 * Interface that primitive-specific wrappers should implement.
 */
public interface PrimitiveWrapper<B, P>
{

    /**
     * Wraps a set of primitives into one primitive instance.
     *
     * @param primitives underlying primitives
     * @return the primitive represented by the {@code primitives}
     */
    P wrap(KeysetPrimitives<B> primitives);

    /** @return the Primitive class object. */
    Class<P> getPrimitiveClass();

    /** @return the wrapped input class object. */
    Class<B> getKeyClass();
}
