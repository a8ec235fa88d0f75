// Stand-in for the ad SDK, which is not to be had: a plain holder.
package com.smaato.sdk.core.util;

import android.os.Handler;

public final class OneTimeActionFactory {
    public OneTimeActionFactory(Handler handler) {
    }
}
