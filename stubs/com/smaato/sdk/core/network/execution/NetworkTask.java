// Stand-in for the ad SDK, which is not to be had: runs the project's steps on an executor; cancel goes through FutureCanceller.
package com.smaato.sdk.core.network.execution;

import android.security.NetworkSecurityPolicy;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationException;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Supplier;

import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import network.task.http.CleartextTrafficPredicate;
import network.task.http.ConnectionOpener;
import network.task.http.ConnectionReleaseConsumer;
import network.task.http.FutureCanceller;
import network.task.http.HttpRequestExecutor;
import network.task.http.TaskResultConsumer;

public final class NetworkTask implements Task {
    private final ExecutorService executor;
    private final Function<NetworkTask, Runnable> runnableFactory;
    private Future<?> future;

    public NetworkTask(ExecutorService executor, Function<NetworkTask, Runnable> runnableFactory) {
        this.executor = executor;
        this.runnableFactory = runnableFactory;
    }

    @Override
    public synchronized void start() {
        future = executor.submit(runnableFactory.apply(this));
    }

    @Override
    public synchronized void cancel() {
        Objects.onNotNull(future, FutureCanceller.INSTANCE);
    }

    public static Runnable createRunnable(Task task, NetworkActions actions, NetworkRequest request, SomaApiContext apiContext,
                                          IoFunction<HttpURLConnection, TaskStepResult<HttpURLConnection>> step,
                                          Consumer<TaskStepResult<HttpURLConnection>> handler) {
        AtomicReference<HttpURLConnection> connectionRef = new AtomicReference<>();
        return () -> {
            TaskStepResult<HttpURLConnection> result;
            if (request.url.startsWith("http:") && CleartextTrafficPredicate.INSTANCE.test(NetworkSecurityPolicy.getInstance())) {
                result = TaskStepResult.error(new HttpsOnlyPolicyViolationException());
            } else {
                result = actions.wrapIo(new ConnectionOpener(actions, connectionRef)).apply(request.url);
                if (result.success != null) {
                    result = actions.wrapIo((HttpURLConnection connection) -> {
                        connection.setRequestMethod(request.method.getMethodName());
                        TaskStepResult<HttpURLConnection> sent = new HttpRequestExecutor(request.body).apply(connection);
                        return sent.success == null ? sent : step.apply(sent.success);
                    }).apply(result.success);
                }
            }
            if (result.success == null) {
                new ConnectionReleaseConsumer(connectionRef).accept(result.error);
            }
            handler.accept(result);
        };
    }

    public static Runnable createRunnable(Task task, Supplier<TaskStepResult<HttpURLConnection>> step,
                                          Consumer<TaskStepResult<HttpURLConnection>> handler) {
        return () -> handler.accept(step.get());
    }

    public static Consumer<TaskStepResult<HttpURLConnection>> standardResultHandler(Logger logger, ErrorMapper errorMapper,
                                                                                   Task task, Task.Listener listener) {
        return new TaskResultConsumer(listener, task, errorMapper, logger);
    }
}
