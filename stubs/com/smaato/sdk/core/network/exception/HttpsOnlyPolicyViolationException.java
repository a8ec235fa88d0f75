// Stand-in for the ad SDK, which is not to be had: a network failure kind.
package com.smaato.sdk.core.network.exception;

public class HttpsOnlyPolicyViolationException extends Exception {
}
