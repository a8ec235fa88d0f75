/*
 * Checks the ad layer's container and consumers, using the registry, fake request and fake error
 * from AdSdkExample. One test checks that the loader and storages come out wired to the plugin and
 * the default preferences, and one that lookups with no matching binding throw. Two more check
 * that each ad-load and web-view consumer delivers its values, in call order, to a recording
 * listener or callback. Each of those collects what it sees into a list and compares the whole
 * sequence in one assertion.
 */
package app.ad.di

import AdSdkExample
import android.preference.PreferenceManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.webview.callbacks.*
import com.smaato.sdk.core.KeyValuePairs
import com.smaato.sdk.core.Task
import com.smaato.sdk.core.ad.*
import com.smaato.sdk.core.api.ApiAdRequest
import com.smaato.sdk.core.api.ApiConnectorException
import com.smaato.sdk.core.ccpa.CcpaDataStorage
import com.smaato.sdk.core.di.AdLoaderProviderFunction
import com.smaato.sdk.core.di.DiConstructor
import com.smaato.sdk.core.di.DiRegistry
import com.smaato.sdk.core.gdpr.SomaGdprDataSource
import com.smaato.sdk.core.log.Logger
import com.smaato.sdk.core.webview.BaseWebChromeClient
import com.smaato.sdk.core.webview.BaseWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh container over a fresh
     * registry.
     */
    private val container = DiConstructor(AdSdkExample.registry(app))

    @Test
    fun containerBuildsLoaderForPluginAndStoragesOnNamedPreferences() {
        val plugin = object : AdLoaderPlugin {}
        // The plugin needs no members; only its identity is checked.
        val loader = container.get(AdLoaderProviderFunction::class.java).apply(plugin)
        assertSame(plugin, loader.plugin)
        assertSame(plugin, loader.adRequestMapper.plugin)
        assertTrue(loader.adRequestMapper.enabled)
        val defaults = PreferenceManager.getDefaultSharedPreferences(app)
        val gdpr = container.get(SomaGdprDataSource::class.java)
        assertSame(defaults, gdpr.v1Storage.preferences)
        assertSame(defaults, gdpr.v2Storage.preferences)
        // The CCPA storage shares the named default preferences with both GDPR storages.
        assertSame(defaults, container.get(CcpaDataStorage::class.java).preferences)
    }

    @Test
    fun missingBindingFailsLoudly() {
        // An empty registry has no Logger binding at all.
        assertThrows(IllegalStateException::class.java) { DiConstructor(DiRegistry()).get(Logger::class.java) }
        // an unnamed binding does not answer for a named lookup
        val registry = DiRegistry().apply { registerFactory(Logger::class.java) { Logger() } }
        // Only an unnamed binding exists, so a lookup by the name default_Logger fails just as a
        // missing type does.
        assertThrows(IllegalStateException::class.java) { DiConstructor(registry).get("default_Logger", Logger::class.java) }
    }

    @Test
    fun adLoadOutcomesReachTheListener() {
        val loader = container.get(AdLoaderProviderFunction::class.java).apply(object : AdLoaderPlugin {})
        // The success and presenter-error consumers take this task, and the others take the
        // loader; all must report that same loader.
        val task = AdLoader.b_2(loader)
        // Arguments are recorded flat: two for the success and three for each error.
        val seen = mutableListOf<Any?>()
        val listener = object : AdLoader.Listener {
            override fun onAdLoadSuccess(adLoader: AdLoader, adPresenter: AdPresenter) { seen.addAll(listOf(adLoader, adPresenter)) }
            override fun onAdLoadError(adLoader: AdLoader, exception: AdLoaderException) {
                seen.addAll(listOf(adLoader, exception.errorType, exception.cause))
            }
        }
        val presenter = object : AdPresenter {}
        val api = ApiConnectorException("no ad")
        val config = AdRequestMapper.a_2("no space")
        val internal = IllegalStateException("broken")
        val build = AdPresenterBuilderException("bad markup")
        AdLoadSuccessConsumer(task, presenter).accept(listener)
        AdLoadApiErrorConsumer(loader, AdLoader.Error.NO_AD, api).accept(listener)
        AdLoadConfigErrorConsumer(loader, config).accept(listener)
        AdLoadInternalErrorConsumer(loader, internal).accept(listener)
        AdLoadPresenterErrorConsumer(task, AdLoader.Error.PRESENTER_BUILDER_GENERIC, build).accept(listener)
        AdLoadRuntimeErrorConsumer(loader, AdLoader.Error.NETWORK_ERROR, "timed out").accept(listener)
        // The runtime consumer builds its own exception from the message, so it can't be matched
        // by identity. It is popped off the end and checked by message instead.
        val runtime = seen.removeLast() as RuntimeException
        assertEquals("timed out", runtime.message)
        // The order follows the calls. Config errors come out as CONFIGURATION_ERROR and internal
        // ones as INTERNAL, each with the original throwable as its cause.
        assertEquals(listOf(loader, presenter, loader, AdLoader.Error.NO_AD, api, loader, AdLoader.Error.CONFIGURATION_ERROR,
            config, loader, AdLoader.Error.INTERNAL, internal, loader, AdLoader.Error.PRESENTER_BUILDER_GENERIC, build,
            loader, AdLoader.Error.NETWORK_ERROR), seen)

        var cancelled = false
        // Passes only if the cancel consumer reaches cancel on the wrapped task.
        AdLoaderCancelConsumer.INSTANCE.accept(AdLoader.c_2(object : Task {
            override fun start() {}
            override fun cancel() { cancelled = true }
        }))
        assertTrue(cancelled)
        val builder = ApiAdRequest.Builder()
        KeyValuePairsConsumer(builder).accept(KeyValuePairs(mapOf("age" to "30", "city" to "Rome")))
        // The pairs must reach the builder unchanged.
        assertEquals(mapOf("age" to "30", "city" to "Rome"), builder.keyValuePairs)
    }

    @Test
    fun webViewEventsReachTheCallbacks() {
        // The classes must match exactly, not as subclasses.
        assertEquals(BaseWebViewClient::class.java, container.get(BaseWebViewClient::class.java).javaClass)
        assertEquals(BaseWebChromeClient::class.java, container.get(BaseWebChromeClient::class.java).javaClass)
        val seen = mutableListOf<Any>()
        val callback = object : BaseWebViewClient.WebViewClientCallback {
            override fun onPageStartedLoading(url: String) { seen += "started $url" }
            override fun onPageFinishedLoading(url: String) { seen += "finished $url" }
            override fun onGeneralError(errorCode: Int, description: String, failingUrl: String) {
                seen += "error $errorCode $description $failingUrl"
            }
            // HTTP errors are recorded as the request and response objects themselves.
            override fun onHttpError(request: WebResourceRequest, response: WebResourceResponse) { seen.add(listOf(request, response)) }
        }
        val request = AdSdkExample.request("https://ad/x")
        val response = WebResourceResponse("text/html", "utf-8", 500, "Server Error", null, null)
        WebViewPageStartedConsumer("https://ad/a").accept(callback)
        WebViewPageFinishedConsumer("https://ad/b").accept(callback)
        WebViewGeneralErrorConsumer(-2, "lookup", "https://ad/c").accept(callback)
        WebViewHttpErrorConsumer(request, response).accept(callback)
        WebViewResourceErrorConsumer(AdSdkExample.error(-6, "refused"), request).accept(callback)
        // The consumer hands its value to the function.
        WebChromeProgressConsumer(40).accept { seen += "progress $it" }
        assertEquals(listOf("started https://ad/a", "finished https://ad/b", "error -2 lookup https://ad/c", listOf(request, response),
            "error -6 refused https://ad/x", "progress 40"), seen)
    }
}
