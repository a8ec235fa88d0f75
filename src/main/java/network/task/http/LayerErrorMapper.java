/*
 * Wraps any exception in a NetworkLayerException that carries both the ErrorMapper.STANDARD
 * mapping of it and the original exception.
 */
package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.NetworkLayerException;

public final class LayerErrorMapper implements ErrorMapper<NetworkLayerException> {

    public static final ErrorMapper<NetworkLayerException> INSTANCE = new LayerErrorMapper();

    @NonNull
    @Override
    public NetworkLayerException map(@NonNull Exception error) {
        // A new wrapper is built on every call, even when the input is already a
        // NetworkLayerException.
        return new NetworkLayerException(ErrorMapper.STANDARD.map(error), error);
    }
}
