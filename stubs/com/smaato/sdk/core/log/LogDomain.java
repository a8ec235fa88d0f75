// Stand-in for the ad SDK, which is not to be had: the log domains called.
package com.smaato.sdk.core.log;

public enum LogDomain {
    CORE, NETWORK
}
