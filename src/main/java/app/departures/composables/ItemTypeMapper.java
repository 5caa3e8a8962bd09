/*
 * Turns a lazy-list index into a content type by applying a selector to the element at that index
 * of a fixed list.
 */
package app.departures.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeMapper extends Lambda implements Function1 {
    public final Function1 $keySelector;
    public final List $list;

    public ItemTypeMapper(Function1 keySelector, List list) {
        super(1);
        this.$keySelector = keySelector;
        this.$list = list;
    }

    /**
     * The index must lie within the list or get throws; each call re-runs the selector on that
     * element.
     */
    public final Object mapItemType(int i) {
        return this.$keySelector.invoke(this.$list.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return mapItemType(((Number) obj).intValue());
    }
}
