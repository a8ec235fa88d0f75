package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.CheckedRunnable;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class InputStreamCloser implements CheckedRunnable {

    @NonNull
    private final HttpURLConnection connection;

    public InputStreamCloser(@NonNull HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() throws IOException {
        // getInputStream() throws on an HTTP error status, and it connects if the connection is
        // not yet open.
        connection.getInputStream().close();
    }
}
