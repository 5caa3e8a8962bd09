/*
 * Holds a font size range as three packed TextUnit values (min, max and step). Construction is
 * rejected unless min's value is below max's and step's value is positive. Equality, hashing and
 * printing go through the TextUnit helpers, field by field.
 */
package app.ui.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

public final class FontSizeRange {

    /**
     * One sp; used as step when the defaulting constructor's bit 4 is set.
     */
    public static final long defaultStep = TextUnitKt.getSp(1);

    public static final Companion companion = new Companion(null);
    public final long min;
    public final long max;
    public final long step;

    public FontSizeRange(long min, long max, long step, DefaultConstructorMarker defaultConstructorMarker) {
        this(min,max,step);
    }

    /**
     * Fields are assigned before the checks so the exception message, built from toString, shows
     * the rejected values. For example, min 12 sp and max 12 sp compare as 0 and throw. A NaN step
     * also throws, because NaN > 0 is false.
     */
    public FontSizeRange(long min, long max, long step) {
        this.min = min;
        this.max = max;
        this.step = step;
        app.compose.bridge.TextUnitBridge.checkArithmetic(min, max);
        if (Float.compare(app.compose.bridge.TextUnitBridge.getValue(min), app.compose.bridge.TextUnitBridge.getValue(max)) >= 0) {
            throw new IllegalArgumentException(("min should be less than max, " + this).toString());
        }
        if (!(app.compose.bridge.TextUnitBridge.getValue(step) > 0.0f)) {
            throw new IllegalArgumentException(("step should be greater than 0, " + this).toString());
        }
    }

    /**
     * Bit 4 of i means step was omitted: with i = 4 whatever step was passed is replaced by
     * defaultStep (1 sp), and other bits leave it as given.
     */
    public FontSizeRange(long min, long max, long step, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(min,max, (i & 4) != 0 ? defaultStep : step,null);
    }

    public final long getMin() {
        return min;
    }

    public final long getMax() {
        return max;
    }

    public final long getStep() {
        return step;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontSizeRange)) {
            return false;
        }
        FontSizeRange fontSizeRange = (FontSizeRange) other;
        return app.compose.bridge.TextUnitBridge.equalsImpl0(this.min, fontSizeRange.min) && app.compose.bridge.TextUnitBridge.equalsImpl0(this.max, fontSizeRange.max) && app.compose.bridge.TextUnitBridge.equalsImpl0(this.step, fontSizeRange.step);
    }

    public int hashCode() {
        // Folds the three unit hashes with the multiplier 31 in the same field order that equals
        // compares them.
        return (((app.compose.bridge.TextUnitBridge.hashCodeImpl(this.min) * 31) + app.compose.bridge.TextUnitBridge.hashCodeImpl(this.max)) * 31) + app.compose.bridge.TextUnitBridge.hashCodeImpl(this.step);
    }

    public String toString() {
        return "FontSizeRange(min=" + app.compose.bridge.TextUnitBridge.toStringImpl(this.min) + ", max=" + app.compose.bridge.TextUnitBridge.toStringImpl(this.max) + ", step=" +
                app.compose.bridge.TextUnitBridge.toStringImpl(this.step) + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
