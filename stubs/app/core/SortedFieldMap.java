// Stand-in for the protobuf runtime's small sorted map: the first entries in a sorted array, the rest in overflow.
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SortedFieldMap extends AbstractMap<FieldInfo, Object> {
    private final int maxArraySize;
    private final List<Map.Entry<FieldInfo, Object>> entries = new ArrayList<>();
    public Map<FieldInfo, Object> overflowEntries = Collections.emptyMap();
    public boolean immutable;

    public SortedFieldMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public int getArrayEntryCount() {
        return entries.size();
    }

    public Map.Entry<FieldInfo, Object> getArrayEntry(int index) {
        return entries.get(index);
    }

    public void makeImmutable() {
        if (!immutable) {
            overflowEntries = overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflowEntries);
            immutable = true;
        }
    }

    @Override
    public Object put(FieldInfo key, Object value) {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
        int index = 0;
        while (index < entries.size() && entries.get(index).getKey().compareTo(key) < 0) {
            index++;
        }
        if (index < entries.size() && entries.get(index).getKey().compareTo(key) == 0) {
            return entries.get(index).setValue(value);
        }
        if (index >= maxArraySize) {
            return overflow().put(key, value);
        }
        if (entries.size() == maxArraySize) {
            Map.Entry<FieldInfo, Object> last = entries.remove(maxArraySize - 1);
            overflow().put(last.getKey(), last.getValue());
        }
        // SimpleEntry lets setValue change an entry even after makeImmutable, which protobuf's
        // small sorted map refuses.
        entries.add(index, new SimpleEntry<>(key, value));
        return null;
    }

    private Map<FieldInfo, Object> overflow() {
        if (overflowEntries.isEmpty()) {
            overflowEntries = new TreeMap<>();
        }
        return overflowEntries;
    }

    @Override
    public Set<Map.Entry<FieldInfo, Object>> entrySet() {
        // Unlike protobuf's live view, this returns a fresh copy, so removing through it or
        // through the inherited remove leaves the map unchanged.
        Set<Map.Entry<FieldInfo, Object>> all = new LinkedHashSet<>(entries);
        all.addAll(overflowEntries.entrySet());
        return all;
    }
}
