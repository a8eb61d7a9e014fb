// Stand-in for the protobuf runtime's invalid protocol buffer error.
package app.core;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }

    public static InvalidMessageException invalidUtf8() {
        return new InvalidMessageException("Protocol message had invalid UTF-8.");
    }
}
