/*
 * Container factory with a shared INSTANCE that builds an AppBackgroundAwareHandler from the
 * container's logger, a UI handler and the AppBackgroundDetector.
 */
package app.ad.di;

import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.Threads;

public final class AppBackgroundAwareHandlerFactory implements ClassFactory<AppBackgroundAwareHandler> {
    public static final AppBackgroundAwareHandlerFactory INSTANCE = new AppBackgroundAwareHandlerFactory();

    public AppBackgroundAwareHandlerFactory() {
    }

    @Override
    public final AppBackgroundAwareHandler get(DiConstructor diConstructor) {
        // The logger comes through DiLogLayer.getLoggerFrom rather than a direct lookup, and each
        // get call creates a fresh handler through Threads.newUiHandler instead of sharing one.
        return new AppBackgroundAwareHandler(DiLogLayer.getLoggerFrom(diConstructor), Threads.newUiHandler(), diConstructor.get(AppBackgroundDetector.class));
    }
}
