package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for a Google Play services measurement array value (minified name d_2): w = the
 * iterator over its indexes, u(i) = the element at index i.
 */
public class d_2 implements n_2 {
    private final List<n_2> items;

    public d_2(List<n_2> items) {
        this.items = new ArrayList<>(items);
    }

    public Iterator<Integer> w() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            indexes.add(i);
        }
        return indexes.iterator();
    }

    public n_2 u(int index) {
        return items.get(index);
    }
}
