/*
 * Wraps closing a connection's error stream as a CheckedRunnable, so whoever runs it decides what
 * to do with the IOException it may throw.
 */
package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.CheckedRunnable;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class ErrorStreamCloser implements CheckedRunnable {
    @NonNull
    private final HttpURLConnection connection;

    public ErrorStreamCloser(@NonNull HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() throws IOException {
        connection.getErrorStream().close();
    }
}
