/*
 * Holds the ID entries chosen at copy time. Once it is given a Context, it renders them as
 * clipboard text, joining one ClipboardEntryFormatter line per entry with newlines.
 */
package at.mobility.settings.about.myIds;

import android.content.Context;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClipboardTextFormatter extends Lambda implements Function1 {

    public final List<Pair<Integer, String>> entries;

    public ClipboardTextFormatter(List entries) {
        super(1);
        this.entries = entries;
    }

    /**
     * The Context arrives only when this is invoked, so labels are resolved at that moment and not
     * when the entries were collected. For example, two entries give "Label A: x", a newline, then
     * "Label B: y".
     */
    public final CharSequence formatAllEntries(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return app.compose.bridge.CollectionsKtBridge.joinToString$default(
            (Iterable) this.entries,
            "\n",
            null,
            null,
            0,
            null,
            new ClipboardEntryFormatter(context),
            30,
            null
        );
    }

    @Override
    public Object invoke(Object obj) {
        return formatAllEntries((Context) obj);
    }
}
