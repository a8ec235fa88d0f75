// Stand-in for the ad SDK, which is not to be had: really resolves what a DiRegistry holds, each call through its factory.
package com.smaato.sdk.core.di;

public final class DiConstructor {
    private final DiRegistry registry;

    public DiConstructor(DiRegistry registry) {
        this.registry = registry;
    }

    public <T> T get(Class<T> type) {
        return get(null, type);
    }

    public <T> T get(String name, Class<T> type) {
        ClassFactory<?> factory = registry.factories.get(DiRegistry.key(name, type));
        if (factory == null) {
            throw new IllegalStateException("No binding for " + type.getName() + (name == null ? "" : " named " + name));
        }
        return type.cast(factory.get(this));
    }
}
