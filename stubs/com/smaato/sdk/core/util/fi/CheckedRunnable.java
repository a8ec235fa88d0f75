// Stand-in for the ad SDK, which is not to be had: a runnable that may throw.
package com.smaato.sdk.core.util.fi;

public interface CheckedRunnable {
    void run() throws Exception;
}
