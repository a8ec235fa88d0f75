// Stand-in for the ad SDK, which is not to be had: one step's outcome: success, error or cancelled.
package com.smaato.sdk.core.network.execution;

/**
 * Each factory sets one of three public fields, leaving the others null or false.
 */
public final class TaskStepResult<T> {
    public final T success;
    public final Exception error;
    public final boolean isCancelled;

    private TaskStepResult(T success, Exception error, boolean isCancelled) {
        this.success = success;
        this.error = error;
        this.isCancelled = isCancelled;
    }

    public static <T> TaskStepResult<T> success(T value) {
        return new TaskStepResult<>(value, null, false);
    }

    public static <T> TaskStepResult<T> error(Exception error) {
        return new TaskStepResult<>(null, error, false);
    }

    public static <T> TaskStepResult<T> cancelled() {
        return new TaskStepResult<>(null, null, true);
    }

    @Override
    public String toString() {
        return "TaskStepResult{success=" + success + ", error=" + error + ", isCancelled=" + isCancelled + "}";
    }
}
