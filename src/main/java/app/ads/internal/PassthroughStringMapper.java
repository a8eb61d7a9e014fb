package app.ads.internal;

/** Default string mapper that will just return the original value. */
public final class PassthroughStringMapper extends StringMapper {
    @Override
    public final String transform(String templateId, String input) {
        // templateId is ignored, and a null input comes back as null.
        return input;
    }
}
