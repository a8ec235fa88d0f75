// Stand-in for the ad SDK, which is not to be had: opens real URL connections and turns IOException into an error result.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.fi.Function;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class NetworkActions {
    public URLConnection openConnection(String url) throws IOException {
        return new URL(url).openConnection();
    }

    public <T, R> Function<T, TaskStepResult<R>> wrapIo(IoFunction<T, TaskStepResult<R>> function) {
        return value -> {
            try {
                return function.apply(value);
            } catch (IOException e) {
                return TaskStepResult.error(e);
            }
        };
    }
}
