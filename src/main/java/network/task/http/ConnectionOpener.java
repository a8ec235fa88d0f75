/*
 * Opens a connection for a URL through NetworkActions and records it in an AtomicReference shared
 * with other steps, so code holding the same reference can release it later. The connection is
 * also returned as a successful step result for the next step to use.
 */
package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.TaskStepResult;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionOpener implements IoFunction<String, TaskStepResult<HttpURLConnection>> {
    @NonNull
    private final NetworkActions networkActions;
    /**
     * Shared holder that this class writes and that release and redirect code given the same
     * reference reads.
     */
    @NonNull
    private final AtomicReference<HttpURLConnection> connectionRef;

    public ConnectionOpener(@NonNull NetworkActions networkActions,
                            @NonNull AtomicReference<HttpURLConnection> connectionRef) {
        this.networkActions = networkActions;

        this.connectionRef = connectionRef;
    }

    @NonNull
    @Override
    public TaskStepResult<HttpURLConnection> apply(@NonNull String url) throws IOException {
        // The cast throws ClassCastException if the opened connection is not an HttpURLConnection,
        // and an IOException from opening propagates before anything is stored.
        final HttpURLConnection connection = (HttpURLConnection) networkActions.openConnection(url);
        // Stored before returning, so the connection can still be found and closed if a later step
        // fails.
        connectionRef.set(connection);
        return TaskStepResult.success(connection);
    }
}
