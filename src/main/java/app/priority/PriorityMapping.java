package app.priority;

import android.util.SparseArray;


import java.util.HashMap;
import java.util.Iterator;

import o6.c_2;

public abstract class PriorityMapping {
    public static final HashMap valueByPriority;
    public static final SparseArray priorityByValue;

    static {
        // Three priorities map to distinct values 0, 1 and 2.
        HashMap map = new HashMap();
        valueByPriority = map;
        map.put(c_2.DEFAULT, 0);
        valueByPriority.put(c_2.VERY_LOW, 1);
        valueByPriority.put(c_2.HIGHEST, 2);
        SparseArray sa = new SparseArray();
        priorityByValue = sa;
        // The reverse table is built from the forward map, so both stay in step. A value used
        // twice would leave only one priority under it.
        Iterator iterator = valueByPriority.keySet().iterator();
        while (iterator.hasNext()) {
            c_2 priority = (c_2) iterator.next();
            sa.append(((Integer) valueByPriority.get(priority)), priority);
        }
    }

    public static int toValue(c_2 priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        // Any priority outside the map, null included, throws.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static c_2 fromValue(int value) {
        // Any int other than 0, 1 or 2 throws.
        c_2 priority = (c_2) priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
