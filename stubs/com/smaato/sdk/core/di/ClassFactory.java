// Stand-in for the ad SDK, which is not to be had: builds one type from the container.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
