/*
 * Captures a presenter build failure with its error kind and, when applied to a listener, reports
 * it through onAdLoadError.
 */
package app.ad.di;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdLoadPresenterErrorConsumer implements Consumer<AdLoader.Listener> {
    public final AdLoader.Error error;
    public final AdPresenterBuilderException exception;
    public final AdLoader.b_2 task;

    public AdLoadPresenterErrorConsumer(AdLoader.b_2 adLoaderTask, AdLoader.Error error, AdPresenterBuilderException adPresenterBuilderException) {
        this.task = adLoaderTask;
        this.error = error;
        this.exception = adPresenterBuilderException;
    }

    @Override
    public final void accept(AdLoader.Listener listener) {
        // null check
        this.task.getClass();
        // The AdLoader handed to the listener is read from the task's this$0 field when accept
        // runs rather than being stored here; a null task fails on the getClass call above before
        // the listener is reached.
        listener.onAdLoadError(this.task.this$0, new AdLoaderException(this.error, this.exception));
    }
}
