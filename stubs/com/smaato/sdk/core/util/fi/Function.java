// Stand-in for the ad SDK, which is not to be had: the SDK's function interface.
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T t);
}
