// Stands in for an obfuscated ads lambda group run on the background executor with its owner and value.
package app.ads.internal;

public final class af implements Runnable {
    public final Object owner;
    public final s90 value;
    public final int kind;

    public af(Object owner, s90 value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    // What the ads code does with the value is not part of this build.
    @Override
    public void run() {
    }
}
