/*
 * Captures any exception for a loader and, when applied to a listener, reports it as a load error.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdLoadInternalErrorConsumer implements Consumer<AdLoader.Listener> {
    public final Exception cause;
    public final AdLoader rootLoader;

    public AdLoadInternalErrorConsumer(AdLoader adLoader, Exception exception) {
        this.rootLoader = adLoader;
        this.cause = exception;
    }

    @Override
    public final void accept(AdLoader.Listener listener) {
        // null check
        this.rootLoader.getClass();
        // Every exception type is reported under the fixed INTERNAL kind, with the original kept
        // as the cause.
        listener.onAdLoadError(this.rootLoader, new AdLoaderException(AdLoader.Error.INTERNAL, this.cause));
    }
}
