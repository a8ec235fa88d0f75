// Stand-in for the ad SDK, which is not to be had: holds key-value pairs.
package com.smaato.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyValuePairs {
    private final Map<String, String> pairs;

    public KeyValuePairs(Map<String, String> pairs) {
        this.pairs = new LinkedHashMap<>(pairs);
    }

    public Map<String, String> getAllKeyValuePairs() {
        return new LinkedHashMap<>(pairs);
    }
}
