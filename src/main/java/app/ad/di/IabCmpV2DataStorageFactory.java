/*
 * Container factory with a shared INSTANCE that builds IabCmpV2DataStorage over shared
 * preferences.
 */
package app.ad.di;

import android.content.SharedPreferences;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;

public final class IabCmpV2DataStorageFactory implements ClassFactory<IabCmpV2DataStorage> {
    public static final IabCmpV2DataStorageFactory INSTANCE = new IabCmpV2DataStorageFactory();

    public IabCmpV2DataStorageFactory() {
    }

    @Override
    public final IabCmpV2DataStorage get(DiConstructor diConstructor) {
        // Uses the preferences bound as default_SharedPreferences, so the V1 and V2 storages read
        // from the same named binding.
        return new IabCmpV2DataStorage(diConstructor.get("default_SharedPreferences", SharedPreferences.class));
    }
}
