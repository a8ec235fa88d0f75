// Stand-in for the ad SDK, which is not to be had: the SDK's consumer interface.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T t);
}
