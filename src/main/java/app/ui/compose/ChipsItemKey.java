/*
 * buildRow passes this lambda as the third argument of LazyListScope.items, which is the
 * content-type slot, so every chip reports the same content type. The key slot gets null, so items
 * are keyed by position.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

// Yields null for every chip index
public final class ChipsItemKey extends Lambda implements Function1 {
    public final List chips;

    public ChipsItemKey(List chips) {
        super(1);
        this.chips = chips;
    }

    public final Object itemKey(int it) {
        chips.get(it);
        return null;
    }

    @Override
    public Object invoke(Object p1) {
        return itemKey(((Number) p1).intValue());
    }
}
