/*
 * Container factory with a shared INSTANCE that creates a new DiAdLayer.b_2 on each call without
 * reading anything from the container it receives.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiAdLayerFactory implements ClassFactory<DiAdLayer.b_2> {
    public static final DiAdLayerFactory INSTANCE = new DiAdLayerFactory();

    public DiAdLayerFactory() {
    }

    @Override
    public final DiAdLayer.b_2 get(DiConstructor diConstructor) {
        return new DiAdLayer.b_2((byte) 0);
    }
}
