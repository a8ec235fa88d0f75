/*
 * Container factory that wraps the container in an AdRequestMapperCreator, carrying its boolean
 * flag into every creator it returns.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class AdRequestMapperFactory implements ClassFactory<DiAdLayer.a_2> {
    public final boolean enabled;

    public AdRequestMapperFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final DiAdLayer.a_2 get(DiConstructor diConstructor) {
        return new AdRequestMapperCreator(diConstructor, this.enabled);
    }
}
