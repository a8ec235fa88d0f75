/*
 * Container factory with a shared INSTANCE that creates a plain BaseWebChromeClient;
 * WebViewDiRegistrar registers it for that class.
 */
package app.webview.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.webview.BaseWebChromeClient;

public final class WebChromeClientFactory implements ClassFactory<BaseWebChromeClient> {
    public static final WebChromeClientFactory INSTANCE = new WebChromeClientFactory();

    public WebChromeClientFactory() {
    }

    @Override
    public final BaseWebChromeClient get(DiConstructor diConstructor) {
        // It has no dependencies, and each call yields a new client.
        return new BaseWebChromeClient();
    }
}
