// Stand-in for the ad SDK, which is not to be had: a plain holder of its preferences.
package com.smaato.sdk.core.ccpa;

import android.content.SharedPreferences;

public class CcpaDataStorage {
    public final SharedPreferences preferences;

    public CcpaDataStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
