// Stand-in for the ad SDK, which is not to be had: a plain holder.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;

public class AdLoaderAdQualityViolationUtils {
    public AdLoaderAdQualityViolationUtils(AdQualityViolationReporter reporter) {
    }
}
