/*
 * Converts between the data-transport Priority enum and small integer codes through two static
 * tables built once when the class loads.
 */
package app.priority;

import android.util.SparseArray;


import java.util.HashMap;
import java.util.Iterator;

import com.google.android.datatransport.Priority;

public abstract class PriorityMapping {
    public static final HashMap valueByPriority;
    public static final SparseArray priorityByValue;

    static {
        // Only DEFAULT, VERY_LOW and HIGHEST get codes 0, 1 and 2; the SparseArray is then filled
        // from the map's entries, so both tables hold the same three pairs in reverse.
        HashMap map = new HashMap();
        valueByPriority = map;
        map.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        SparseArray sa = new SparseArray();
        priorityByValue = sa;
        Iterator iterator = valueByPriority.keySet().iterator();
        while (iterator.hasNext()) {
            Priority priority = (Priority) iterator.next();
            sa.append(((Integer) valueByPriority.get(priority)), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        // Any Priority not put in the map above throws here instead of returning a code.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority fromValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        // For example, fromValue(2) returns HIGHEST, while 3 or -1 has no entry and throws.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
