// Stand-in for the ad SDK, which is not to be had: a plain holder of the callback type.
package com.smaato.sdk.core.webview;

public class BaseWebChromeClient {

    public interface WebChromeClientCallback {
        void onProgressChanged(int progress);
    }
}
