// Stand-in for the ad SDK, which is not to be had: a presenter build failure.
package com.smaato.sdk.core.ad;

public class AdPresenterBuilderException extends Exception {
    public AdPresenterBuilderException(String message) {
        super(message);
    }
}
