/*
 * Container factory with a shared INSTANCE that supplies the application's default
 * SharedPreferences.
 */
package app.ad.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DefaultSharedPreferencesFactory implements ClassFactory<SharedPreferences> {
    public static final DefaultSharedPreferencesFactory INSTANCE = new DefaultSharedPreferencesFactory();

    public DefaultSharedPreferencesFactory() {
    }

    @Override
    public final SharedPreferences get(DiConstructor diConstructor) {
        // Requires an Application binding in the container; getDefaultSharedPreferences derives
        // the preferences file from that context, so repeated calls reach the same stored data.
        return PreferenceManager.getDefaultSharedPreferences(diConstructor.get(Application.class));
    }
}
