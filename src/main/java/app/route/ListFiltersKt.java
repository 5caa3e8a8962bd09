/*
 * Returns a new list holding, in their original order, the elements of the iterable whose
 * getIsWalk() is false. Each element is cast to SectionJson, so an element of another type throws
 * ClassCastException.
 */
package app.route;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ListFiltersKt {
    @NotNull
    public static final List filterNotIgnored(@NotNull Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Collection destination = new ArrayList();
        Iterator iterator = iterable.iterator();

        while(true) {
            Object element;
            // The inner loop skips walk sections and returns the collected list once the iterator
            // is exhausted; an empty input gives an empty list.
            do {
                if (!iterator.hasNext()) {
                    return (List)destination;
                }

                element = iterator.next();
            } while(((SectionJson)element).getIsWalk());

            destination.add(element);
        }
    }
}
