// Stand-in for the protobuf runtime's field descriptor: its number and whether it repeats.
package app.core;

public final class FieldInfo implements Comparable<FieldInfo> {
    public final int number;
    private final boolean repeated;

    public FieldInfo(int number, boolean repeated) {
        this.number = number;
        this.repeated = repeated;
    }

    public boolean isRepeated() {
        return repeated;
    }

    @Override
    public int compareTo(FieldInfo other) {
        return Integer.compare(number, other.number);
    }
}
