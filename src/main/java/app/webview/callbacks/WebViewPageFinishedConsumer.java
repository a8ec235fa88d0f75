/*
 * Captures the URL of a page that finished loading and passes it to onPageFinishedLoading on each
 * callback it is applied to.
 */
package app.webview.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class WebViewPageFinishedConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {
    public final String url;

    public WebViewPageFinishedConsumer(String url) {
        this.url = url;
    }

    @Override
    public final void accept(BaseWebViewClient.WebViewClientCallback webViewClientCallback) {
        webViewClientCallback.onPageFinishedLoading(this.url);
    }
}
