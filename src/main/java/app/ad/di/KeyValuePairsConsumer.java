/*
 * Copies the entries of a KeyValuePairs object into an ApiAdRequest.Builder captured at
 * construction.
 */
package app.ad.di;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.util.fi.Consumer;

public final class KeyValuePairsConsumer implements Consumer<KeyValuePairs> {
    public final ApiAdRequest.Builder builder;

    public KeyValuePairsConsumer(ApiAdRequest.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(KeyValuePairs keyValuePairs) {
        // Hands the builder the full set returned by getAllKeyValuePairs; a null argument throws
        // here.
        this.builder.setKeyValuePairs(keyValuePairs.getAllKeyValuePairs());
    }
}
