/*
 * Captures an HTTP error's request and response objects and forwards both to a
 * WebViewClientCallback's onHttpError when applied.
 */
package app.webview.callbacks;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class WebViewHttpErrorConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {
    public final WebResourceRequest request;
    public final WebResourceResponse response;

    public WebViewHttpErrorConsumer(WebResourceRequest request, WebResourceResponse response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public final void accept(BaseWebViewClient.WebViewClientCallback webViewClientCallback) {
        // The same request and response references are passed on, and nothing is inspected or
        // copied here.
        webViewClientCallback.onHttpError(this.request, this.response);
    }
}
