/*
 * Cache location for ticketing flow files: the ticketing_flows subdirectory of the app's cache
 * directory, fixed at construction.
 */
package app.ticketing;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class TicketingFlowCache extends FileLocation {
    public TicketingFlowCache(Context context) {
        // Only the directory path is kept, not the Context.
        super(new File(checkContext(context).getCacheDir(), "ticketing_flows"), (DefaultConstructorMarker) null);
    }

    // Null-checks the argument before the super constructor runs.
    private static final Context checkContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
