// Stand-in for the ad SDK, which is not to be had: a task and its listener.
package com.smaato.sdk.core;

public interface Task {
    void start();

    void cancel();

    interface Listener<Result, Error> {
        void onSuccess(Task task, Result result);

        void onFailure(Task task, Error error);
    }
}
