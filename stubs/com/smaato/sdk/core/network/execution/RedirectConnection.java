// Stand-in for the ad SDK, which is not to be had: follows one redirect hop.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.util.Whatever;

public interface RedirectConnection {
    TaskStepResult<Whatever> go(String url, int ttlMs);
}
