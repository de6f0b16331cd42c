package com.google.android.datatransport;

/**
 * Stand-in for datatransport's Priority (datatransport is not served; see
 * app.priority.PriorityMapping).
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
