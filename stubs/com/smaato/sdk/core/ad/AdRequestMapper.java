// Stand-in for the ad SDK, which is not to be had: a plain holder of its flag and plugin, with its error type.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.log.Logger;

public class AdRequestMapper {
    public final boolean enabled;
    public final AdLoaderPlugin plugin;

    public AdRequestMapper(Logger logger, DataCollector dataCollector, boolean enabled, AdLoaderPlugin plugin,
                           SomaGdprDataSource gdprDataSource, RequestInfoMapper requestInfoMapper, Analytics analytics,
                           CcpaDataStorage ccpaDataStorage, RequestInfoProvider requestInfoProvider) {
        this.enabled = enabled;
        this.plugin = plugin;
    }

    /** A mapping (configuration) error. */
    public static class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
