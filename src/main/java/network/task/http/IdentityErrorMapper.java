/*
 * Error mapper that returns every exception unchanged, through one shared stateless instance.
 */
package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.network.execution.ErrorMapper;

public final class IdentityErrorMapper implements ErrorMapper<Exception> {

    public static final ErrorMapper<Exception> INSTANCE = new IdentityErrorMapper();

    @NonNull
    @Override
    public Exception map(@NonNull Exception exception) {
        // The same object comes back, neither wrapped nor copied, so identity comparisons still
        // hold.
        return exception;
    }
}
