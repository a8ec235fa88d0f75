/*
 * Builds a Runnable for a NetworkTask whose work is resolving one click-through URL, by pairing a
 * ResolveStepSupplier with the standard result handler for that task and listener. The resolve
 * inputs stay in final fields and go into a new supplier on each call.
 */
package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.util.fi.Function;

public final class TaskRunnableFactory implements Function<NetworkTask, Runnable> {

    @NonNull
    private final NetworkActions networkActions;
    @NonNull
    private final ClickThroughUrlRedirectResolver resolver;
    /**
     * The same URL is resolved for every task this factory builds.
     */
    @NonNull
    private final String url;
    @NonNull
    private final ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig;
    @NonNull
    private final SomaApiContext apiContext;
    @NonNull
    private final Logger logger;
    @NonNull
    private final ErrorMapper errorMapper;
    @NonNull
    private final Task.Listener listener;

    public TaskRunnableFactory(
            @NonNull NetworkActions networkActions,
            @NonNull ClickThroughUrlRedirectResolver resolver,
            @NonNull String url,
            @NonNull ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig,
            @NonNull SomaApiContext apiContext,
            @NonNull Logger logger,
            @NonNull ErrorMapper errorMapper,
            @NonNull Task.Listener listener) {
        this.networkActions = networkActions;
        this.resolver = resolver;
        this.url = url;
        this.connectionConfig = connectionConfig;
        this.apiContext = apiContext;
        this.logger = logger;
        this.errorMapper = errorMapper;
        this.listener = listener;
    }

    @Override
    public Runnable apply(@NonNull NetworkTask task) {
        // Unlike HttpTaskRunnableFactory, no NetworkActions or request go to createRunnable
        // directly; the supplier alone produces the step result and uses networkActions only to
        // wrap the resolve function.
        return NetworkTask.createRunnable(
                task,
                new ResolveStepSupplier(networkActions, resolver, url, connectionConfig, apiContext),
                NetworkTask.standardResultHandler(logger, errorMapper, task, listener)
        );
    }
}
