// Stand-in for the ad SDK, which is not to be had: the ad layer's mapper creator type and a plain holder.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.fi.Function;

public final class DiAdLayer {
    private DiAdLayer() {
    }

    /** Builds a request mapper for a plugin. */
    public interface a_2 extends Function<AdLoaderPlugin, AdRequestMapper> {
    }

    public static final class b_2 {
        public b_2(byte unused) {
        }
    }
}
