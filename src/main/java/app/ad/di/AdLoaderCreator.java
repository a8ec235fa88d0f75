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
        DiConstructor diConstructor = this.diConstructor;
        // The request mapper comes from the registered DiAdLayer.a_2 applied to this same plugin,
        // so the loader and its mapper always share one plugin. Dependencies are looked up on
        // every call.
        return new AdLoader((Logger) diConstructor.get(Logger.class), ((DiAdLayer.a_2) diConstructor.get(DiAdLayer.a_2.class)).apply(adLoaderPlugin), adLoaderPlugin, (ApiConnector) diConstructor.get(ApiConnector.class), (SdkConfigHintBuilder) diConstructor.get(SdkConfigHintBuilder.class), (AdLoaderAdQualityViolationUtils) diConstructor.get(AdLoaderAdQualityViolationUtils.class));
    }
}
