/*
 * Builds an AdLoader for a given plugin by pulling its collaborators from the dependency container
 * captured at construction.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;

public final class AdLoaderCreator implements AdLoaderProviderFunction {
    public final DiConstructor diConstructor;

    public AdLoaderCreator(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public final AdLoader apply(AdLoaderPlugin adLoaderPlugin) {
        // The plugin is used twice: it is fed to the container's DiAdLayer.a_2 to build the
        // loader's second argument, and it is also passed to the AdLoader directly; each apply
        // call makes a new AdLoader.
        return new AdLoader(this.diConstructor.get(Logger.class), this.diConstructor.get(DiAdLayer.a_2.class).apply(adLoaderPlugin), adLoaderPlugin, this.diConstructor.get(ApiConnector.class), this.diConstructor.get(SdkConfigHintBuilder.class), this.diConstructor.get(AdLoaderAdQualityViolationUtils.class));
    }
}
