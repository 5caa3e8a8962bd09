/*
 * Effects of the filter details screen. Each is an ActiveRideSource, so it can be handed to a
 * sheet fragment's onEvent. Dismiss and OpenLocationSearch carry no data and are exposed as shared
 * INSTANCE values, while FilterLoaded carries the loaded filters and the list state.
 */
package app.filter.details;

import app.device.ActiveRideSource;

import app.filter2.Filter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class FilterDetailsEffect implements ActiveRideSource {
    public FilterDetailsEffect() {
    }

    /**
     * Delegates to the no-argument constructor; subclasses call it with null.
     */
    public FilterDetailsEffect(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Dismiss extends FilterDetailsEffect {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Every Dismiss equals every other Dismiss, not only INSTANCE, because the constructor
            // is public. The fixed hashCode keeps that consistent.
            if (!(o instanceof Dismiss)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1597052801;
        }

        @Override
        public String toString() {
            return "Dismiss";
        }
    }

    /**
     * Does not override equals or hashCode, so two FilterLoaded values with the same fields
     * compare unequal unless they are the same object.
     */
    public static final class FilterLoaded extends FilterDetailsEffect {
        public final Filter filter;
        public final boolean isLoading;
        public final boolean isSearching;
        public final List<Filter> items;
        public final Filter secondFilter;

        public FilterLoaded(Filter filter, Filter secondFilter, List items, boolean isLoading, boolean isSearching) {
            super(null);
            // Only filter is null-checked; secondFilter and items may be null.
            Intrinsics.checkNotNullParameter(filter, "filter");
            this.filter = filter;
            this.secondFilter = secondFilter;
            this.items = items;
            this.isLoading = isLoading;
            this.isSearching = isSearching;
        }

        public final boolean isSearching() {
            return this.isSearching;
        }

        public final Filter getFilter() {
            return this.filter;
        }

        public final Filter getSecondFilter() {
            return this.secondFilter;
        }

        public final List getItems() {
            return this.items;
        }

        public final boolean isLoading() {
            return this.isLoading;
        }
    }

    public static final class OpenLocationSearch extends FilterDetailsEffect {
        public static final OpenLocationSearch INSTANCE = new OpenLocationSearch();

        public OpenLocationSearch() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Uses the same type-based equality as Dismiss: any OpenLocationSearch equals any
            // other.
            if (!(o instanceof OpenLocationSearch)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -486315696;
        }

        @Override
        public String toString() {
            return "OpenLocationSearch";
        }

    }

}
