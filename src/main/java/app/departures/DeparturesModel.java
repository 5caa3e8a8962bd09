/*
 * Holds a DepartureFilter together with the departures list it applies to, as one immutable value.
 * Equality, hashCode and toString combine both fields, so two models are equal only when both
 * their filters and their departures are equal; neither field may be null.
 */
package app.departures;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeparturesModel {

    public final DepartureFilter filter;
    public final List departures;

    public DeparturesModel(DepartureFilter filter, List departures) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(departures, "departures");

        this.filter = filter;
        this.departures = departures;
    }

    public final List getDepartures() {
        return this.departures;
    }

    public final DepartureFilter getFilter() {
        return this.filter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeparturesModel)) return false;
        if (!Intrinsics.areEqual(this.filter, ((DeparturesModel)other).filter)) return false;
        return Intrinsics.areEqual(this.departures, ((DeparturesModel)other).departures);
    }

    @Override
    public int hashCode() {
        // Folds the two hashes as filter hash times 31 plus departures hash, over the same fields
        // equals compares.
        return this.filter.hashCode() * 31 + this.departures.hashCode();
    }

    @Override
    public String toString() {
        return "DeparturesModel(filter=" + this.filter + ", departures=" + this.departures + ')';
    }
}
