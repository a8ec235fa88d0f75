/*
 * Supplies the step result of resolving a click-through URL by wrapping a RedirectResolveFunction
 * with NetworkActions.wrapIo and applying it to Whatever.INSTANCE. It holds the same inputs as
 * that function, plus the NetworkActions that does the wrapping, and caches nothing between calls.
 */
package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Supplier;

import java.net.HttpURLConnection;

public final class ResolveStepSupplier implements Supplier<TaskStepResult<HttpURLConnection>> {

    @NonNull
    private final NetworkActions networkActions;
    @NonNull
    private final ClickThroughUrlRedirectResolver resolver;
    @NonNull
    private final String url;
    @NonNull
    private final ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig;
    @NonNull
    private final SomaApiContext apiContext;

    public ResolveStepSupplier(
            @NonNull NetworkActions networkActions,
            @NonNull ClickThroughUrlRedirectResolver resolver,
            @NonNull String url,
            @NonNull ClickThroughUrlRedirectResolver.ConnectionConfig connectionConfig,
            @NonNull SomaApiContext apiContext) {

        this.networkActions = networkActions;
        this.resolver = resolver;
        this.url = url;
        this.connectionConfig = connectionConfig;
        this.apiContext = apiContext;
    }

    @NonNull
    @Override
    public TaskStepResult<HttpURLConnection> get() {
        // A new function and wrapper are made on every get, so each call performs a separate
        // resolution; Whatever.INSTANCE is passed only because the function needs an argument.
        return networkActions.wrapIo(
                new RedirectResolveFunction(
                        resolver,
                        url,
                        connectionConfig,
                        apiContext
                )
        ).apply(Whatever.INSTANCE);
    }
}
