// Stand-in for the ad SDK, which is not to be had: a plain holder.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;

public class AdLoaderAdQualityViolationUtils {
    public final AdQualityViolationReporter reporter;

    public AdLoaderAdQualityViolationUtils(AdQualityViolationReporter reporter) {
        this.reporter = reporter;
    }
}
