/*
 * Classifies an exception into a NetworkClient.Error by rethrowing it and letting the first
 * matching catch clause choose the value. Anything no earlier clause matches ends as GENERIC.
 */
package network.task.http;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationException;
import com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationOnRedirectException;
import com.smaato.sdk.core.network.exception.NetworkNotAvailableException;
import com.smaato.sdk.core.network.exception.TaskCancelledException;
import com.smaato.sdk.core.network.exception.TooManyRedirectsException;
import com.smaato.sdk.core.network.execution.ErrorMapper;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class NetworkErrorMapper implements ErrorMapper<NetworkClient.Error> {

    public static final ErrorMapper<NetworkClient.Error> INSTANCE = new NetworkErrorMapper();

    @NonNull
    @Override
    public NetworkClient.Error map(@NonNull Exception exception) {
        try {
            // Rethrowing inside try turns type dispatch into catch clauses; order matters because
            // the first compatible clause wins, and Java rejects a subclass caught after its
            // superclass.
            throw exception;
        } catch (TaskCancelledException e) {
            return NetworkClient.Error.CANCELLED;
        } catch (ProtocolException | UnknownHostException | SocketException e) {
            return NetworkClient.Error.IO_ERROR;
        } catch (NetworkNotAvailableException e) {
            return NetworkClient.Error.NO_NETWORK_CONNECTION;
        } catch (SocketTimeoutException e) {
            return NetworkClient.Error.TIMEOUT;
        } catch (IOException e) {
            return NetworkClient.Error.IO_ERROR;
        } catch (HttpsOnlyPolicyViolationException | HttpsOnlyPolicyViolationOnRedirectException e) {
            return NetworkClient.Error.GENERIC;
        } catch (TooManyRedirectsException e) {
            return NetworkClient.Error.IO_TOO_MANY_REDIRECTS;
        } catch (Exception e) {
            return NetworkClient.Error.GENERIC;
        }
    }
}
