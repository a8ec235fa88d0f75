// Stand-in for the ad SDK, which is not to be had: an ad server error.
package com.smaato.sdk.core.api;

public class ApiConnectorException extends Exception {
    public ApiConnectorException(String message) {
        super(message);
    }
}
