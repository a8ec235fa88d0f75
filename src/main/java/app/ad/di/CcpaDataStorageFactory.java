/*
 * Container factory with a shared INSTANCE that builds CcpaDataStorage over shared preferences.
 */
package app.ad.di;

import android.content.SharedPreferences;

import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class CcpaDataStorageFactory implements ClassFactory<CcpaDataStorage> {
    public static final CcpaDataStorageFactory INSTANCE = new CcpaDataStorageFactory();

    public CcpaDataStorageFactory() {
    }

    @Override
    public final CcpaDataStorage get(DiConstructor diConstructor) {
        // The preferences are looked up by the name default_SharedPreferences, so that named
        // binding must be registered before this factory runs.
        return new CcpaDataStorage(diConstructor.get("default_SharedPreferences", SharedPreferences.class));
    }
}
