/*
 * Captures a web view load error's code, description and failing URL and replays them to a
 * WebViewClientCallback's onGeneralError.
 */
package app.webview.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class WebViewGeneralErrorConsumer implements Consumer<BaseWebViewClient.WebViewClientCallback> {
    public final String description;
    public final int errorCode;
    public final String failingUrl;

    public WebViewGeneralErrorConsumer(int errorCode, String description, String failingUrl) {
        this.errorCode = errorCode;
        this.description = description;
        this.failingUrl = failingUrl;
    }

    @Override
    public final void accept(BaseWebViewClient.WebViewClientCallback webViewClientCallback) {
        // The values are passed unchanged in the constructor's order, so null strings reach the
        // callback as null.
        webViewClientCallback.onGeneralError(this.errorCode, this.description, this.failingUrl);
    }
}
