/*
 * Checks the HTTP layer under Robolectric against a local server. JUnit builds a new instance for
 * each test method, so each test starts its own server and @After stops it. Results are compared
 * either as describe text or as NetworkClient.Error values. The cleartext test changes the
 * process-wide NetworkSecurityPolicy and restores it before returning.
 */
package network.task.http

import AdSdkExample
import android.security.NetworkSecurityPolicy
import com.smaato.sdk.core.network.NetworkClient
import com.smaato.sdk.core.network.NetworkRequest
import com.smaato.sdk.core.network.exception.*
import com.smaato.sdk.core.network.execution.ErrorMapper
import com.smaato.sdk.core.network.execution.NetworkTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetworkTaskTest {
    private val server = AdSdkExample.startServer()
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    private fun http(method: NetworkRequest.Method, body: String?) =
        AdSdkExample.describe(AdSdkExample.http(NetworkRequest(method, "$base/echo", body?.toByteArray())))

    @Test
    fun getAndPostReachTheServerOtherMethodsFail() {
        // The expected text reads status, method, echoed body and path, so an empty body shows as
        // two spaces in a row.
        assertEquals("200 GET  from /echo", http(NetworkRequest.Method.GET, null))
        assertEquals("200 POST name=pitibi&n=12 from /echo", http(NetworkRequest.Method.POST, "name=pitibi&n=12"))
        assertEquals("200 POST  from /echo", http(NetworkRequest.Method.POST, null))
        assertEquals("failure GENERIC", http(NetworkRequest.Method.PUT, null))
    }

    @Test
    fun redirectsAreFollowedUpToTheLimit() {
        // Both cases use a limit of 2: /hop/2 reaches /hop/0 within it, while /hop/3 goes past it
        // and yields IO_TOO_MANY_REDIRECTS.
        assertEquals("200 arrived from /hop/0", AdSdkExample.describe(AdSdkExample.redirect("$base/hop/2", 2)))
        assertEquals(NetworkClient.Error.IO_TOO_MANY_REDIRECTS, AdSdkExample.redirect("$base/hop/3", 2))
        assertEquals(NetworkClient.Error.IO_ERROR, AdSdkExample.redirect("http://127.0.0.1:1/hop/1", 2))
    }

    @Test
    fun cleartextIsRefusedWhenThePolicyForbidsIt() {
        val policy = NetworkSecurityPolicy.getInstance()
        policy.setCleartextTrafficPermitted(false)
        try {
            assertTrue(CleartextTrafficPredicate.INSTANCE.test(policy))
            assertEquals("failure GENERIC", http(NetworkRequest.Method.GET, null))
            assertEquals(NetworkClient.Error.GENERIC, AdSdkExample.redirect("$base/hop/1", 2))
        } finally {
            // Restoring the policy in finally keeps the change from reaching later tests even when
            // an assertion fails.
            policy.setCleartextTrafficPermitted(true)
        }
    }

    @Test
    fun errorsMapByKind() {
        // NetworkNotAvailableException and SocketTimeoutException are both IOExceptions, yet each
        // must map to its own kind rather than IO_ERROR. An exception with no case of its own,
        // such as IllegalStateException, gives GENERIC.
        val kinds = mapOf(
            TaskCancelledException() to NetworkClient.Error.CANCELLED, ProtocolException() to NetworkClient.Error.IO_ERROR,
            UnknownHostException() to NetworkClient.Error.IO_ERROR, NetworkNotAvailableException() to NetworkClient.Error.NO_NETWORK_CONNECTION,
            SocketTimeoutException() to NetworkClient.Error.TIMEOUT, IOException() to NetworkClient.Error.IO_ERROR,
            HttpsOnlyPolicyViolationOnRedirectException() to NetworkClient.Error.GENERIC,
            TooManyRedirectsException() to NetworkClient.Error.IO_TOO_MANY_REDIRECTS, IllegalStateException() to NetworkClient.Error.GENERIC,
        )
        kinds.forEach { (exception, error) -> assertEquals(error, ErrorMapper.STANDARD.map(exception)) }
        val timeout = SocketTimeoutException()
        // Exceptions keep Object's equals, so the cause check asserts that the very same instance
        // comes back.
        val layer = LayerErrorMapper.INSTANCE.map(timeout)
        assertEquals(NetworkClient.Error.TIMEOUT, layer.error)
        assertEquals(timeout, layer.cause)
        assertEquals(timeout, IdentityErrorMapper.INSTANCE.map(timeout))
    }

    @Test
    fun cancelInterruptsTheRunningTask() {
        // The latch puts cancel after countDown. An interrupt that lands before sleep still makes
        // sleep throw at once, since the interrupt flag stays set.
        val started = CountDownLatch(1)
        val interrupted = CompletableFuture<Boolean>()
        val task = NetworkTask(Executors.newSingleThreadExecutor()) {
            Runnable {
                started.countDown()
                try {
                    Thread.sleep(10000)
                    interrupted.complete(false)
                } catch (e: InterruptedException) {
                    interrupted.complete(true)
                }
            }
        }
        task.start()
        started.await()
        task.cancel()
        // The sleep lasts 10 s but the wait only 5 s, so a cancel that fails to interrupt ends the
        // test with a TimeoutException, not a false.
        assertTrue(interrupted.get(5, TimeUnit.SECONDS))
    }

    @Test
    fun interruptedPostIsCancelled() {
        val connection = URL("$base/echo").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        Thread.currentThread().interrupt()
        try {
            assertTrue(HttpRequestExecutor(ByteArray(10000)).apply(connection).isCancelled)
        } finally {
            // Clears the interrupt flag so it does not carry over to whatever else runs on this
            // thread.
            Thread.interrupted()
            connection.disconnect()
        }
    }
}
