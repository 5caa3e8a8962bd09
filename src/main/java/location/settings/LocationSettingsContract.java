/*
 * Activity result contract that opens the system location source settings screen; it takes and
 * returns Unit.
 */
package location.settings;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsContract extends ActivityResultContract<Unit, Unit> {
    @Override
    public Intent createIntent(Context context, Unit input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
    }

    @Override
    public Unit parseResult(int resultCode, Intent intent) {
        // The result code and intent are ignored, so callers learn only that the settings screen
        // returned.
        return Unit.INSTANCE;
    }
}
