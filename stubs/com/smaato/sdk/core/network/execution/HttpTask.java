// Stand-in for the ad SDK, which is not to be had: the HTTP step that reads and logs the response code.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class HttpTask {
    private HttpTask() {
    }

    public static TaskStepResult<HttpURLConnection> c(Logger logger, HttpURLConnection connection) throws IOException {
        logger.info(LogDomain.NETWORK, "%s %s -> %d", connection.getRequestMethod(), connection.getURL(), connection.getResponseCode());
        return TaskStepResult.success(connection);
    }
}
