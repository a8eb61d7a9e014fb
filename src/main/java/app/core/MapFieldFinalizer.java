/*
 * A sorted field map that, when made immutable, wraps the value of each repeated field in an
 * unmodifiable list. It covers both the array entries and the overflow map, and then lets the
 * superclass finish freezing.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.collect.SharedConstants;

public final class MapFieldFinalizer extends SortedFieldMap {

    public MapFieldFinalizer(int capacity) {
        super(capacity);
    }

    @Override
    public final void makeImmutable() {
        // Skipping the wrapping once the map is immutable keeps lists from being wrapped again on
        // repeated calls.
        if (!immutable) {
            for (int index = 0; index < getArrayEntryCount(); index++) {
                Map.Entry<FieldInfo, Object> entry = getArrayEntry(index);
                if (entry.getKey().isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
                }
            }
            // An empty overflow map is iterated through the shared empty entry set instead of its
            // own entry set.
            for (Map.Entry<FieldInfo, Object> entry : overflowEntries.isEmpty() ? SharedConstants.EMPTY_ENTRIES : overflowEntries.entrySet()) {
                if (entry.getKey().isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }

}
