// Stand-in for the ad SDK, which is not to be had: a plain holder of its mapper and plugin, with its listener, task and handle types.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;

public class AdLoader {
    public final AdRequestMapper adRequestMapper;
    public final AdLoaderPlugin plugin;

    public AdLoader(Logger logger, AdRequestMapper adRequestMapper, AdLoaderPlugin plugin, ApiConnector apiConnector,
                    SdkConfigHintBuilder sdkConfigHintBuilder, AdLoaderAdQualityViolationUtils adQualityViolationUtils) {
        this.adRequestMapper = adRequestMapper;
        this.plugin = plugin;
    }

    public enum Error {
        NO_AD, NETWORK_ERROR, CONFIGURATION_ERROR, PRESENTER_BUILDER_GENERIC, INTERNAL
    }

    public interface Listener {
        void onAdLoadSuccess(AdLoader adLoader, AdPresenter adPresenter);

        void onAdLoadError(AdLoader adLoader, AdLoaderException exception);
    }

    /** A load task of one loader. */
    public static final class b_2 {
        public final AdLoader this$0;

        public b_2(AdLoader adLoader) {
            this.this$0 = adLoader;
        }
    }

    /** The handle of a running load. */
    public static final class c_2 {
        public final Task a;

        public c_2(Task task) {
            this.a = task;
        }
    }
}
