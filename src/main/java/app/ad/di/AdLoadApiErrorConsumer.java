/*
 * Captures an API connector failure together with its loader and error kind, and when applied to a
 * listener reports it through onAdLoadError wrapped in an AdLoaderException.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.api.ApiConnectorException;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdLoadApiErrorConsumer implements Consumer<AdLoader.Listener> {
    public final AdLoader.Error error;
    public final ApiConnectorException exception;
    public final AdLoader rootLoader;

    public AdLoadApiErrorConsumer(AdLoader adLoader, AdLoader.Error error, ApiConnectorException apiConnectorException) {
        this.rootLoader = adLoader;
        this.error = error;
        this.exception = apiConnectorException;
    }

    @Override
    public final void accept(AdLoader.Listener listener) {
        // null check
        this.rootLoader.getClass();
        // The exception pairs the stored error kind with the connector exception as its cause, and
        // the listener receives the stored rootLoader itself.
        listener.onAdLoadError(this.rootLoader, new AdLoaderException(this.error, this.exception));
    }
}
