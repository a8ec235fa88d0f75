/*
 * Cancels any Future passed to it, through one shared instance.
 */
package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.concurrent.Future;

public final class FutureCanceller implements Consumer<Future<?>> {

    public static final Consumer<Future<?>> INSTANCE = new FutureCanceller();

    @Override
    public void accept(@NonNull Future<?> future) {
        // Passing true lets cancellation interrupt the thread running the task, if the task has
        // started.
        future.cancel(true);
    }
}
