/*
 * Adapts click-through URL redirect resolution into an IoFunction step. It ignores its input and
 * asks the resolver to resolve the fixed URL with the stored connection settings and API context.
 * The resolver's step result is returned unchanged.
 */
package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver;
import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.Whatever;

import java.net.HttpURLConnection;

public final class RedirectResolveFunction implements IoFunction<Whatever, TaskStepResult<HttpURLConnection>> {

    @NonNull
    private final ClickThroughUrlRedirectResolver resolver;
    @NonNull
    private final String url;
    @NonNull
    private final ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig;
    @NonNull
    private final SomaApiContext apiContext;

    public RedirectResolveFunction(
            @NonNull ClickThroughUrlRedirectResolver resolver,
            @NonNull String url,
            @NonNull ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig,
            @NonNull SomaApiContext apiContext) {

        this.resolver = resolver;
        this.url = url;
        this.connectionConfig = connectionConfig;
        this.apiContext = apiContext;
    }

    @Override
    public TaskStepResult<HttpURLConnection> apply(@NonNull Whatever unused) {
        return resolver.resolve(url, connectionConfig, apiContext);
    }
}
