// Stand-in for the ad SDK, which is not to be had: the network error kinds.
package com.smaato.sdk.core.network;

public interface NetworkClient {
    enum Error {
        NO_NETWORK_CONNECTION, TIMEOUT, IO_ERROR, IO_TOO_MANY_REDIRECTS, CANCELLED, GENERIC
    }
}
