// Stand-in for the ad SDK, which is not to be had: a plain holder of its preferences.
package com.smaato.sdk.core.gdpr;

import android.content.SharedPreferences;

public class IabCmpV1DataStorage {
    public final SharedPreferences preferences;

    public IabCmpV1DataStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
