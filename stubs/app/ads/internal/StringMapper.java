// Stands in for the ads template string mapper.
package app.ads.internal;

public abstract class StringMapper {
    public abstract String transform(String templateId, String input);
}
