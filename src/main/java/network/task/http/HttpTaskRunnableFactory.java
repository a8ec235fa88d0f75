/*
 * Turns a NetworkTask into a Runnable for an HTTP request by handing the stored network actions,
 * request, API context, connection step and result handler to NetworkTask.createRunnable. All
 * fields are final and set once, and each apply call builds a new Runnable from them, so one
 * factory can serve several tasks in turn.
 */
package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.HttpTask;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.util.fi.Function;

public final class HttpTaskRunnableFactory implements Function<NetworkTask, Runnable> {

    @NonNull
    private final NetworkActions networkActions;
    @NonNull
    private final NetworkRequest request;
    @NonNull
    private final SomaApiContext apiContext;
    @NonNull
    private final Logger logger;
    @NonNull
    private final ErrorMapper errorMapper;
    @NonNull
    private final Task.Listener listener;

    public HttpTaskRunnableFactory(@NonNull NetworkActions networkActions,
                                   @NonNull NetworkRequest request,
                                   @NonNull SomaApiContext apiContext,
                                   @NonNull Logger logger,
                                   @NonNull ErrorMapper errorMapper,
                                   @NonNull Task.Listener listener) {
        this.networkActions = networkActions;
        this.request = request;
        this.apiContext = apiContext;
        this.logger = logger;
        this.errorMapper = errorMapper;
        this.listener = listener;
    }

    @Override
    public Runnable apply(@NonNull NetworkTask task) {
        // The connection step is a lambda that passes the logger and each connection it receives
        // to HttpTask.c. The result handler comes from NetworkTask.standardResultHandler and is
        // built for this particular task with the stored logger, error mapper and listener.
        return NetworkTask.createRunnable(
                task,
                networkActions,
                request,
                apiContext,
                connection -> HttpTask.c(logger, connection),
                NetworkTask.standardResultHandler(logger, errorMapper, task, listener)
        );
    }
}
