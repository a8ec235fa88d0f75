/*
 * Container factory with a shared INSTANCE that builds SomaGdprDataSource from both IAB CMP
 * storages and a LocationAware.
 */
package app.ad.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.IabCmpV1DataStorage;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.sys.LocationAware;

public final class SomaGdprDataSourceFactory implements ClassFactory<SomaGdprDataSource> {
    public static final SomaGdprDataSourceFactory INSTANCE = new SomaGdprDataSourceFactory();

    public SomaGdprDataSourceFactory() {
    }

    @Override
    public final SomaGdprDataSource get(DiConstructor diConstructor) {
        // Lookups run in argument order, V1 storage, then V2 storage, then LocationAware, and each
        // must be bound in the container.
        return new SomaGdprDataSource(diConstructor.get(IabCmpV1DataStorage.class), diConstructor.get(IabCmpV2DataStorage.class), diConstructor.get(LocationAware.class));
    }
}
