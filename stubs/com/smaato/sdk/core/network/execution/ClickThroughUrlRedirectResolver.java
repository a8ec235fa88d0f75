// Stand-in for the ad SDK, which is not to be had: follows real redirects hop by hop through the project's GuardedRedirectConnection.
package com.smaato.sdk.core.network.execution;

import android.security.NetworkSecurityPolicy;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationException;
import com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationOnRedirectException;
import com.smaato.sdk.core.network.exception.TooManyRedirectsException;
import com.smaato.sdk.core.util.Whatever;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import network.task.http.CleartextTrafficPredicate;
import network.task.http.ConnectionOpener;
import network.task.http.ConnectionReleaseConsumer;
import network.task.http.GuardedRedirectConnection;

public class ClickThroughUrlRedirectResolver {
    private final NetworkActions networkActions;

    public ClickThroughUrlRedirectResolver(NetworkActions networkActions) {
        this.networkActions = networkActions;
    }

    public TaskStepResult<HttpURLConnection> resolve(String url, ConnectionConfig config, SomaApiContext apiContext) {
        AtomicReference<HttpURLConnection> connectionRef = new AtomicReference<>();
        ConnectionReleaseConsumer release = new ConnectionReleaseConsumer(connectionRef);
        RedirectConnection hop = new GuardedRedirectConnection(connectionRef, (next, ttlMs) ->
                networkActions.wrapIo((String target) -> {
                    HttpURLConnection connection = new ConnectionOpener(networkActions, connectionRef).apply(target).success;
                    connection.setInstanceFollowRedirects(false);
                    connection.setConnectTimeout(ttlMs);
                    connection.setReadTimeout(ttlMs);
                    return TaskStepResult.success(Whatever.INSTANCE);
                }).apply(next));
        boolean cleartextForbidden = CleartextTrafficPredicate.INSTANCE.test(NetworkSecurityPolicy.getInstance());
        String current = url;
        for (int redirects = 0; ; redirects++) {
            Exception refused = null;
            if (cleartextForbidden && current.startsWith("http:")) {
                refused = redirects == 0 ? new HttpsOnlyPolicyViolationException() : new HttpsOnlyPolicyViolationOnRedirectException();
            } else if (redirects > config.maxRedirects) {
                refused = new TooManyRedirectsException();
            }
            if (refused != null) {
                release.accept(refused);
                return TaskStepResult.error(refused);
            }
            TaskStepResult<Whatever> hopResult = hop.go(current, config.ttlMs);
            if (hopResult.error != null) {
                return TaskStepResult.error(hopResult.error);
            }
            HttpURLConnection connection = connectionRef.get();
            String location = connection.getHeaderField("Location");
            try {
                if (connection.getResponseCode() / 100 != 3 || location == null) {
                    return TaskStepResult.success(connection);
                }
                current = new URL(new URL(current), location).toString();
            } catch (IOException e) {
                release.accept(e);
                return TaskStepResult.error(e);
            }
        }
    }

    /** How many redirects to follow, and each hop's connect and read timeout. */
    public static final class ConnectionConfig {
        public final int maxRedirects;
        public final int ttlMs;

        public ConnectionConfig(int maxRedirects, int ttlMs) {
            this.maxRedirects = maxRedirects;
            this.ttlMs = ttlMs;
        }
    }
}
