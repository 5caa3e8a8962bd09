/*
 * Identifies one line as a mode plus a display name and gives it a total order for sorting.
 * compareFields orders first by the mode's enum ordinal, then by NaturalOrderKt.compareNatural on
 * the names. compareTo delegates to it. equals and hashCode use the same two fields, which lets
 * sets drop duplicate lines.
 */
package app.departures;

import app.device.util.NaturalOrderKt;
import app.model.Line;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LineFilter implements Comparable {

    public final Line.TransportationMode mode;

    public final String name;

    public LineFilter(Line.TransportationMode mode, String name) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(name, "name");

        this.mode = mode;
        this.name = name;
    }

    /**
     * Example: a line whose mode has a lower ordinal sorts first whatever its name; only lines
     * with equal modes reach the name comparison.
     */
    public int compareFields(LineFilter other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int n = this.mode.ordinal();
        int n2 = other.mode.ordinal();
        int n3 = ComparisonsKt.compareValues(n, n2);
        if (n3 != 0) {
            return n3;
        }
        return NaturalOrderKt.compareNatural(this.name, other.name);
    }

    @Override
    public boolean equals(Object other) {
        LineFilter lineFilter;
        if (this == other) {
            return true;
        }
        boolean bl = other instanceof LineFilter;
        boolean bl2 = false;
        if (!bl) {
            return false;
        }
        // The mode is compared by identity, the name by value.
        bl = this.mode == (lineFilter = (LineFilter)other).mode;
        if (bl) {
            bl = Intrinsics.areEqual(this.name, lineFilter.name);
            if (bl) {
                bl2 = true;
            }
        }
        return bl2;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return this.mode.hashCode() * 31 + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "LineFilter(mode=" + this.mode + ", name=" + this.name + ')';
    }

    @Override
    public int compareTo(Object object) {

        // Any other type passed in fails this cast.
        LineFilter other = (LineFilter)object;
        return this.compareFields(other);
    }
}
