// Stand-in for the ad SDK, which is not to be had: the SDK's supplier interface.
package com.smaato.sdk.core.util.fi;

public interface Supplier<T> {
    T get();
}
