// Stand-in for the protobuf runtime's unpaired-surrogate error of UTF-8 encoding.
package app.core;

public class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
