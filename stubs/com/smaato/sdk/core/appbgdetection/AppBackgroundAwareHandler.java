// Stand-in for the ad SDK, which is not to be had: a plain holder.
package com.smaato.sdk.core.appbgdetection;

import android.os.Handler;

import com.smaato.sdk.core.log.Logger;

public class AppBackgroundAwareHandler {
    public AppBackgroundAwareHandler(Logger logger, Handler handler, AppBackgroundDetector detector) {
    }
}
