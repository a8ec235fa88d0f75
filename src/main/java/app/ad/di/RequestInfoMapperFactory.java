/*
 * Container factory with a shared INSTANCE that creates a RequestInfoMapper with no dependencies.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RequestInfoMapperFactory implements ClassFactory<RequestInfoMapper> {
    public static final RequestInfoMapperFactory INSTANCE = new RequestInfoMapperFactory();

    public RequestInfoMapperFactory() {
    }

    @Override
    public final RequestInfoMapper get(DiConstructor diConstructor) {
        // The container argument is unused, and a new mapper is returned on each call.
        return new RequestInfoMapper();
    }
}
