/*
 * Captures a request mapping failure of type AdRequestMapper.a_2 and, when applied to a listener,
 * reports it through onAdLoadError for the stored loader.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdLoadConfigErrorConsumer implements Consumer<AdLoader.Listener> {
    public final AdRequestMapper.a_2 configError;
    public final AdLoader rootLoader;

    public AdLoadConfigErrorConsumer(AdLoader adLoader, AdRequestMapper.a_2 adRequestMapperError) {
        this.rootLoader = adLoader;
        this.configError = adRequestMapperError;
    }

    @Override
    public final void accept(AdLoader.Listener listener) {
        // null check
        this.rootLoader.getClass();
        // The error kind is fixed to CONFIGURATION_ERROR, and the stored mapper failure travels
        // only as the exception's cause.
        listener.onAdLoadError(this.rootLoader, new AdLoaderException(AdLoader.Error.CONFIGURATION_ERROR, this.configError));
    }
}
