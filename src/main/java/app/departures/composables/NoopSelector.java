/*
 * Selector that ignores its argument and always returns null, shared through the single INSTANCE.
 */
package app.departures.composables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopSelector extends Lambda implements Function1 {
    public static final NoopSelector INSTANCE = new NoopSelector();

    public NoopSelector() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
