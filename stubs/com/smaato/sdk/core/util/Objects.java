// Stand-in for the ad SDK, which is not to be had: runs actions silently or on a non-null value.
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.CheckedRunnable;
import com.smaato.sdk.core.util.fi.Consumer;

public final class Objects {
    private Objects() {
    }

    public static void doSilently(CheckedRunnable action) {
        try {
            action.run();
        } catch (Exception ignored) {
            // silently, as the name says
        }
    }

    public static <T> void onNotNull(T value, Consumer<T> action) {
        if (value != null) {
            action.accept(value);
        }
    }
}
