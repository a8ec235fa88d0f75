/*
 * Container factory with a shared INSTANCE that builds a OneTimeActionFactory around a UI handler.
 */
package app.ad.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.Threads;

public final class OneTimeActionFactoryProvider implements ClassFactory<OneTimeActionFactory> {
    public static final OneTimeActionFactoryProvider INSTANCE = new OneTimeActionFactoryProvider();

    public OneTimeActionFactoryProvider() {
    }

    @Override
    public final OneTimeActionFactory get(DiConstructor diConstructor) {
        // Nothing is read from the container, and every get call creates both a new handler and a
        // new factory.
        return new OneTimeActionFactory(Threads.newUiHandler());
    }
}
