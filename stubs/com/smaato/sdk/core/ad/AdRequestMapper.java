// Stand-in for the ad SDK, which is not to be had: a plain holder of what it is built from.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.log.Logger;

public class AdRequestMapper {
    public final Logger logger;
    public final DataCollector dataCollector;
    public final boolean enabled;
    public final AdLoaderPlugin plugin;
    public final SomaGdprDataSource gdprDataSource;
    public final RequestInfoMapper requestInfoMapper;
    public final Analytics analytics;
    public final CcpaDataStorage ccpaDataStorage;
    public final RequestInfoProvider requestInfoProvider;

    public AdRequestMapper(Logger logger, DataCollector dataCollector, boolean enabled, AdLoaderPlugin plugin,
                           SomaGdprDataSource gdprDataSource, RequestInfoMapper requestInfoMapper, Analytics analytics,
                           CcpaDataStorage ccpaDataStorage, RequestInfoProvider requestInfoProvider) {
        this.logger = logger;
        this.dataCollector = dataCollector;
        this.enabled = enabled;
        this.plugin = plugin;
        this.gdprDataSource = gdprDataSource;
        this.requestInfoMapper = requestInfoMapper;
        this.analytics = analytics;
        this.ccpaDataStorage = ccpaDataStorage;
        this.requestInfoProvider = requestInfoProvider;
    }

    /** A mapping (configuration) error. */
    public static class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
