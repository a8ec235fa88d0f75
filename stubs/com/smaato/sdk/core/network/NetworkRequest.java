// Stand-in for the ad SDK, which is not to be had: a request's method, URL and body.
package com.smaato.sdk.core.network;

public final class NetworkRequest {
    public final Method method;
    public final String url;
    public final byte[] body;

    public NetworkRequest(Method method, String url, byte[] body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public enum Method {
        GET, POST, PUT;

        public String getMethodName() {
            return name();
        }
    }
}
