package host;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in (README): Google Play services installed and current on the device. Robolectric has no Play
 * services (and its own play-services shadows are not served here), so {@link GoogleApiAvailability} would answer
 * "missing" and the start would show only the unsupported-device notice; this shadow answers SUCCESS (0).
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesPresent {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return 0;
    }
}
