// Stand-in for the protobuf runtime's enum value with a wire number.
package app.protocol;

public interface NumberedElement {
    int getNumber();
}
