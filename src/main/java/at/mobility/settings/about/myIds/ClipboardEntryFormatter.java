/*
 * Turns one (string resource id, value) pair into a single clipboard line; ClipboardTextFormatter
 * creates one of these per Context and applies it to each ID entry.
 */
package at.mobility.settings.about.myIds;

import android.content.Context;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClipboardEntryFormatter extends Lambda implements Function1 {

    public final Context context;

    public ClipboardEntryFormatter(Context context) {
        super(1);
        this.context = context;
    }

    /**
     * Resolves the integer in the pair's first slot with Context.getString, then appends ": " and
     * the second slot. For example, a label resolving to "Device ID" with value "a1b2" gives
     * "Device ID: a1b2".
     */
    public final CharSequence formatEntry(Pair item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String string = this.context.getString(
            ((Number) item.getFirst())
                .intValue()
        );
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string + ": " + ((String) item.getSecond());
    }

    @Override
    public Object invoke(Object obj) {
        return formatEntry((Pair<Integer, String>) obj);
    }
}
