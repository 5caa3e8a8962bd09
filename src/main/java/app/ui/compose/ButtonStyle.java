/*
 * Defines a closed set of button looks, each a singleton subclass that fixes a packed color, an
 * optional boxed tint, a padding and an optional icon, which callers read through the final
 * getters. Each subclass constructor passes a mask to the defaulting constructor. That constructor
 * swaps in a 16 dp padding or nulls for the chosen slots, and the chain ends in the checking
 * constructor that stores the four fields. Each style compares equal by class alone and has a
 * fixed hash and a short label, so separately built instances of one style still count as equal.
 * Type gives one more name for the error style.
 */
package app.ui.compose;

import app.ticketing.UIImage;

import app.resources2.DrawableIds;

import app.ticketing.ImageExtensionsKt;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Color;

import ui.style.Colors;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import androidx.compose.foundation.layout.PaddingKt;

public abstract class ButtonStyle {

    /**
     * Compose color packed into a long, the way Color holds it; every style sets it explicitly,
     * since the mask has no bit for it.
     */
    public final long color;
    /**
     * Boxed Color that may be null; Info and Plain leave it null through mask bit 2.
     */
    public final Color tint;
    /**
     * Never null, because the main constructor rejects null; styles that pass null here must set
     * mask bit 4 to get the 16 dp default instead.
     */
    public final PaddingValues paddingValues;
    /**
     * Optional; only Info supplies one, and every other style nulls it through mask bit 8.
     */
    public final UIImage icon;

    /**
     * Marker overload that only forwards to the four-argument constructor and ignores the marker;
     * the masked constructor ends its chain here with a null marker.
     */
    public ButtonStyle(long color, Color tint, PaddingValues paddingValues, UIImage icon,
            DefaultConstructorMarker marker) {
        this(color, tint, paddingValues, icon);
    }

    public ButtonStyle(long color, Color tint, PaddingValues paddingValues, UIImage icon) {
        // A null padding throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        this.color = color;
        this.tint = tint;
        this.paddingValues = paddingValues;
        this.icon = icon;
    }

    // Bits 2, 4 and 8 of mask select the defaults for tint, padding and icon
    public ButtonStyle(long color, Color tint, PaddingValues paddingValues, UIImage icon, int mask,
            DefaultConstructorMarker marker) {
        // Worked example: ButtonError passes 12 = 4 + 8, so its null padding becomes the 16 dp
        // padding and its icon is nulled, while the tint it passed is kept; ButtonPlain passes 10
        // = 2 + 8 and keeps its own 0 and 4 dp padding.
        this(color, (mask & 2) != 0 ? null : tint, (mask & 4) != 0 ? app.compose.bridge.PaddingKtBridge.paddingValues(DpKt.getDp(16)) : paddingValues,
                (mask & 8) != 0 ? null : icon, null);
    }

    public final long getColor() {
        return color;
    }

    public final UIImage getIcon() {
        return icon;
    }

    public final PaddingValues getPaddingValues() {
        return paddingValues;
    }

    public final Color getTint() {
        return tint;
    }

    public static final class ButtonError extends ButtonStyle {

        /**
         * Shared instance built in the static block; the public constructor still allows more
         * instances, which equals treats as the same style.
         */
        public static final ButtonStyle.ButtonError INSTANCE;
        public static final int $stable = 0;
        /** {@link #$stable} under the name the change-password screen's error banner passes it by. */
        public static final int NONE3 = $stable;
        static {
            ButtonStyle.ButtonError buttonError = new ButtonStyle.ButtonError();
            INSTANCE = buttonError;
        }

