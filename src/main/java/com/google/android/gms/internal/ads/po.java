package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;

import app.data.DownloadState;
import app.data.HeaderMap;

/**
 * Not an ads class: R8 put the app's Room type converters of the VideoItem table under this
 * minified name (the DAO keeps an instance as `converters`; the members are static). D and H are
 * read by app.data.VideoItemQueryCallable; stateToCode and headerToJson are their write side, used
 * by the VideoItem insert/update adapters. The header map is stored as a JSON object text
 * (Gson).
 */
public class po {
    public po() {}

    /** Column value -> DownloadState: the state whose code matches. */
    public static DownloadState D(int code) {
        for (DownloadState state : DownloadState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        throw new IllegalArgumentException("Unknown DownloadState code " + code);
    }

    /** DownloadState -> column value. */
    public static int stateToCode(DownloadState state) {
        return state.code;
    }

    /** Column text -> header map (NULL reads as an empty map), through Gson with app.data.HeaderMap. */
    public static Map H(String json) {
        Map map = json == null ? null : (Map) new Gson().fromJson(json, new HeaderMap().getType());
        return map == null ? new LinkedHashMap<>() : map;
    }

    /** Header map -> column text. */
    public static String headerToJson(Map header) {
        return new Gson().toJson(header);
    }
}
