package ui.style;

import gh.k_2;

import l1.J_2;

import q1.h_2;
import q1.p_2;

import w1.t_2;

import x1.w_2;

public final class ComposeTextViewStyle {
    public static final Companion companion = new Companion(null);

    public static final ComposeTextViewStyle captionStyle;

    public static final ComposeTextViewStyle defaultStyle;

    public static final ComposeTextViewStyle displayStyle;

    public static final ComposeTextViewStyle headlineStyle;

    public static final ComposeTextViewStyle labelStyle;

    public static final ComposeTextViewStyle subtitleStyle;

    public static final ComposeTextViewStyle titleStyle;

    public final J_2 textStyle;
    public static final int $stable = 0;

    public static final ComposeTextViewStyle bodyStyle;

    static {
        J_2.a_2 textStyleCompanion = J_2.d;
        // defaultStyle must be built first, because headlineStyle and bodyStyle below are copied
        // from it.
        defaultStyle = new ComposeTextViewStyle(TextStylesKt.navigationTextStyle(textStyleCompanion), 0, 0, false, 14, null);
        // Mask 14 sets bits 2, 4 and 8, so the copy keeps defaultStyle's textOverflow, maxLines
        // and capitalize. Only textStyle is replaced, here with the same text style recoloured.
        headlineStyle = copy$default(defaultStyle, J_2.c(defaultStyle.textStyle, Colors.instance.getPrimaryContainer(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), 0, 0, false, 14, null);
        bodyStyle = copy$default(defaultStyle, J_2.c(defaultStyle.textStyle, Colors.instance.getErrorContainerAlt(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), 0, 0, false, 14, null);
        // Mask 8 leaves only capitalize at its default (false). textOverflow and maxLines = 2 are
        // taken as given. titleStyle must exist before captionStyle and labelStyle, which copy it.
        titleStyle = new ComposeTextViewStyle(TextStylesKt.displayTextStyle(textStyleCompanion), t_2.a.b(), 2, false, 8, null);
        captionStyle = copy$default(titleStyle, J_2.c(titleStyle.textStyle, Colors.instance.getPrimaryContainer(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), 0, 0, false, 14, null);
        labelStyle = copy$default(titleStyle, J_2.c(titleStyle.textStyle, Colors.instance.getErrorContainerAlt(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), 0, 0, false, 14, null);
        // A direct copy with every argument given, so nothing is inherited from titleStyle except
        // through the explicit arguments.
        subtitleStyle = titleStyle.copy(TextStylesKt.navigationTextStyle(textStyleCompanion), t_2.a.b(), 1, true);
        // The text style is built inline rather than taken from TextStylesKt, so changes to the
        // shared text styles do not reach displayStyle.
        displayStyle = titleStyle.copy(new J_2(Colors.instance.getSurfaceTint(), w_2.g(14), p_2.v.a(), null, null, h_2.b.c(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null), t_2.a.b(), 1, false);
    }

    /**
     * Read-only accessors for the preset styles. The presets are built once in the static
     * initializer and shared by every caller.
     */
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(k_2 defaultConstructorMarker) {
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

    public ComposeTextViewStyle(J_2 textStyle, int textOverflow, int maxLines, boolean capitalize, k_2 defaultConstructorMarker) {
        this(textStyle, textOverflow, maxLines, capitalize);
    }

    /**
     * Immutable value holder. All four fields are final and set only here, so variants are made
     * with copy.
     */
    public ComposeTextViewStyle(J_2 textStyle, int textOverflow, int maxLines, boolean capitalize) {
        this.textStyle = textStyle;
        this.textOverflow = textOverflow;
        this.maxLines = maxLines;
        this.capitalize = capitalize;
    }

    // Each set bit of mask makes the matching argument take its default value.
    public /* synthetic */ ComposeTextViewStyle(J_2 textStyle, int textOverflow, int maxLines, boolean capitalize, int mask, k_2 defaultConstructorMarker) {
        // Example: mask 14 gives textOverflow t_2.a.c(), maxLines Integer.MAX_VALUE (no line
        // limit) and capitalize false, keeping only textStyle from the arguments.
        this(textStyle, (mask & 2) != 0 ? t_2.a.c() : textOverflow, (mask & 4) != 0 ? Integer.MAX_VALUE : maxLines, (mask & 8) != 0 ? false : capitalize, null);
    }

    /**
     * Each set mask bit takes that field from the source instance instead of the argument. Bit 1
     * is textStyle, 2 is textOverflow, 4 is maxLines and 8 is capitalize.
     */
    public static /* synthetic */ ComposeTextViewStyle copy$default(ComposeTextViewStyle composeTextViewStyle, J_2 textStyle, int textOverflow, int maxLines, boolean capitalize, int mask, Object obj) {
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
        // textOverflow is compared through t_2.e rather than ==. hashCode hashes it through t_2.f,
        // so the two must stay consistent.
        return gh.t_2.a(this.textStyle, composeTextViewStyle.textStyle) && t_2.e(this.textOverflow, composeTextViewStyle.textOverflow) && this.maxLines == composeTextViewStyle.maxLines && this.capitalize == composeTextViewStyle.capitalize;
    }

    public int hashCode() {
        return (((((this.textStyle.hashCode() * 31) + t_2.f(this.textOverflow)) * 31) + Integer.hashCode(this.maxLines)) * 31) + Boolean.hashCode(this.capitalize);
    }

    public final ComposeTextViewStyle copy(J_2 textStyle, int textOverflow, int maxLines, boolean capitalize) {
        // textStyle is checked here before construction. The other arguments are primitives and
        // need no check.
        gh.t_2.f(textStyle, "textStyle");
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

    public final J_2 getTextStyle() {
        return this.textStyle;
    }

    public String toString() {
        return "ComposeTextViewStyle(textStyle=" + this.textStyle + ", textOverflow=" + t_2.g(this.textOverflow) + ", maxLines=" + this.maxLines + ", capitalize=" + this.capitalize + ")";
    }

    public final int textOverflow;
    public final int maxLines;
    public final boolean capitalize;
}
