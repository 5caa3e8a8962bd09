/*
 * Turns resource ids and Text values into strings through the Context given at construction:
 * resolve hands the Text that context, format and getString go through Context.getString, and
 * formatPlural picks the quantity form through the context's Resources. Each call checks its
 * arguments and the returned string with Kotlin's Intrinsics, so a null argument or a null
 * platform result throws instead of being passed on.
 */
package app.device.util;

import android.content.Context;

import app.ticketing.Text;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class AndroidStringResolver implements StringResolver {

    public final Context context;

    public AndroidStringResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String resolve(Text text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return text.toPlainString(context);
    }

    @Override
    public String format(int resourceId, Object... formArgs) {
        Intrinsics.checkNotNullParameter(formArgs, "formArgs");
        // The varargs array is copied before it is spread into getString, so the formatter works
        // on its own array rather than the caller's.
        String string = context.getString(resourceId, Arrays.copyOf(formArgs, formArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /** Plural-aware variant of [format]: resolves [pluralResourceId] for [quantity] and formats it with [formatArgs]. */
    @Override
    public String formatPlural(int pluralResourceId, int quantity, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        String string = context.getResources().getQuantityString(pluralResourceId, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
        return string;
    }

    @Override
    public String getString(int resourceId) {
        String string = context.getString(resourceId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
