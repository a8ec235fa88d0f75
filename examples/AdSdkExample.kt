/*
 * Builds the ad SDK's dependency container from the factories in registry, then drives each piece
 * by hand and prints what comes back. run resolves an AdLoader and the GDPR data source, pushes
 * fixed outcomes through the ad-load and web-view consumers into printing listeners, and runs HTTP
 * and redirect tasks against a local HttpServer. The companion helpers are shared with
 * AdLayerTest, which builds its container from the same registry and its fake request and error
 * from request and error. The network helpers block on a future, so each call returns only once
 * its task has reported, or throws after ten seconds.
 */
import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import android.preference.PreferenceManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.ad.di.*
import app.webview.callbacks.*
import com.smaato.sdk.core.KeyValuePairs
import com.smaato.sdk.core.SdkConfiguration
import com.smaato.sdk.core.Task
import com.smaato.sdk.core.ad.*
import com.smaato.sdk.core.analytics.Analytics
import com.smaato.sdk.core.api.ApiAdRequest
import com.smaato.sdk.core.api.ApiConnector
import com.smaato.sdk.core.api.ApiConnectorException
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector
import com.smaato.sdk.core.ccpa.CcpaDataStorage
import com.smaato.sdk.core.csm.CsmAdResponseParser
import com.smaato.sdk.core.datacollector.DataCollector
import com.smaato.sdk.core.di.AdLoaderProviderFunction
import com.smaato.sdk.core.di.DiConstructor
import com.smaato.sdk.core.di.DiRegistry
import com.smaato.sdk.core.framework.SomaApiContext
import com.smaato.sdk.core.gdpr.IabCmpV1DataStorage
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage
import com.smaato.sdk.core.gdpr.SomaGdprDataSource
import com.smaato.sdk.core.log.Logger
import com.smaato.sdk.core.network.NetworkRequest
import com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver
import com.smaato.sdk.core.network.execution.ErrorMapper
import com.smaato.sdk.core.network.execution.NetworkActions
import com.smaato.sdk.core.network.execution.NetworkTask
import com.smaato.sdk.core.util.OneTimeActionFactory
import com.smaato.sdk.core.util.SdkConfigHintBuilder
import com.smaato.sdk.core.util.fi.Function
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter
import com.smaato.sdk.core.webview.BaseWebChromeClient
import com.smaato.sdk.core.webview.BaseWebViewClient
import com.smaato.sdk.sys.LocationAware
import com.sun.net.httpserver.HttpServer
import network.task.http.HttpTaskRunnableFactory
import network.task.http.TaskRunnableFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Does the ad SDK's part around the project's pieces, and prints what comes back: registers the
 * factories, resolves an AdLoader and the GDPR data source, reports ad-load outcomes and web-view
 * events through the consumers, and runs HTTP and redirect tasks against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class AdSdkExample {
    @Test
    fun run() {
        // The Application binding returns this Robolectric application. A lookup for a type with
        // no binding throws IllegalStateException, as AdLayerTest checks.
        val container = DiConstructor(registry(RuntimeEnvironment.getApplication()))
        // An empty object is enough, because the checks below compare only identities.
        val plugin = object : AdLoaderPlugin {}
        // The provider function is looked up and applied to the plugin. The next line prints true
        // when the loader and its request mapper both hold this same plugin, and enabled reflects
        // the true passed to AdRequestMapperFactory in registry.
        val loader = container.get(AdLoaderProviderFunction::class.java).apply(plugin)
        println("AdLoader for the plugin: ${loader.plugin === plugin}, its mapper for the same plugin: " +
            "${loader.adRequestMapper.plugin === plugin}, mapper enabled: ${loader.adRequestMapper.enabled}")
        // The data source's storages are built through the factories registered below.
        val gdpr = container.get(SomaGdprDataSource::class.java)
        val defaults = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // Prints true only if both storages hold the very instance PreferenceManager returns,
        // compared by identity.
        println("GDPR storages on the default preferences: " +
            "${gdpr.v1Storage.preferences === defaults && gdpr.v2Storage.preferences === defaults}")

        // Each callback prints whether it received the loader resolved above; AdLayerTest expects
        // every consumer below to pass that loader on.
        val listener = object : AdLoader.Listener {
            override fun onAdLoadSuccess(adLoader: AdLoader, adPresenter: AdPresenter) =
                println("success: same loader ${adLoader === loader}, presenter $adPresenter")

            override fun onAdLoadError(adLoader: AdLoader, exception: AdLoaderException) =
                println("error: same loader ${adLoader === loader}, ${exception.errorType}, cause ${exception.cause}")
        }
        // The two consumers that take a task rather than the loader share this one value.
        val task = AdLoader.b_2(loader)
        // Each consumer holds one outcome and reports it when given the listener. Per AdLayerTest,
        // the config error arrives as CONFIGURATION_ERROR, the internal one as INTERNAL, and the
        // runtime one as a RuntimeException whose message is "timed out".
        listOf(
            AdLoadSuccessConsumer(task, object : AdPresenter { override fun toString() = "banner" }),
            AdLoadApiErrorConsumer(loader, AdLoader.Error.NO_AD, ApiConnectorException("no ad")),
            AdLoadConfigErrorConsumer(loader, AdRequestMapper.a_2("no ad space")),
            AdLoadInternalErrorConsumer(loader, IllegalStateException("broken")),
            AdLoadPresenterErrorConsumer(task, AdLoader.Error.PRESENTER_BUILDER_GENERIC, AdPresenterBuilderException("bad markup")),
            AdLoadRuntimeErrorConsumer(loader, AdLoader.Error.NETWORK_ERROR, "timed out"),
        ).forEach { it.accept(listener) }
        // The cancel consumer calls cancel on the wrapped task, so this prints "load task
        // cancelled"; start stays empty because only cancel is observed.
        AdLoaderCancelConsumer.INSTANCE.accept(AdLoader.c_2(object : Task {
            override fun start() {}
            override fun cancel() = println("load task cancelled")
        }))
        val builder = ApiAdRequest.Builder()
        // The consumer copies the pairs into the builder, so the next line prints the same age and
        // city entries.
        KeyValuePairsConsumer(builder).accept(KeyValuePairs(mapOf("age" to "30", "city" to "Rome")))
        println("key-value pairs: ${builder.keyValuePairs}")

        // Both clients come only from the bindings that WebViewDiRegistrar adds in registry;
        // AdLayerTest expects exactly these base classes.
        println("web view clients: ${container.get(BaseWebViewClient::class.java).javaClass.simpleName}, " +
            container.get(BaseWebChromeClient::class.java).javaClass.simpleName)
        // Resource errors also arrive through onGeneralError, with the request's URL as the
        // failing URL.
        val callback = object : BaseWebViewClient.WebViewClientCallback {
            override fun onPageStartedLoading(url: String) = println("page started $url")
            override fun onPageFinishedLoading(url: String) = println("page finished $url")
            override fun onGeneralError(errorCode: Int, description: String, failingUrl: String) =
                println("error $errorCode $description at $failingUrl")
            override fun onHttpError(request: WebResourceRequest, response: WebResourceResponse) =
                println("HTTP error ${response.statusCode} ${response.reasonPhrase} at ${request.url}")
        }
        // One fake request serves both the HTTP error and the resource error below.
        val request = request("https://ads.example/creative")
        // Prints in order: page started, page finished, error -2, HTTP error 404 Not Found at the
        // creative URL, then error -6 connection refused at that same creative URL.
        listOf(
            WebViewPageStartedConsumer("https://ads.example/start"), WebViewPageFinishedConsumer("https://ads.example/end"),
            WebViewGeneralErrorConsumer(-2, "host lookup", "https://ads.example/lost"),
            WebViewHttpErrorConsumer(request, WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null)),
            WebViewResourceErrorConsumer(error(-6, "connection refused"), request),
        ).forEach { it.accept(callback) }
        // The consumer hands its stored value to the function, printing "progress 75".
        WebChromeProgressConsumer(75).accept { println("progress $it") }

        val server = startServer()
        // The server was bound to port 0, so the OS picked a free port, which has to be read back
        // to build the base URL.
        val base = "http://127.0.0.1:${server.address.port}"
        // GET sends no body, so /echo answers "GET " with a trailing space.
        println("GET: " + describe(http(NetworkRequest(NetworkRequest.Method.GET, "$base/echo", null))))
        // The body "a=1" comes back as "POST a=1".
        println("POST: " + describe(http(NetworkRequest(NetworkRequest.Method.POST, "$base/echo", "a=1".toByteArray()))))
        println("PUT: " + describe(http(NetworkRequest(NetworkRequest.Method.PUT, "$base/echo", null))))
        // From /hop/2 the chain takes two redirects, /hop/1 then /hop/0, under the limit of 5.
        println("redirects: " + describe(redirect("$base/hop/2", 5)))
        // From /hop/4 the chain needs four redirects, more than the limit of 2.
        println("too many redirects: " + describe(redirect("$base/hop/4", 2)))
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0)
    }

    companion object {
        /** Every app.ad.di factory under the type it builds, the holders they ask for, and the web-view clients. */
        fun registry(application: Application) = DiRegistry().apply {
            // The application is captured, so every Application lookup returns the instance passed
            // in.
            registerFactory(Application::class.java) { application }
            registerFactory(Logger::class.java) { Logger() }
            registerFactory(DataCollector::class.java) { DataCollector() }
            registerFactory(SdkConfiguration::class.java) { SdkConfiguration() }
            registerFactory(LocationAware::class.java) { LocationAware() }
            registerFactory(Analytics::class.java) { Analytics() }
            registerFactory(ApiConnector::class.java) { ApiConnector() }
            registerFactory(SdkConfigHintBuilder::class.java) { SdkConfigHintBuilder() }
            registerFactory(AdQualityViolationReporter::class.java) { AdQualityViolationReporter() }
            registerFactory(AppBackgroundDetector::class.java) { AppBackgroundDetector() }
            // The name is part of the key: an unnamed binding does not answer a named lookup, as
            // missingBindingFailsLoudly shows for Logger. The GDPR and CCPA storages are expected
            // to hold the default preferences this factory provides.
            registerFactory("default_SharedPreferences", SharedPreferences::class.java, DefaultSharedPreferencesFactory.INSTANCE)
            // The lambda's argument goes to AdLoaderCreator, which run then applies to a plugin.
            registerFactory(AdLoaderProviderFunction::class.java) { AdLoaderCreator(it) }
            // This true is what the loader's request mapper later reports as enabled.
            registerFactory(DiAdLayer.a_2::class.java, AdRequestMapperFactory(true))
            registerFactory(DiAdLayer.b_2::class.java, DiAdLayerFactory.INSTANCE)
            registerFactory(AdLoaderAdQualityViolationUtils::class.java, AdQualityUtilsFactory.INSTANCE)
            registerFactory(AppBackgroundAwareHandler::class.java, AppBackgroundAwareHandlerFactory.INSTANCE)
            registerFactory(CcpaDataStorage::class.java, CcpaDataStorageFactory.INSTANCE)
            registerFactory(CsmAdResponseParser::class.java, CsmAdResponseParserFactory.INSTANCE)
            registerFactory(FullscreenAdDimensionMapper::class.java, FullscreenAdDimensionMapperFactory.INSTANCE)
            registerFactory(IabCmpV1DataStorage::class.java, IabCmpV1DataStorageFactory.INSTANCE)
            registerFactory(IabCmpV2DataStorage::class.java, IabCmpV2DataStorageFactory.INSTANCE)
            registerFactory(OneTimeActionFactory::class.java, OneTimeActionFactoryProvider.INSTANCE)
            registerFactory(RequestInfoMapper::class.java, RequestInfoMapperFactory.INSTANCE)
            registerFactory(RequestInfoProvider::class.java, RequestInfoProviderFactory.INSTANCE)
            registerFactory(SomaGdprDataSource::class.java, SomaGdprDataSourceFactory.INSTANCE)
            // Adds the web-view client bindings to this same registry.
            WebViewDiRegistrar.INSTANCE.accept(this)
        }

        /**
         * A fixed GET request for the main frame, with no redirect, gesture or headers; only the
         * URL varies.
         */
        fun request(url: String) = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        /**
         * Only the code and the description are set, which are the two values a resource error
         * passes on to onGeneralError.
         */
        fun error(code: Int, description: String) = object : WebResourceError() {
            override fun getErrorCode() = code
            override fun getDescription() = description
        }

        /** 127.0.0.1: /echo answers "METHOD body"; /hop/N redirects to /hop/N-1 until /hop/0 answers "arrived". */
        fun startServer(): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // The length is sent before the body is written, so the response has a fixed length.
            createContext("/echo") { exchange ->
                val answer = "${exchange.requestMethod} ${exchange.requestBody.reader().readText()}".toByteArray()
                exchange.sendResponseHeaders(200, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            // The last path segment is the count left, so /hop/3 gives 3. Each hop redirects one
            // step down, for N redirects in all before /hop/0.
            createContext("/hop/") { exchange ->
                val left = exchange.requestURI.path.substringAfterLast('/').toInt()
                if (left > 0) exchange.responseHeaders.add("Location", "/hop/${left - 1}")
                val answer = if (left > 0) ByteArray(0) else "arrived".toByteArray()
                // A length of -1 tells HttpServer there is no body, as the redirects need; /hop/0
                // sends the 7 bytes of "arrived" with 200.
                exchange.sendResponseHeaders(if (left > 0) 302 else 200, if (left > 0) -1 else answer.size.toLong())
                // Closing the stream ends the exchange even when the array written is empty.
                exchange.responseBody.use { it.write(answer) }
            }
            // start runs after both contexts exist, so no request arrives before a handler for it.
            start()
        }

        /**
         * One pool for every NetworkTask the helpers start; it creates threads as needed.
         */
        private val executor = Executors.newCachedThreadPool()

        /** Runs a NetworkTask built by the factory and returns what its listener gets. */
        fun await(factory: (Task.Listener<HttpURLConnection, Any>) -> Function<NetworkTask, Runnable>): Any {
            // Either listener method completes this future, so success and failure return to the
            // caller the same way.
            val outcome = CompletableFuture<Any>()
            // The factory receives the listener first, so the runnable it builds reports to this
            // future.
            NetworkTask(executor, factory(object : Task.Listener<HttpURLConnection, Any> {
                override fun onSuccess(task: Task, result: HttpURLConnection) { outcome.complete(result) }
                override fun onFailure(task: Task, error: Any) { outcome.complete(error) }
            })).start()
            // Blocks the calling thread; if neither callback fires within 10 seconds, get throws
            // TimeoutException.
            return outcome.get(10, TimeUnit.SECONDS)
        }

        /**
         * On success the listener receives the open HttpURLConnection; any failure passes through
         * ErrorMapper.STANDARD.
         */
        fun http(request: NetworkRequest) = await {
            HttpTaskRunnableFactory(NetworkActions(), request, SomaApiContext(), Logger(), ErrorMapper.STANDARD, it)
        }

        /**
         * The URL goes to the redirect resolver with the limit in its connection config.
         */
        fun redirect(url: String, maxRedirects: Int) = await {
            TaskRunnableFactory(NetworkActions(), ClickThroughUrlRedirectResolver(NetworkActions()), url,
                ClickThroughUrlRedirectResolver.ConnectionConfig(maxRedirects, 5000), SomaApiContext(), Logger(),
                ErrorMapper.STANDARD, it)
        }

        /**
         * A connection prints its status, body and path; any other value counts as a failure and
         * is printed as it is. Reading inputStream consumes the body, so each outcome can be
         * described only once.
         */
        fun describe(outcome: Any) = if (outcome is HttpURLConnection) {
            "${outcome.responseCode} ${outcome.inputStream.reader().readText()} from ${outcome.url.path}"
        } else "failure $outcome"
    }
}
