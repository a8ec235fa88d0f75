/*
 * Sends the request on an already configured connection according to its method: GET only
 * connects, POST writes the optional body, and any other method yields an error step result
 * instead of an exception. A POST whose thread is interrupted while the body is being written
 * yields a cancelled result.
 */
package network.task.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.TaskStepResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class HttpRequestExecutor implements IoFunction<HttpURLConnection, TaskStepResult<HttpURLConnection>> {

    /**
     * Body for POST; when it is null, POST only connects and writes nothing.
     */
    @Nullable
    private final byte[] body;

    public HttpRequestExecutor(@Nullable byte[] body) {
        this.body = body;
    }

    @NonNull
    @Override
    public TaskStepResult<HttpURLConnection> apply(@NonNull HttpURLConnection connection) throws IOException {

        final String requestMethod = connection.getRequestMethod();
        // Method names are compared with equals, so the match against the connection's method is
        // exact and case-sensitive.
        if (NetworkRequest.Method.GET.getMethodName().equals(requestMethod)) {
            executeGet(connection);
            return TaskStepResult.success(connection);

        } else if (NetworkRequest.Method.POST.getMethodName().equals(requestMethod)) {
            if (!executePost(connection, body)) {
                return TaskStepResult.cancelled();
            }
            return TaskStepResult.success(connection);

        } else {
            // Returned rather than thrown, so the caller learns of it through the step result.
            return TaskStepResult.error(new UnsupportedOperationException("Only GET and POST requests for now"));
        }
    }

    private void executeGet(@NonNull final HttpURLConnection urlConnection) throws IOException {
        urlConnection.connect();
    }

    // returns false if the thread was interrupted while the body was being written
    private boolean executePost(@NonNull final HttpURLConnection urlConnection, @Nullable final byte[] postData) throws IOException {

        if (postData != null) {
            urlConnection.setDoOutput(true);

            try (final InputStream in = new ByteArrayInputStream(postData); final OutputStream out = urlConnection.getOutputStream()) {

                // The body is copied in 4096-byte chunks, so a 10000-byte body is written as 4096,
                // 4096 and 1808 bytes before read returns -1.
                final byte[] moveBuffer = new byte[4096];
                for (int read = in.read(moveBuffer); read != -1; read = in.read(moveBuffer)) {
                    // Checked before each chunk, so an interrupt stops the write at the next chunk
                    // boundary; isInterrupted leaves the flag set.
                    if (Thread.currentThread().isInterrupted()) {
                        // Try-with-resources still closes both streams on this early return.
                        return false;
                    }

                    out.write(moveBuffer, 0, read);
                }
                out.flush();
            }
        } else {
            urlConnection.connect();
        }
        return true;
    }
}
