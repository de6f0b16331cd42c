package app.data;

import com.google.gson.reflect.TypeToken;
import java.util.Map;

/**
 * Type token for a map of string keys to string values.
 */
public final class HeaderMap extends TypeToken<Map<String, ? extends String>> {
}
