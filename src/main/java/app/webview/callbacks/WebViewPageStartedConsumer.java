/*
 * Captures the URL of a page that started loading and passes it to onPageStartedLoading on each
 * callback it is applied to.
 */
package app.webview.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class WebViewPageStartedConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {
    public final String url;

    public WebViewPageStartedConsumer(String url) {
        this.url = url;
    }

    @Override
    public final void accept(BaseWebViewClient.WebViewClientCallback webViewClientCallback) {
        webViewClientCallback.onPageStartedLoading(this.url);
    }
}
