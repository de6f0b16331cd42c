package consent;

/** UMP's debug geography options of a consent request. */
public enum DebugGeoOption {
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
