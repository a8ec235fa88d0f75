// Stand-in for the ad SDK, which is not to be had: a plain holder.
package com.smaato.sdk.core.analytics;

public class Analytics {
}
