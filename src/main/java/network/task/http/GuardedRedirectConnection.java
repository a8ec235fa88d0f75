/*
 * Decorates a RedirectConnection so that the connection held in a shared AtomicReference is closed
 * before each redirect is followed. The URL and time-to-live go to the delegate unchanged, and its
 * result is returned as is.
 */
package network.task.http;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.smaato.sdk.core.network.execution.RedirectConnection;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class GuardedRedirectConnection implements RedirectConnection {

    @NonNull
    private final AtomicReference<HttpURLConnection> connectionRef;
    @NonNull
    private final RedirectConnection delegate;

    public GuardedRedirectConnection(
            @NonNull final AtomicReference<HttpURLConnection> connectionRef,
            @NonNull final RedirectConnection delegate) {
        this.connectionRef = connectionRef;
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public TaskStepResult<Whatever> go(
            @NonNull final String url,
            @IntRange(from = 0L) final int ttlMs) {
        // close the current connection before following the redirect
        Objects.onNotNull(connectionRef.get(), ConnectionCloser.INSTANCE);
        // The reference is not cleared here, so it keeps pointing at the closed connection until
        // other code replaces it. ttlMs is at least zero per its annotation and passes through
        // untouched.
        return delegate.go(url, ttlMs);
    }
}
