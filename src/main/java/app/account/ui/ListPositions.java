/*
 * Pairs every list item with its ListPosition, keeping the list's order.
 */
package app.account.ui;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListPositions {
    public static final List withPositions(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable items = (Iterable)list;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        int index = 0;
        for(Object item: items) {
            // The index turns negative only after int overflow, which throws.
            if(index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // For three items this gives (true, false), (false, false) and (false, true). One item
            // gives (true, true), and an empty list gives an empty result.
            result.add(TuplesKt.to(item, new ListPosition(index <= 0, index >= list.size() - 1)));
            ++index;
        }
        return (List)result;
    }
}
