// Stand-in for the ad SDK, which is not to be had: really registers factories by type, or by name and type.
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

public final class DiRegistry {
    final Map<String, ClassFactory<?>> factories = new HashMap<>();

    static String key(String name, Class<?> type) {
        return name + "/" + type.getName();
    }

    public <T> void registerFactory(Class<T> type, ClassFactory<? extends T> factory) {
        registerFactory(null, type, factory);
    }

    public <T> void registerFactory(String name, Class<T> type, ClassFactory<? extends T> factory) {
        factories.put(key(name, type), factory);
    }
}
