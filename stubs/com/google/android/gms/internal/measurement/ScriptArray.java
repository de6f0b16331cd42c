package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for a Google Play services measurement array value: an iterator over its indexes,
 * and the element at each index.
 */
public class ScriptArray implements ScriptValue {
    private final List<ScriptValue> items;

    public ScriptArray(List<ScriptValue> items) {
        this.items = new ArrayList<>(items);
    }

    public Iterator<Integer> indexes() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            indexes.add(i);
        }
        return indexes.iterator();
    }

    public ScriptValue get(int index) {
        return items.get(index);
    }
}
