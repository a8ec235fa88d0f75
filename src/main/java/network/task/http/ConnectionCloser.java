/*
 * Releases an HttpURLConnection by closing its input stream, then its error stream, and then
 * disconnecting it, through one shared stateless instance.
 */
package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

import java.net.HttpURLConnection;

public final class ConnectionCloser implements Consumer<HttpURLConnection> {

    public static final Consumer<HttpURLConnection> INSTANCE = new ConnectionCloser();

    @Override
    public void accept(@NonNull HttpURLConnection connection) {
        // Each stream close runs inside Objects.doSilently, and disconnect is called only after
        // both of those calls.
        Objects.doSilently(new InputStreamCloser(connection));
        Objects.doSilently(new ErrorStreamCloser(connection));
        connection.disconnect();
    }
}
