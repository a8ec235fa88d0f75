// Stand-in for the ad SDK, which is not to be had: a plain holder of the callback type.
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class BaseWebViewClient {

    public interface WebViewClientCallback {
        void onPageStartedLoading(String url);

        void onPageFinishedLoading(String url);

        void onGeneralError(int errorCode, String description, String failingUrl);

        void onHttpError(WebResourceRequest request, WebResourceResponse response);
    }
}
