package app.data;

import java.util.Map;

/**
 * Type token for a map of string keys to string values.
 */
public final class HeaderMap extends ne.a_2<Map<String, ? extends String>> {
}
