/*
 * Turns a lazy-list index into an item key by applying a selector to the element at that index of
 * a fixed list.
 */
package app.departures.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyMapper extends Lambda implements Function1 {
    public final Function1 $keySelector;
    public final List $list;

    public ItemKeyMapper(Function1 keySelector, List list) {
        super(1);
        this.$keySelector = keySelector;
        this.$list = list;
    }

    /**
     * The index must lie within the list or get throws; index 2 of a three-item list selects its
     * third element.
     */
    public final Object mapItemKey(int i) {
        return this.$keySelector.invoke(this.$list.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return mapItemKey(((Number) obj).intValue());
    }
}
