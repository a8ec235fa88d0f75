// Stand-in for the ad SDK, which is not to be had: the SDK's predicate interface.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T t);
}
