/*
 * Stateless consumer with a shared INSTANCE that calls cancel() on the a field of each
 * AdLoader.c_2 handle it receives.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdLoaderCancelConsumer implements Consumer<AdLoader.c_2> {
    public static final AdLoaderCancelConsumer INSTANCE = new AdLoaderCancelConsumer();

    public AdLoaderCancelConsumer() {
    }

    @Override
    public final void accept(AdLoader.c_2 adLoaderTaskHandle) {
        adLoaderTaskHandle.a.cancel();
    }
}
