/*
 * Saves an enum in a Bundle as its ordinal, or -1 for null, so reordering the enum changes what
 * stored values mean.
 */
package app.flow2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public abstract class BundleUtils {
    public static final void putState(Bundle bundle, String key, Enum<?> value) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putInt(key, value != null ? value.ordinal() : -1);
    }
}
