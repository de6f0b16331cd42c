package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Google Play services measurement event (minified name b_2; not served): name,
 * timestamp and parameters; clone copies the parameters.
 */
public final class b_2 {
    public final String name;
    public final long timestamp;
    public final Map params;

    public b_2(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap() : params;
    }

    @Override
    public b_2 clone() {
        return new b_2(name, timestamp, new HashMap(params));
    }
}
