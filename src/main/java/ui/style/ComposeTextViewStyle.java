/*
 * Bundles a Compose TextStyle with an overflow mode, a line limit and a capitalize flag into one
 * immutable value, and defines a fixed set of preset instances. The presets are built once during
 * class initialisation. Each comes from a TextStylesKt factory or from another preset whose text
 * is recoloured through TextStyleBridge.copy with a Colors value. Callers reach them through the
 * static fields, the Companion getters or the static helpers. Overflow is held as the raw int of a
 * TextOverflow and is compared, hashed and printed through TextOverflowBridge. equals and hashCode
 * cover all four fields, and copy always builds a new instance rather than changing one.
 */
package ui.style;

import app.compose.bridge.TextOverflowBridge;
import app.compose.bridge.TextStyleBridge;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.TextUnitKt;

public final class ComposeTextViewStyle {
    /**
     * Holds no state of its own; its getters only read the outer class's static presets or call
     * its static helpers.
     */
    public static final Companion companion = new Companion(null);

    public static final ComposeTextViewStyle captionStyle;

    public static final ComposeTextViewStyle defaultStyle;

    public static final ComposeTextViewStyle displayStyle;

    public static final ComposeTextViewStyle headlineStyle;

    public static final ComposeTextViewStyle labelStyle;

    public static final ComposeTextViewStyle subtitleStyle;

    public static final ComposeTextViewStyle titleStyle;

    /**
     * Must not be null: copy rejects a null value, and hashCode and the presets' recolouring both
     * call into it.
     */
    public final TextStyle textStyle;
    public static final int $stable = 0;

    public static final ComposeTextViewStyle bodyStyle;

    // The style a caller leaves unset: the plain default text style, no line limit.
    public static final ComposeTextViewStyle unsetStyle = new ComposeTextViewStyle(TextStyle.Companion.getDefault(), 0, 0, false, 14, null);

