/*
 * An abstract operation with a single execute step; toString prints the simple class name and the
 * object's hex address for debug output.
 */
package coroutines.scheduling;

import kotlinx.coroutines.DebugStringsKt;

public abstract class OpDescriptor {
    public abstract Object execute(Object obj);

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
    }
}
