// Stand-in for the ad SDK, which is not to be had: a plain holder of its preferences.
package com.smaato.sdk.core.gdpr;

import android.content.SharedPreferences;

public class IabCmpV2DataStorage {
    public final SharedPreferences preferences;

    public IabCmpV2DataStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
