/*
 * Container factory with a shared INSTANCE that builds a RequestInfoProvider from the data
 * collector, GDPR data source and SDK configuration in the container.
 */
package app.ad.di;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;

public final class RequestInfoProviderFactory implements ClassFactory<RequestInfoProvider> {
    public static final RequestInfoProviderFactory INSTANCE = new RequestInfoProviderFactory();

    public RequestInfoProviderFactory() {
    }

    @Override
    public final RequestInfoProvider get(DiConstructor diConstructor) {
        // DataCollector is resolved twice, once passed whole and once to read getSystemInfo, which
        // is evaluated when this provider is built.
        return new RequestInfoProvider(diConstructor.get(DataCollector.class), diConstructor.get(SomaGdprDataSource.class), diConstructor.get(SdkConfiguration.class), diConstructor.get(DataCollector.class).getSystemInfo());
    }
}
