/*
 * Closes whatever connection the shared AtomicReference holds when given an exception, which it
 * ignores; an empty reference leaves nothing to do.
 */
package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionReleaseConsumer implements Consumer<Exception> {
    @NonNull
    private final AtomicReference<HttpURLConnection> connectionRef;

    public ConnectionReleaseConsumer(@NonNull AtomicReference<HttpURLConnection> connectionRef) {
        this.connectionRef = connectionRef;
    }

    @Override
    public void accept(@NonNull Exception exception) {
        // The reference is read at call time, so this sees the connection the opener stored, or
        // null if opening never got that far.
        Objects.onNotNull(connectionRef.get(), ConnectionCloser.INSTANCE);
    }
}
