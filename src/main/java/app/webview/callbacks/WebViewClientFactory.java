/*
 * Container factory with a shared INSTANCE that creates a new BaseWebViewClient on every call,
 * ignoring the container.
 */
package app.webview.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class WebViewClientFactory implements ClassFactory<BaseWebViewClient> {
    public static final WebViewClientFactory INSTANCE = new WebViewClientFactory();

    public WebViewClientFactory() {
    }

    @Override
    public final BaseWebViewClient get(DiConstructor diConstructor) {
        return new BaseWebViewClient();
    }
}
