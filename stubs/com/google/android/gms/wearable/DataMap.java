/*
 * Stand-in for the Wear data layer's DataMap (play-services-wearable is not served here): a plain
 * map of string values.
 */
package com.google.android.gms.wearable;

import java.util.HashMap;
import java.util.Map;

public class DataMap {
    /**
     * Holds strings only, unlike the Wear DataMap, which takes many value types.
     */
    private final Map<String, String> values = new HashMap<>();

    /** The value under key, or null when there is none. */
    public String getString(String key) {
        return values.get(key);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }
}
