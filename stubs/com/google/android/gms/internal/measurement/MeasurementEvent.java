package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Google Play services measurement event (not served): name,
 * timestamp and parameters; clone copies the parameters.
 */
public final class MeasurementEvent {
    public final String name;
    public final long timestamp;
    public final Map params;

    public MeasurementEvent(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap() : params;
    }

    @Override
    public MeasurementEvent clone() {
        return new MeasurementEvent(name, timestamp, new HashMap(params));
    }
}
