/*
 * Container factory with a shared INSTANCE that creates a FullscreenAdDimensionMapper, which needs
 * no dependencies.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class FullscreenAdDimensionMapperFactory implements ClassFactory<FullscreenAdDimensionMapper> {
    public static final FullscreenAdDimensionMapperFactory INSTANCE = new FullscreenAdDimensionMapperFactory();

    public FullscreenAdDimensionMapperFactory() {
    }

    @Override
    public final FullscreenAdDimensionMapper get(DiConstructor diConstructor) {
        // The container argument is ignored, and each get call returns a new mapper.
        return new FullscreenAdDimensionMapper();
    }
}
