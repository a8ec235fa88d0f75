/*
 * Container factory with a shared INSTANCE that builds a CsmAdResponseParser whose only dependency
 * is a logger.
 */
package app.ad.di;

import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;

public final class CsmAdResponseParserFactory implements ClassFactory<CsmAdResponseParser> {
    public static final CsmAdResponseParserFactory INSTANCE = new CsmAdResponseParserFactory();

    public CsmAdResponseParserFactory() {
    }

    @Override
    public final CsmAdResponseParser get(DiConstructor diConstructor) {
        // The logger is obtained through DiLogLayer.getLoggerFrom, and a new parser is made on
        // each get call.
        return new CsmAdResponseParser(DiLogLayer.getLoggerFrom(diConstructor));
    }
}
