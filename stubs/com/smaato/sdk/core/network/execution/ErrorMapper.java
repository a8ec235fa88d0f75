// Stand-in for the ad SDK, which is not to be had: maps an exception to an error; STANDARD is the project's NetworkErrorMapper.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.network.NetworkClient;

import network.task.http.NetworkErrorMapper;

public interface ErrorMapper<T> {
    ErrorMapper<NetworkClient.Error> STANDARD = NetworkErrorMapper.INSTANCE;

    T map(Exception exception);
}
