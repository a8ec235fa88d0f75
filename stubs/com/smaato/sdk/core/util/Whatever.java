// Stand-in for the ad SDK, which is not to be had: a placeholder argument.
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
