/*
 * Turns a WebResourceError and its request into the same onGeneralError call used for general
 * errors, so callbacks handle both through one method.
 */
package app.webview.callbacks;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class WebViewResourceErrorConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {
    public final WebResourceError error;
    public final WebResourceRequest request;

    public WebViewResourceErrorConsumer(WebResourceError webResourceError, WebResourceRequest webResourceRequest) {
        this.error = webResourceError;
        this.request = webResourceRequest;
    }

    @Override
    public final void accept(BaseWebViewClient.WebViewClientCallback webViewClientCallback) {
        // The code comes from the error, the description CharSequence is converted to a String,
        // and the URL is the request's Uri as a string; a null description or URL throws here.
        webViewClientCallback.onGeneralError(this.error.getErrorCode(), this.error.getDescription().toString(), this.request.getUrl().toString());
    }
}
