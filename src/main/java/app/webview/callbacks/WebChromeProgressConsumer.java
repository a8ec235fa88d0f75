/*
 * Captures a page load progress value and forwards it to a WebChromeClientCallback's
 * onProgressChanged when applied.
 */
package app.webview.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;

public final class WebChromeProgressConsumer implements Consumer<BaseWebChromeClient.WebChromeClientCallback> {
    public final int progress;

    public WebChromeProgressConsumer(int progress) {
        this.progress = progress;
    }

    @Override
    public final void accept(BaseWebChromeClient.WebChromeClientCallback webChromeClientCallback) {
        // The same stored value is delivered to every callback this consumer is applied to.
        webChromeClientCallback.onProgressChanged(this.progress);
    }
}
