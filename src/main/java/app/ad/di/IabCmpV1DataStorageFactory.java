/*
 * Container factory with a shared INSTANCE that builds IabCmpV1DataStorage over shared
 * preferences.
 */
package app.ad.di;

import android.content.SharedPreferences;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.IabCmpV1DataStorage;

public final class IabCmpV1DataStorageFactory implements ClassFactory<IabCmpV1DataStorage> {
    public static final IabCmpV1DataStorageFactory INSTANCE = new IabCmpV1DataStorageFactory();

    public IabCmpV1DataStorageFactory() {
    }

    @Override
    public final IabCmpV1DataStorage get(DiConstructor diConstructor) {
        // Reads the preferences bound under the name default_SharedPreferences, the same binding
        // that the V2 and CCPA storage factories use.
        return new IabCmpV1DataStorage(diConstructor.get("default_SharedPreferences", SharedPreferences.class));
    }
}
