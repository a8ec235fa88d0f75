// Stand-in for the ad SDK, which is not to be had: a plain holder.
package com.smaato.sdk.core.datacollector;

public class DataCollector {
    public SystemInfo getSystemInfo() {
        return new SystemInfo();
    }

    public static final class SystemInfo {
    }
}
