/*
 * Checks whether a resource ID exists and strips whitespace from strings.
 */
package app.device.util;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class ResourceHelpersKt {

    public static final boolean resourceExists(int i, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // The name lookup serves only as a probe; NotFoundException marks an unknown ID.
            context.getResources().getResourceName(i);
            return true;
        } catch (Resources.NotFoundException unused) {
            return false;
        }
    }

    public static final String removeWhitespace(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Removes every whitespace match; e.g. "A1 B\t2" becomes "A1B2".
        return new Regex("\\s").replace(str, "");
    }
}
