// Stand-in for the ad SDK, which is not to be had: a plain holder.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;

public class RequestInfoProvider {
    public RequestInfoProvider(DataCollector dataCollector, SomaGdprDataSource gdprDataSource,
                               SdkConfiguration sdkConfiguration, DataCollector.SystemInfo systemInfo) {
    }
}