    static {
        TextStyle.Companion textStyleCompanion = TextStyle.Companion;
        // Order matters here: headlineStyle and bodyStyle read defaultStyle, and the four presets
        // after titleStyle read titleStyle, so each base must be assigned before the lines that
        // copy it. Mask 14 replaces the 0, 0, false passed here, as the mask constructor
        // describes.
        defaultStyle = new ComposeTextViewStyle(TextStylesKt.navigationTextStyle(textStyleCompanion), 0, 0, false, 14, null);
        // Through copy$default, mask 14 keeps defaultStyle's overflow, line limit and
        // capitalisation and replaces only the text style, here the navigation style recoloured
        // with Colors' primary container.
        headlineStyle = copy$default(defaultStyle, TextStyleBridge.copy(defaultStyle.textStyle, Colors.instance.getPrimaryContainer(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), 0, 0, false, 14, null);
        // Same recipe as headlineStyle, using the error container alternative colour instead.
        bodyStyle = copy$default(defaultStyle, TextStyleBridge.copy(defaultStyle.textStyle, Colors.instance.getErrorContainerAlt(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), 0, 0, false, 14, null);
        // Mask 8 defaults only capitalize, so titleStyle keeps the ellipsis and the two-line limit
        // given here.
        titleStyle = new ComposeTextViewStyle(TextStylesKt.displayTextStyle(textStyleCompanion), TextOverflowBridge.getEllipsis(), 2, false, 8, null);
        // captionStyle and labelStyle are titleStyle recoloured, in the primary container and the
        // error container alternative colours respectively; mask 14 keeps the ellipsis and the
        // two-line limit.
        captionStyle = copy$default(titleStyle, TextStyleBridge.copy(titleStyle.textStyle, Colors.instance.getPrimaryContainer(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), 0, 0, false, 14, null);
        labelStyle = copy$default(titleStyle, TextStyleBridge.copy(titleStyle.textStyle, Colors.instance.getErrorContainerAlt(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), 0, 0, false, 14, null);
        // Calls copy directly, so all four fields are replaced and only the call target comes from
        // titleStyle: the navigation style, an ellipsis, one line and capitalize true. This is the
        // only preset with capitalisation on.
        subtitleStyle = titleStyle.copy(TextStylesKt.navigationTextStyle(textStyleCompanion), TextOverflowBridge.getEllipsis(), 1, true);
        // Builds a fresh text style (surface tint, 14 sp, bold, sans-serif) instead of recolouring
        // titleStyle's, then trims it to one ellipsised line.
        displayStyle = titleStyle.copy(TextStyleBridge.create(Colors.instance.getSurfaceTint(), TextUnitKt.getSp(14), FontWeight.Companion.getBold(), null, null, FontFamily.Companion.getSansSerif(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null), TextOverflowBridge.getEllipsis(), 1, false);
    }

    public static final class Companion {
        public Companion() {
        }

        /** The body style in the error colour, as the payment rows name it. */
        public static ComposeTextViewStyle getErrorStyle() {
            // Goes through error(), so each call returns a new instance; compare results with
            // equals, not ==.
            return error();
        }

        /** The body style in the warning colour, as the payment rows name it. */
        public static ComposeTextViewStyle getWarningStyle() {
            // Like getErrorStyle, this returns a new instance on each call.
            return warning();
        }

        /** The title style, as the departures card names it. */
        public static ComposeTextViewStyle getTitle() {
            // Returns the same instance as getTitleStyle.
            return titleStyle;
        }

        /**
         * The marker only gives this constructor a signature distinct from the no-argument one; it
         * is never read.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ComposeTextViewStyle getBodyStyle() {
            return bodyStyle;
        }

        public final ComposeTextViewStyle getCaptionStyle() {
            return captionStyle;
        }

        public final ComposeTextViewStyle getDefaultStyle() {
            return defaultStyle;
        }

        public final ComposeTextViewStyle getUnsetValue() {
            return unsetStyle;
        }

        public final ComposeTextViewStyle getDisplayStyle() {
            return displayStyle;
        }

        public final ComposeTextViewStyle getHeadlineStyle() {
            return headlineStyle;
        }

        public final ComposeTextViewStyle getLabelStyle() {
            return labelStyle;
        }

        public final ComposeTextViewStyle getSubtitleStyle() {
            return subtitleStyle;
        }

        public final ComposeTextViewStyle getTitleStyle() {
            return titleStyle;
        }
    }

    /**
     * Ignores the marker and forwards unchanged to the four-field constructor; the mask
     * constructor and copy reach the fields through this overload.
     */
    public ComposeTextViewStyle(TextStyle textStyle, int textOverflow, int maxLines, boolean capitalize, DefaultConstructorMarker defaultConstructorMarker) {
        this(textStyle, textOverflow, maxLines, capitalize);
    }

    /**
     * Stores the values exactly as given; neither maxLines nor textOverflow is range-checked here.
     */
    public ComposeTextViewStyle(TextStyle textStyle, int textOverflow, int maxLines, boolean capitalize) {
        this.textStyle = textStyle;
        this.textOverflow = textOverflow;
        this.maxLines = maxLines;
        this.capitalize = capitalize;
    }

    // Each set bit of mask makes the matching argument take its default value.
    public /* synthetic */ ComposeTextViewStyle(TextStyle textStyle, int textOverflow, int maxLines, boolean capitalize, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 14 gives textOverflow TextOverflow.Visible, maxLines Integer.MAX_VALUE (no line
        // limit) and capitalize false, keeping only textStyle from the arguments.
        this(textStyle, (mask & 2) != 0 ? TextOverflowBridge.getVisible() : textOverflow, (mask & 4) != 0 ? Integer.MAX_VALUE : maxLines, (mask & 8) != 0 ? false : capitalize, null);
    }

    /**
     * Unlike the constructor's mask, a set bit here keeps the receiver's own value rather than a
     * library default: 1 keeps textStyle, 2 textOverflow, 4 maxLines, 8 capitalize. For example,
     * copy$default(titleStyle, s, 0, 0, false, 14, null) yields s with titleStyle's ellipsis, two
     * lines and false. The final Object is unused.
     */
    public static /* synthetic */ ComposeTextViewStyle copy$default(ComposeTextViewStyle composeTextViewStyle, TextStyle textStyle, int textOverflow, int maxLines, boolean capitalize, int mask, Object obj) {
        if ((mask & 1) != 0) {
            textStyle = composeTextViewStyle.textStyle;
        }
        if ((mask & 2) != 0) {
            textOverflow = composeTextViewStyle.textOverflow;
        }
        if ((mask & 4) != 0) {
            maxLines = composeTextViewStyle.maxLines;
        }
        if ((mask & 8) != 0) {
            capitalize = composeTextViewStyle.capitalize;
        }
        return composeTextViewStyle.copy(textStyle, textOverflow, maxLines, capitalize);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeTextViewStyle)) {
            return false;
        }
        ComposeTextViewStyle composeTextViewStyle = (ComposeTextViewStyle) other;
        // textOverflow is compared through TextOverflow.equals-impl0 rather than ==. hashCode hashes it through TextOverflow.hashCode-impl,
        // so the two must stay consistent.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.textStyle, composeTextViewStyle.textStyle) && TextOverflowBridge.equalsImpl0(this.textOverflow, composeTextViewStyle.textOverflow) && this.maxLines == composeTextViewStyle.maxLines && this.capitalize == composeTextViewStyle.capitalize;
    }

    /**
     * Folds the fields in the order equals compares them, as ((style*31 + overflow)*31 +
     * maxLines)*31 + capitalize.
     */
    public int hashCode() {
        return (((((this.textStyle.hashCode() * 31) + TextOverflowBridge.hashCodeImpl(this.textOverflow)) * 31) + Integer.hashCode(this.maxLines)) * 31) + Boolean.hashCode(this.capitalize);
    }

    public final ComposeTextViewStyle copy(TextStyle textStyle, int textOverflow, int maxLines, boolean capitalize) {
        // A null textStyle fails here with an exception naming the parameter; the three primitive
        // fields need no check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        // Passes a null marker to the forwarding overload, so copy never applies defaults and
        // every field is taken as given.
        return new ComposeTextViewStyle(textStyle, textOverflow, maxLines, capitalize, null);
    }

    public final boolean getCapitalize() {
        return this.capitalize;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final int getTextOverflow() {
        return this.textOverflow;
    }

    public final TextStyle getTextStyle() {
        return this.textStyle;
    }

    public String toString() {
        // Overflow is printed through TextOverflowBridge.toStringImpl instead of as its raw int.
        return "ComposeTextViewStyle(textStyle=" + this.textStyle + ", textOverflow=" + TextOverflowBridge.toStringImpl(this.textOverflow) + ", maxLines=" + this.maxLines + ", capitalize=" + this.capitalize + ")";
    }

    /**
     * Declared after use, but final and assigned only in the four-field constructor; textOverflow
     * holds a TextOverflow as its raw int.
     */
    public final int textOverflow;
    public final int maxLines;
    public final boolean capitalize;

    /** The body text style, as a row's plain subtitle. */
    public static ComposeTextViewStyle regular() {
        // Returns the shared bodyStyle instance itself, not a copy.
        return bodyStyle;
    }

    /** The body text style in the error colour (an expired card). */
    public static ComposeTextViewStyle error() {
        // Recolours bodyStyle's text with Colors' error colour, and mask 14 keeps its overflow,
        // line limit and capitalisation; a new object is built on every call.
        return copy$default(bodyStyle, TextStyleBridge.copy(bodyStyle.textStyle, Colors.instance.getErrorColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), 0, 0, false, 14, null);
    }

    /** The body text style in the warning colour (a card that expires soon). */
    public static ComposeTextViewStyle warning() {
        // Same recipe with Colors' warning colour, which is the primary container, so the text
        // ends up the same colour as headlineStyle's.
        return copy$default(bodyStyle, TextStyleBridge.copy(bodyStyle.textStyle, Colors.instance.getWarningColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), 0, 0, false, 14, null);
    }
}
