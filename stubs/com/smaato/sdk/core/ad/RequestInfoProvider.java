// Stand-in for the ad SDK, which is not to be had: a plain holder.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;

public class RequestInfoProvider {
    public final DataCollector dataCollector;
    public final SomaGdprDataSource gdprDataSource;
    public final SdkConfiguration sdkConfiguration;
    public final DataCollector.SystemInfo systemInfo;

    public RequestInfoProvider(DataCollector dataCollector, SomaGdprDataSource gdprDataSource,
                               SdkConfiguration sdkConfiguration, DataCollector.SystemInfo systemInfo) {
        this.dataCollector = dataCollector;
        this.gdprDataSource = gdprDataSource;
        this.sdkConfiguration = sdkConfiguration;
        this.systemInfo = systemInfo;
    }
}
