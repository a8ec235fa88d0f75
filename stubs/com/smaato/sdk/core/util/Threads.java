// Stand-in for the ad SDK, which is not to be had: makes a handler on the main looper.
package com.smaato.sdk.core.util;

import android.os.Handler;
import android.os.Looper;

public final class Threads {
    private Threads() {
    }

    public static Handler newUiHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
