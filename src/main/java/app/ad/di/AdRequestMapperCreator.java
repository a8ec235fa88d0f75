/*
 * Implements DiAdLayer.a_2 by building an AdRequestMapper for a given plugin, pulling the logger,
 * data collection, consent, mapping, analytics and request-info collaborators from the container
 * it holds.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.log.Logger;

public final class AdRequestMapperCreator implements DiAdLayer.a_2 {
    public final DiConstructor diConstructor;
    /**
     * Passed unchanged into every AdRequestMapper this creator builds, and fixed when the creator
     * is made.
     */
    public final boolean enabled;

    public AdRequestMapperCreator(DiConstructor diConstructor, boolean enabled) {
        this.diConstructor = diConstructor;
        this.enabled = enabled;
    }

    @Override
    public final AdRequestMapper apply(AdLoaderPlugin adLoaderPlugin) {
        // Container lookups run in argument order, so the first missing binding aborts
        // construction before the later ones are resolved.
        return new AdRequestMapper(this.diConstructor.get(Logger.class), this.diConstructor.get(DataCollector.class), this.enabled, adLoaderPlugin, this.diConstructor.get(SomaGdprDataSource.class), this.diConstructor.get(RequestInfoMapper.class), this.diConstructor.get(Analytics.class), this.diConstructor.get(CcpaDataStorage.class), this.diConstructor.get(RequestInfoProvider.class));
    }
}
