/*
 * Reports whether the platform's network security policy forbids cleartext traffic, through one
 * shared stateless predicate.
 */
package network.task.http;

import android.os.Build;
import android.security.NetworkSecurityPolicy;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Predicate;

public final class CleartextTrafficPredicate implements Predicate<NetworkSecurityPolicy> {

    public static final CleartextTrafficPredicate INSTANCE = new CleartextTrafficPredicate();

    @Override
    public boolean test(@NonNull NetworkSecurityPolicy security) {
        // Below API 23 (M) this is always false, and the short-circuit keeps
        // isCleartextTrafficPermitted, which API 23 added, from being called there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !security.isCleartextTrafficPermitted();
    }
}
