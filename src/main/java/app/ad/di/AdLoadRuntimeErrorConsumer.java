/*
 * Captures an error kind and a plain message and, when applied to a listener, reports them as a
 * load error.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdLoadRuntimeErrorConsumer implements Consumer<AdLoader.Listener> {
    public final AdLoader.Error error;
    public final String message;
    public final AdLoader rootLoader;

    public AdLoadRuntimeErrorConsumer(AdLoader adLoader, AdLoader.Error error, String message) {
        this.rootLoader = adLoader;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void accept(AdLoader.Listener listener) {
        // null check
        this.rootLoader.getClass();
        // A new RuntimeException is built from the message on every accept, so each listener gets
        // its own cause and exception objects.
        listener.onAdLoadError(this.rootLoader, new AdLoaderException(this.error, new RuntimeException(this.message)));
    }
}
