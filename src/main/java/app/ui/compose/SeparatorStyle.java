/*
 * Describes a spacing element: the space it takes, whether a line is drawn in it, and that line's
 * colour and thickness. Shared preset instances are built once, at class load, through the mask
 * constructor, which can fill in the colour from Colors.instance and a 5 dp line thickness. The
 * other static fields, the static methods and the Companion return those same instances under
 * other names. Instances never change after construction; copy and copy$default build new ones,
 * and equals and hashCode look at all four fields.
 */
package app.ui.compose;

import ui.style.Colors;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public final class SeparatorStyle {
    public static final int $stable = 0;
    public final float height;
    public final long separatorColor;
    public final float separatorHeight;
    public final boolean withSeparator;
    /**
     * Static fields initialise in textual order: Companion first, then the presets, and the
     * aliases further down read presets that are already set. An alias moved above its source
     * would hold null.
     */
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

    /**
     * Colors.instance is read during class initialisation, so it must be usable by then, and the
     * colour it returns at that moment is kept in every preset. Mask 12 = 4 + 8, so the 0L colour
     * and 0.0f thickness passed here are replaced by getSurfaceDimAlt() and 5 dp. The spacers keep
     * withSeparator false.
     */
    public static final SeparatorStyle smallSpacer = new SeparatorStyle(DpKt.getDp((float) 5), false, 0L, 0.0f, 12, (kotlin.jvm.internal.DefaultConstructorMarker) null);

    public static final SeparatorStyle mediumSpacer = new SeparatorStyle(DpKt.getDp((float) 10), false, 0L, 0.0f, 12, (kotlin.jvm.internal.DefaultConstructorMarker) null);

    public static final SeparatorStyle largeSpacer = new SeparatorStyle(DpKt.getDp((float) 20), false, 0L, 0.0f, 12, (kotlin.jvm.internal.DefaultConstructorMarker) null);

    /**
     * The dividers differ from the spacers only in withSeparator being true. They get the same
     * defaulted colour and 5 dp line thickness.
     */
    public static final SeparatorStyle smallDivider = new SeparatorStyle(DpKt.getDp((float) 5), true, 0L, 0.0f, 12, (kotlin.jvm.internal.DefaultConstructorMarker) null);

    public static final SeparatorStyle largeDivider = new SeparatorStyle(DpKt.getDp((float) 25), true, 0L, 0.0f, 12, (kotlin.jvm.internal.DefaultConstructorMarker) null);

    /**
     * Mask 4 defaults only the colour, so the explicit 1 dp line thickness is kept: a style 1 dp
     * high whose line is also 1 dp thick.
     */
    public static final SeparatorStyle thinSeparator = new SeparatorStyle(DpKt.getDp((float) 1), true, 0L, DpKt.getDp((float) 1), 4, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    /** The separator between the rows of a list (the extras picker's counters): the thin one. */
    public static final SeparatorStyle inset = thinSeparator;

    /**
     * The marker is ignored. This overload lets copy build an instance with every value taken as
     * given and nothing defaulted.
     */
    public SeparatorStyle(float height, boolean withSeparator, long separatorColor, float separatorHeight, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(height, withSeparator, separatorColor, separatorHeight);
    }

    public SeparatorStyle(float height, boolean withSeparator, long separatorColor, float separatorHeight) {
        this.height = height;
        this.withSeparator = withSeparator;
        this.separatorColor = separatorColor;
        this.separatorHeight = separatorHeight;
    }

    public final float getHeight() {
        return this.height;
    }

    // Bit 4 of mask selects the default separator color, bit 8 the default separator height
    public SeparatorStyle(float height, boolean withSeparator, long separatorColor, float separatorHeight, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 1 and 2 are not consulted, so height and withSeparator are always taken as passed.
        // For mask 12 with 0L and 0.0f, the result has colour getSurfaceDimAlt() and a 5 dp
        // separator height.
        this(height, withSeparator, (mask & 4) != 0 ? Colors.instance.getSurfaceDimAlt() : separatorColor, (mask & 8) != 0 ? DpKt.getDp(5) : separatorHeight, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    public static final SeparatorStyle thinSeparator() {
        return thinSeparator;
    }

    public static final SeparatorStyle largeSpacer() {
        return largeSpacer;
    }

    public static final SeparatorStyle smallDivider() {
        return smallDivider;
    }

    public static final SeparatorStyle largeDivider() {
        return largeDivider;
    }

    public static final SeparatorStyle mediumSpacer() {
        return mediumSpacer;
    }

    public static final SeparatorStyle smallSpacer() {
        return smallSpacer;
    }

    public final boolean getWithSeparator() {
        return this.withSeparator;
    }

    public final long getSeparatorColor() {
        return this.separatorColor;
    }

    public final float getSeparatorHeight() {
        return this.separatorHeight;
    }

    @Override
    public String toString() {
        return "SeparatorStyle(height=" + app.compose.bridge.DpBridge.toString(this.height) + ", withSeparator=" + this.withSeparator + ", separatorColor=" + app.compose.bridge.ColorBridge.toString(this.separatorColor) + ", separatorHeight=" + app.compose.bridge.DpBridge.toString(this.separatorHeight) + ')';
    }

    @Override
    public int hashCode() {
        // Combines the four fields with the usual 31 multiplier, using the same bridge helpers as
        // equals, so equal styles give equal hashes.
        return (((((app.compose.bridge.DpBridge.hashCode(this.height) * 31) + Boolean.hashCode(this.withSeparator)) * 31) + app.compose.bridge.ColorBridge.hashCode(this.separatorColor)) * 31) + app.compose.bridge.DpBridge.hashCode(this.separatorHeight);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeparatorStyle)) {
            return false;
        }
        SeparatorStyle this_ = (SeparatorStyle) other;
        // Two styles are equal only when all four fields match under the bridges' comparisons.
        return app.compose.bridge.DpBridge.equals(this.height, this_.height) && this.withSeparator == this_.withSeparator && app.compose.bridge.ColorBridge.equals(this.separatorColor, this_.separatorColor) && app.compose.bridge.DpBridge.equals(this.separatorHeight, this_.separatorHeight);
    }

    /**
     * Each set bit of i keeps the receiver's field instead of the argument: 1 height, 2
     * withSeparator, 4 colour, 8 thickness. For example, mask 11 = 1 + 2 + 8 replaces only the
     * colour. obj is ignored.
     */
    public static SeparatorStyle copy$default(SeparatorStyle separatorStyle, float f, boolean z, long j, float f2, int i, Object obj) {
        if ((i & 1) != 0) {
            f = separatorStyle.height;
        }
        if ((i & 2) != 0) {
            z = separatorStyle.withSeparator;
        }
        if ((i & 4) != 0) {
            j = separatorStyle.separatorColor;
        }
        if ((i & 8) != 0) {
            f2 = separatorStyle.separatorHeight;
        }
        return separatorStyle.copy(f, z, j, f2);
    }

    public final SeparatorStyle copy(float height, boolean withSeparator, long separatorColor, float separatorHeight) {
        // Always a new instance; the receiver keeps its values.
        return new SeparatorStyle(height, withSeparator, separatorColor, separatorHeight, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    /**
     * Its getters return the shared preset objects themselves, so getSmallSpacer() and smallSpacer
     * are the same instance.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final SeparatorStyle getThinSeparator() {
            return SeparatorStyle.thinSeparator();
        }

        public final SeparatorStyle getSmallSpacer() {
            return SeparatorStyle.smallSpacer();
        }

        public final SeparatorStyle getMediumSpacer() {
            return SeparatorStyle.mediumSpacer();
        }

        public final SeparatorStyle getLargeSpacer() {
            return SeparatorStyle.largeSpacer();
        }

        public final SeparatorStyle getSmallDivider() {
            return SeparatorStyle.smallDivider();
        }

        public final SeparatorStyle getLargeDivider() {
            return SeparatorStyle.largeDivider();
        }

        /** The line between items of a list (the ticket preview's tickets, recoloured there). */
        public final SeparatorStyle getDefault() {
            return SeparatorStyle.thinSeparator();
        }
    }

    /** The separator between a list and the actions under it. */
    public static final SeparatorStyle standard() {
        // standard(), inset and Companion.getDefault() all yield the thinSeparator instance
        // itself.
        return thinSeparator;
    }

    /** The large and medium spacers under the names the Kotlin list builders use (SeparatorStyle.LargeSpacer). */
    public static final SeparatorStyle LargeSpacer = largeSpacer;

    public static final SeparatorStyle MediumSpacer = mediumSpacer;

    /** The divider between the settings menu's sections. */
    public static final SeparatorStyle Section = smallDivider;

    /** The companion under the name the discount validation screen reads it by. */
    public static final Companion INSTANCE = Companion;

    /** {@link #copy$default} under the name the ticket preview calls it by. */
    public static SeparatorStyle copy(SeparatorStyle separatorStyle, float height, boolean withSeparator, long separatorColor, float separatorHeight, int mask, Object marker) {
        // Behaves exactly like copy$default, with the same mask bits.
        return copy$default(separatorStyle, height, withSeparator, separatorColor, separatorHeight, mask, marker);
    }

    /** {@link #copy$default} under the name the route results list calls it by. */
    public static SeparatorStyle copyWithDefaults$default(SeparatorStyle separatorStyle, float height, boolean withSeparator, long separatorColor, float separatorHeight, int mask, Object marker) {
        // The same forwarding as copy, under a second name.
        return copy$default(separatorStyle, height, withSeparator, separatorColor, separatorHeight, mask, marker);
    }
}
