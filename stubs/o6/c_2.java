package o6;

/**
 * com.google.android.datatransport.Priority under its minified name (datatransport is not served;
 * see app.priority.PriorityMapping).
 */
public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
