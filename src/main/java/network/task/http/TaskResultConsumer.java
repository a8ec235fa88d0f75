/*
 * Reports a finished step result to a Task.Listener: a present success value goes to onSuccess,
 * and every other outcome goes to onFailure with an error produced by the mapper.
 */
package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.exception.TaskCancelledException;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.fi.Consumer;

import java.net.HttpURLConnection;

public final class TaskResultConsumer implements Consumer<TaskStepResult<HttpURLConnection>> {

    @NonNull
    private final Task.Listener listener;
    @NonNull
    private final Task task;
    @NonNull
    private final ErrorMapper errorMapper;
    @NonNull
    private final Logger logger;

    public TaskResultConsumer(@NonNull Task.Listener listener,
                              @NonNull Task task,
                              @NonNull ErrorMapper errorMapper,
                              @NonNull Logger logger) {
        this.listener = listener;
        this.task = task;
        this.errorMapper = errorMapper;
        this.logger = logger;
    }

    @Override
    public void accept(@NonNull TaskStepResult<HttpURLConnection> taskResult) {

        // Checked first, so a result carrying both a success value and an error counts as a
        // success.
        if (taskResult.success != null) {
            listener.onSuccess(task, taskResult.success);
        } else if (taskResult.isCancelled) {
            // Cancellation carries no exception of its own, so one is made for the mapper;
            // NetworkErrorMapper turns it into CANCELLED.
            listener.onFailure(task, errorMapper.map(new TaskCancelledException()));
        } else if (taskResult.error != null) {
            listener.onFailure(task, errorMapper.map(taskResult.error));
        } else {
            // Reached when the result has no success, is not cancelled and has no error; its
            // contents are logged before a generic failure is sent.
            logger.error(LogDomain.NETWORK, "Network Task finished in unexpected state: %s", taskResult);
            listener.onFailure(task, errorMapper.map(new Exception("Generic")));
        }
    }
}
