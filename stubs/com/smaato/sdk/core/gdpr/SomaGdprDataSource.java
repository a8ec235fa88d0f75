// Stand-in for the ad SDK, which is not to be had: a plain holder.
package com.smaato.sdk.core.gdpr;

import com.smaato.sdk.sys.LocationAware;

public class SomaGdprDataSource {
    public final IabCmpV1DataStorage v1Storage;
    public final IabCmpV2DataStorage v2Storage;

    public SomaGdprDataSource(IabCmpV1DataStorage v1Storage, IabCmpV2DataStorage v2Storage, LocationAware locationAware) {
        this.v1Storage = v1Storage;
        this.v2Storage = v2Storage;
    }
}
