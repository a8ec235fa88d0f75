// Stand-in for the ad SDK, which is not to be had: a network error kind with its cause.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.network.NetworkClient;

public class NetworkLayerException extends Exception {
    public final NetworkClient.Error error;

    public NetworkLayerException(NetworkClient.Error error, Exception cause) {
        super(cause);
        this.error = error;
    }
}
