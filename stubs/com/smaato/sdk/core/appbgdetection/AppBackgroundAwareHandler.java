// Stand-in for the ad SDK, which is not to be had: a plain holder.
package com.smaato.sdk.core.appbgdetection;

import android.os.Handler;

import com.smaato.sdk.core.log.Logger;

public class AppBackgroundAwareHandler {
    public final Logger logger;
    public final Handler handler;
    public final AppBackgroundDetector detector;

    public AppBackgroundAwareHandler(Logger logger, Handler handler, AppBackgroundDetector detector) {
        this.logger = logger;
        this.handler = handler;
        this.detector = detector;
    }
}
