// Stand-in for the ad SDK, which is not to be had: an ad-load error of a kind, with its cause.
package com.smaato.sdk.core.ad;

public class AdLoaderException extends Exception {
    private final AdLoader.Error errorType;

    public AdLoaderException(AdLoader.Error errorType, Exception cause) {
        super(cause);
        this.errorType = errorType;
    }

    public AdLoader.Error getErrorType() {
        return errorType;
    }
}
