/*
 * Captures a built AdPresenter and, when applied to a listener, reports a successful load for the
 * task's loader.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdLoadSuccessConsumer implements Consumer<AdLoader.Listener> {
    public final AdPresenter adPresenter;
    public final AdLoader.b_2 task;

    public AdLoadSuccessConsumer(AdLoader.b_2 adLoaderTask, AdPresenter adPresenter) {
        this.task = adLoaderTask;
        this.adPresenter = adPresenter;
    }

    @Override
    public final void accept(AdLoader.Listener listener) {
        // The loader passed on comes from the task's this$0 field, read when accept runs.
        listener.onAdLoadSuccess(this.task.this$0, this.adPresenter);
    }
}
