/*
 * Converts VideoItem column values to and from their in-memory types. States travel as the enum's
 * numeric code and the header map travels as a Gson JSON object.
 */
package app.data;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;

/**
 * The Room type converters of the VideoItem table (the DAO keeps an instance as `converters`; the
 * members are static). codeToState and jsonToHeader are read by VideoItemQueryCallable;
 * stateToCode and headerToJson are their write side, used by the VideoItem insert/update adapters.
 * The header map is stored as a JSON object text (Gson).
 */
public class VideoItemConverters {
    public VideoItemConverters() {}

    /** Column value -> DownloadState: the state whose code matches. */
    public static DownloadState codeToState(int code) {
        // Scans every state in enum order and returns the first whose code matches.
        for (DownloadState state : DownloadState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        // A code that matches no state throws instead of returning null.
        throw new IllegalArgumentException("Unknown DownloadState code " + code);
    }

    /** DownloadState -> column value. */
    public static int stateToCode(DownloadState state) {
        return state.code;
    }

    /** Column text -> header map (NULL reads as an empty map), through Gson with HeaderMap. */
    public static Map jsonToHeader(String json) {
        // A new Gson is made on each call. The HeaderMap type token tells Gson which map type to
        // build.
        Map map = json == null ? null : (Map) new Gson().fromJson(json, new HeaderMap().getType());
        // Both a NULL column and the JSON text "null" come back as an empty LinkedHashMap.
        return map == null ? new LinkedHashMap<>() : map;
    }

    /** Header map -> column text. */
    public static String headerToJson(Map header) {
        // Called only with a non-null header by bindVideoItem, so a null header never reaches Gson
        // here.
        return new Gson().toJson(header);
    }
}
