// Stand-in for the ad SDK, which is not to be had: a plain holder.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.log.Logger;

public class CsmAdResponseParser {
    public CsmAdResponseParser(Logger logger) {
    }
}
