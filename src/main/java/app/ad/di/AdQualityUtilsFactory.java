/*
 * Container factory with a shared INSTANCE that builds AdLoaderAdQualityViolationUtils around the
 * AdQualityViolationReporter resolved from the same container.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;

public final class AdQualityUtilsFactory implements ClassFactory<AdLoaderAdQualityViolationUtils> {
    public static final AdQualityUtilsFactory INSTANCE = new AdQualityUtilsFactory();

    public AdQualityUtilsFactory() {
    }

    @Override
    public final AdLoaderAdQualityViolationUtils get(DiConstructor diConstructor) {
        // A new utils object is created on every get call, wrapping whatever reporter the
        // container returns.
        return new AdLoaderAdQualityViolationUtils(diConstructor.get(AdQualityViolationReporter.class));
    }
}
