/*
 * Stateless registrar with a shared INSTANCE that binds the two web view client classes to their
 * factories in a DiRegistry.
 */
package app.webview.callbacks;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class WebViewDiRegistrar implements Consumer<DiRegistry> {
    public static final WebViewDiRegistrar INSTANCE = new WebViewDiRegistrar();

    public WebViewDiRegistrar() {
    }

    @Override
    public final void accept(DiRegistry diRegistry) {
        // Both bindings use the singleton factories, so the container calls those factories
        // whenever it needs a client of either class.
        diRegistry.registerFactory(BaseWebViewClient.class, WebViewClientFactory.INSTANCE);
        diRegistry.registerFactory(BaseWebChromeClient.class, WebChromeClientFactory.INSTANCE);
    }
}