        public ButtonError() {
            // Mask 12 keeps the outline-alt tint and takes the 16 dp padding and no icon.
            super(Colors.instance.getErrorColor(), app.compose.bridge.ColorBridge.box(Colors.instance.getOutlineAlt()), null, null, 12, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any other ButtonError is equal, whatever colors it was built with; null and the
            // other styles are not.
            if (!(other instanceof ButtonStyle.ButtonError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed per class, which keeps it consistent with class-only equality.
            return 798068785;
        }

        @Override
        public String toString() {
            return "Error";
        }
    }

    public static final class ButtonInfo extends ButtonStyle {

        public static final ButtonStyle.ButtonInfo INSTANCE;
        static {
            ButtonStyle.ButtonInfo buttonInfo = new ButtonStyle.ButtonInfo();
            INSTANCE = buttonInfo;
        }

        public ButtonInfo() {
            // Mask 2 nulls only the tint, keeping the transparent fill, the padding built from 0
            // and 4 dp and the info icon, which makes Info the only style with an icon.
            super(app.compose.bridge.ColorBridge.getTransparent(), null, app.compose.bridge.PaddingKtBridge.paddingValues(DpKt.getDp(0), DpKt.getDp(4)),
                    ImageExtensionsKt.tintedResourceImage$default(DrawableIds.tertiary_info, 0, null, 3, null), 2, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ButtonStyle.ButtonInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1775256219;
        }

        @Override
        public String toString() {
            return "Info";
        }
    }

    public static final class ButtonNeutral extends ButtonStyle {

        public static final ButtonStyle.ButtonNeutral INSTANCE;
        static {
            ButtonStyle.ButtonNeutral buttonNeutral = new ButtonStyle.ButtonNeutral();
            INSTANCE = buttonNeutral;
        }

        public ButtonNeutral() {
            // Same mask 12 as Error: own neutral fill and on-primary tint, default 16 dp padding,
            // no icon.
            super(Colors.instance.getNeutralColor(), app.compose.bridge.ColorBridge.box(Colors.instance.getOnPrimary()), null, null, 12, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ButtonStyle.ButtonNeutral)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -537266338;
        }

        @Override
        public String toString() {
            // Unlike the other styles, this label is the class name, while ButtonNeutralOutline
            // reports "Neutral".
            return "ButtonNeutral";
        }
    }

    public static final class ButtonNeutralOutline extends ButtonStyle {

        public static final ButtonStyle.ButtonNeutralOutline INSTANCE;
        public static final int $stable = 0;
        static {
            ButtonStyle.ButtonNeutralOutline buttonNeutralOutline = new ButtonStyle.ButtonNeutralOutline();
            INSTANCE = buttonNeutralOutline;
        }

        public ButtonNeutralOutline() {
            // Shares ButtonNeutral's fill color and differs only in its shadow tint.
            super(Colors.instance.getNeutralColor(), app.compose.bridge.ColorBridge.box(Colors.instance.getShadow()), null, null, 12, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ButtonStyle.ButtonNeutralOutline)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1468265904;
        }

        @Override
        public String toString() {
            return "Neutral";
        }
    }

    public static final class ButtonPlain extends ButtonStyle {

        public static final ButtonStyle.ButtonPlain INSTANCE;
        static {
            ButtonStyle.ButtonPlain buttonPlain = new ButtonStyle.ButtonPlain();
            INSTANCE = buttonPlain;
        }

        public ButtonPlain() {
            // Mask 10 nulls tint and icon but keeps the transparent fill and the 0 and 4 dp
            // padding, so Plain matches Info without the icon.
            super(app.compose.bridge.ColorBridge.getTransparent(), null, app.compose.bridge.PaddingKtBridge.paddingValues(DpKt.getDp(0), DpKt.getDp(4)), null, 10, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ButtonStyle.ButtonPlain)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 808032243;
        }

        @Override
        public String toString() {
            return "Plain";
        }
    }

    public static final class ButtonSuccess extends ButtonStyle {

        public static final ButtonStyle.ButtonSuccess INSTANCE;
        static {
            ButtonStyle.ButtonSuccess buttonSuccess = new ButtonStyle.ButtonSuccess();
            INSTANCE = buttonSuccess;
        }

        public ButtonSuccess() {
            // Mask 12: success fill, light-shadow tint, default 16 dp padding, no icon.
            super(Colors.instance.getSuccessColor(), app.compose.bridge.ColorBridge.box(Colors.instance.getShadowLight()), null, null, 12, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ButtonStyle.ButtonSuccess)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2051741676;
        }

        @Override
        public String toString() {
            return "Success";
        }
    }

    public static final class ButtonWarning extends ButtonStyle {

        public static final ButtonStyle.ButtonWarning INSTANCE;
        static {
            ButtonStyle.ButtonWarning buttonWarning = new ButtonStyle.ButtonWarning();
            INSTANCE = buttonWarning;
        }

        public ButtonWarning() {
            // Mask 12: warning fill, on-secondary-container tint, default 16 dp padding, no icon.
            super(Colors.instance.getWarningColor(), app.compose.bridge.ColorBridge.box(Colors.instance.getOnSecondaryContainer()), null, null, 12, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ButtonStyle.ButtonWarning)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 748390277;
        }

        @Override
        public String toString() {
            return "Warning";
        }
    }

    /** The Compose stability flag of the button styles (stable, as each style's own). */
    public static final int $stable = 0;

    /** The banner styles under the names of the screens that pick one by type. */
    public static final class Type {
        /**
         * Refers to the same object as ButtonError.INSTANCE; reading it first loads ButtonError,
         * whose static block builds that instance.
         */
        public static final ButtonStyle ERROR = ButtonError.INSTANCE;

        /**
         * Private constructor, because Type only holds constants.
         */
        private Type() {
        }
    }
}
