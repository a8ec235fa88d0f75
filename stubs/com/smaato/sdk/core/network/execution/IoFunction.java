// Stand-in for the ad SDK, which is not to be had: a function that may throw IOException.
package com.smaato.sdk.core.network.execution;

import java.io.IOException;

public interface IoFunction<T, R> {
    R apply(T t) throws IOException;
}
