/*
 * Represents display text as values that stay unresolved until an Android Context is supplied:
 * resource ids, format arguments, Markdown, colours or code that builds the string. Every kind
 * implements toCharSequence for the View path and isEmpty. Kinds with styling override annotate
 * for Compose; the base version wraps toPlainString in an unstyled AnnotatedString. Composite
 * kinds (WithColor, StringValueWithFallback, ResourceTitle, Formatted, Joined) hold other Text
 * values, resolve them recursively and parcel them as nested Parcelables in a fixed field order
 * that each creator reads back in the same order. Kinds whose content is a Function1 throw from
 * their parcel methods instead of writing or reading data, and static factories at the end map
 * other constructor names onto the kinds above.
 */
package app.ticketing;

import androidx.compose.ui.graphics.ColorKt;

import app.resources.ColorRes;
import app.transit.TransportLabels;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import h.ParcelGuard;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.NotImplementedError;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Serialization goes through PlainTextSerializer, which is also what Companion.serializer()
 * returns. Parcelable is declared here, but each subclass supplies its own CREATOR and field
 * layout.
 */
@Serializable(with = PlainTextSerializer.class)
public abstract class Text implements Parcelable {

    /**
     * Kotlin serialization looks up serializer() on this static companion instance.
     */
    public static final Companion Companion = new Companion(null);

    public Text() {
    }

    public static final class Plain extends Text {
        /**
         * Parcel restores a Plain by looking up this CREATOR, which reads back the one string that
         * writeToParcel writes.
         */
        public static final Parcelable.Creator<Plain> CREATOR = new PlainCreator();
        public final String value;

        public Plain(String value) {
            // super(null) picks the marker constructor at the bottom of Text, which only delegates
            // to the no-arg one.
            super(null);
            // A null value is rejected here with an exception, so value is non-null for every
            // instance, including those rebuilt from a parcel.
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public CharSequence toCharSequence(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return this.value;
        }

        @Override
        public boolean isEmpty() {
            // Emptiness is only about length: "" is empty, while a single space is not.
            return this.value.length() == 0;
        }

        public String toString() {
            return "Plain(value=" + this.value + ")";
        }

        public int hashCode() {
            // Equal values give equal hashes, which matches equals comparing value alone.
            return this.value.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Plain)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((Plain) obj).value);
        }

        public static final class PlainCreator implements Parcelable.Creator<Plain> {
            public Plain createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Reads the single string written by writeToParcel. If the parcel held null at
                // that position, the constructor's null check throws.
                return new Plain(in.readString());
            }

            public Plain[] newArray(int size) {
                return new Plain[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.value);
        }
    }

    public static final class Markdown extends Text {
        /**
         * The creator reads back the one Markdown string written by writeToParcel.
         */
        public static final Parcelable.Creator<Markdown> CREATOR = new MarkdownCreator();
        /**
         * Holds Markdown source. It is rendered on each call, and nothing rendered is cached.
         */
        public final String markdown;

        public Markdown(String markdownString) {
            super(null);
            Intrinsics.checkNotNullParameter(markdownString, "markdownString");
            this.markdown = markdownString;
        }

        public final String getMarkdown() {
            return this.markdown;
        }

        @Override
        public CharSequence toCharSequence(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The View path turns the source into spans through MarkdownUtil.toSpannable. The
            // context is only checked and is not needed for rendering.
            return MarkdownUtil.toSpannable(this.markdown);
        }

        @Override
        public boolean isEmpty() {
            // Emptiness looks at the source length, so markup that renders to nothing, such as
            // "**" alone, still counts as non-empty.
            return this.markdown.length() == 0;
        }

        @Override
        public AnnotatedString annotate(Context context, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The start/end replaceable group calls and the trace start/end calls must stay paired
            // on every path. Returning between them would leave the composer's group stack
            // unbalanced.
            composer.startReplaceableGroup(-1104953594);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1104953594, changed, -1, "at.mobility.resources.util.UIText.Markdown.getAnnotatedString (TextViewExtensions.kt:117)");
            }
            // Unlike MarkdownRes and FormatMarkdownLink, no colour resource is resolved here: 0L
            // and a trailing 2 are passed where those kinds pass a colorResource value and 0.
            AnnotatedString buildMarkdownAnnotatedString = MarkdownUtil.buildMarkdownAnnotatedString(this.markdown, 0L, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return buildMarkdownAnnotatedString;
        }

        public String toString() {
            return "Markdown(markdownString=" + this.markdown + ")";
        }

        public int hashCode() {
            return this.markdown.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Markdown)) {
                return false;
            }
            return Intrinsics.areEqual(this.markdown, ((Markdown) obj).markdown);
        }

        public static final class MarkdownCreator implements Parcelable.Creator<Markdown> {
            public Markdown createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                return new Markdown(in.readString());
            }

            public Markdown[] newArray(int size) {
                return new Markdown[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.markdown);
        }
    }

    public static final class MarkdownRes extends Text {
        /**
         * The creator reads two ints in the order writeToParcel writes them, stringRes first and
         * then linkColor. This matches the constructor's parameter order.
         */
        public static final Parcelable.Creator<MarkdownRes> CREATOR = new MarkdownResCreator();
        /**
         * A colour resource id for links. Only annotate reads it, through colorResource;
         * toCharSequence ignores it.
         */
        public final int linkColor;
        public final int stringRes;

        public MarkdownRes(int stringRes, int linkColor) {
            super(null);
            this.stringRes = stringRes;
            this.linkColor = linkColor;
        }

        public final int getLinkColor() {
            return this.linkColor;
        }

        @Override
        public CharSequence toCharSequence(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The resource text itself is Markdown and is parsed after lookup, so translations can
            // carry their own markup.
            String string = context.getString(this.stringRes);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return MarkdownUtil.toSpannable(string);
        }

        @Override
        public boolean isEmpty() {
            // A resource id of 0 is never a valid Android resource, so 0 stands for "no text" here
            // and toCharSequence is not attempted.
            return this.stringRes == 0;
        }

        @Override
        public AnnotatedString annotate(Context context, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(context, "context");
            composer.startReplaceableGroup(-576077892);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-576077892, changed, -1, "at.mobility.resources.util.UIText.MarkdownRes.getAnnotatedString (TextViewExtensions.kt:129)");
            }
            String string = context.getString(this.stringRes);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // colorResource is a composable call, so it runs inside this group and reads the
            // current theme's colour for linkColor on each recomposition.
            AnnotatedString buildMarkdownAnnotatedString = MarkdownUtil.buildMarkdownAnnotatedString(string, ColorResources_androidKt.colorResource(this.linkColor, composer, 0), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return buildMarkdownAnnotatedString;
        }

        public String toString() {
            return "MarkdownRes(stringRes=" + this.stringRes + ", linkColor=" + this.linkColor + ")";
        }

        public int hashCode() {
            // Combines both ids with the usual 31 multiplier; for example, stringRes 1 and
            // linkColor 2 give 1 * 31 + 2 = 33.
            return (Integer.hashCode(this.stringRes) * 31) + Integer.hashCode(this.linkColor);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MarkdownRes)) {
                return false;
            }
            MarkdownRes markdownRes = (MarkdownRes) obj;
            return this.stringRes == markdownRes.stringRes && this.linkColor == markdownRes.linkColor;
        }

        public static final class MarkdownResCreator implements Parcelable.Creator<MarkdownRes> {
            public MarkdownRes createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Java evaluates arguments left to right, so the first readInt becomes stringRes
                // and the second becomes linkColor, the same order writeToParcel uses.
                return new MarkdownRes(in.readInt(), in.readInt());
            }

            public MarkdownRes[] newArray(int size) {
                return new MarkdownRes[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.stringRes);
            dest.writeInt(this.linkColor);
        }
    }

    /**
     * Markdown whose links call onClick. getBinder hands the handler to callers that attach it
     * themselves. color only affects the Compose rendering.
     */
    public static final class FormatMarkdownLink extends Text implements BinderProvider {
        public static final FormatMarkdownLinkCompanion Companion = new FormatMarkdownLinkCompanion(null);
        public static final Parcelable.Creator<FormatMarkdownLink> CREATOR = new FormatMarkdownLinkCreator();
        public final String markdown;
        public final int color;
        /**
         * The click handler. It is code and cannot be written to a parcel, which is why both
         * parcel directions of this kind throw.
         */
        public final Function1 onClick;

        /**
         * Kotlin default-argument constructor: bit 2 of mask means the caller omitted color. For
         * example, mask 2 with color 0 stores ColorRes.blue, while mask 0 keeps the color passed
         * in.
         */
        public FormatMarkdownLink(String rawString, int color, Function1 onClick, int mask, DefaultConstructorMarker marker) {
            this(rawString, (mask & 2) != 0 ? ColorRes.blue : color, onClick);
        }

        public FormatMarkdownLink(String rawString, int color, Function1 onClick) {
            super(null);
            Intrinsics.checkNotNullParameter(rawString, "rawString");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            this.markdown = rawString;
            this.color = color;
            this.onClick = onClick;
        }

        @Override
        public Function1 getBinder() {
            return this.onClick;
        }

        @Override
        public CharSequence toCharSequence(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // On the View path, onClick is handed to the spannable builder together with the
            // source, so links rendered here can reach the handler.
            return MarkdownUtil.toSpannable(this.markdown, this.onClick);
        }

        @Override
        public boolean isEmpty() {
            // Emptiness depends on the source text only. The handler and the colour play no part.
            return this.markdown.length() == 0;
        }

        @Override
        public AnnotatedString annotate(Context context, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(context, "context");
            composer.startReplaceableGroup(-1498064203);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1498064203, changed, -1, "at.mobility.resources.util.UIText.FormatMarkdownLink.getAnnotatedString (TextViewExtensions.kt:208)");
            }
            // The Compose path passes the resolved colour, but not onClick, to the Markdown
            // builder, so clicks there depend on the binder returned by getBinder.
            AnnotatedString buildMarkdownAnnotatedString = MarkdownUtil.buildMarkdownAnnotatedString(this.markdown, ColorResources_androidKt.colorResource(this.color, composer, 0), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return buildMarkdownAnnotatedString;
        }

        public static final class FormatMarkdownLinkCompanion {
            public FormatMarkdownLinkCompanion() {
            }

            public FormatMarkdownLinkCompanion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Always throws. A FormatMarkdownLink cannot be rebuilt from a parcel because its
             * handler is not in the data.
             */
            public FormatMarkdownLinkBase fromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                throw new IllegalStateException("FormatMarkdownLink does not support Parcelable because onClick lambda cannot be recreated".toString());
            }

            /**
             * Always throws, whatever the text and flags, for the same reason as fromParcel.
             */
            public void toParcel(FormatMarkdownLinkBase text, Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(text, "<this>");
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                throw new IllegalStateException("FormatMarkdownLink does not support Parcelable because onClick lambda cannot be recreated".toString());
            }
        }

        public static final class FormatMarkdownLinkCreator implements Parcelable.Creator<FormatMarkdownLink> {
            public FormatMarkdownLink createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // fromParcel always throws, so control never reaches the null return below.
                FormatMarkdownLink.Companion.fromParcel(in);
                return null;
            }

            public FormatMarkdownLink[] newArray(int size) {
                return new FormatMarkdownLink[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            FormatMarkdownLinkCompanion companion = FormatMarkdownLink.Companion;
            // this is no FormatMarkdownLinkBase, so the cast for toParcel cannot succeed
            ParcelGuard.throwCastErrorIfNotNull(this);
            companion.toParcel(null, dest, flags);
        }
    }

    /**
     * Abstract base with no fields of its own. Its CREATOR exists only so that reading one from a
     * parcel fails with the same message as FormatMarkdownLink.
     */
    public abstract static class FormatMarkdownLinkBase extends Text implements BinderProvider {
        public static final FormatMarkdownLinkBaseCompanion Companion = new FormatMarkdownLinkBaseCompanion(null);
        public static final Parcelable.Creator<FormatMarkdownLinkBase> CREATOR = new FormatMarkdownLinkBaseCreator();

        public static final class FormatMarkdownLinkBaseCompanion {
            public FormatMarkdownLinkBaseCompanion() {
            }

            public FormatMarkdownLinkBaseCompanion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Always throws, so nothing of this type is ever read from a parcel.
             */
            public FormatMarkdownLinkBase fromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                throw new IllegalStateException("FormatMarkdownLink does not support Parcelable because onClick lambda cannot be recreated".toString());
            }
        }

        public static final class FormatMarkdownLinkBaseCreator implements Parcelable.Creator<FormatMarkdownLinkBase> {
            /**
             * Delegates to fromParcel, which throws before the return statement is reached.
             */
            public final FormatMarkdownLinkBase create(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                FormatMarkdownLinkBase.Companion.fromParcel(in);
                return null;
            }

            @Override
            public FormatMarkdownLinkBase[] newArray(int size) {
                return new FormatMarkdownLinkBase[size];
            }

            @Override
            public FormatMarkdownLinkBase createFromParcel(Parcel in) {
                // Delegates to create, so this throws the same IllegalStateException.
                create(in);
                return null;
            }
        }
    }

    /**
     * Draws a wrapped Text in one colour over its whole length. It exposes the wrapped text's
     * binder, if it has one, so wrapping keeps click handling reachable.
     */
    public static final class WithColor extends Text implements BinderProvider {
        public static final Parcelable.Creator<WithColor> CREATOR = new WithColorCreator();
        /**
         * A colour resource id, used only when colorString is null.
         */
        public final Integer colorRes;
        /**
         * A colour string for Color.parseColor, such as "#FF0000". When set, it takes precedence
         * over colorRes, and a string parseColor cannot read throws IllegalArgumentException when
         * the text is rendered.
         */
        public final String colorString;
        public final Text wrapped;

        public WithColor(Integer colorRes, Text wrapped, String colorString) {
            super(null);
            Intrinsics.checkNotNullParameter(wrapped, "wrapped");
            this.colorRes = colorRes;
            this.wrapped = wrapped;
            this.colorString = colorString;
        }

        public WithColor(Integer colorRes, Text wrapped, String colorString, int mask, DefaultConstructorMarker marker) {
            // Kotlin default-argument constructor: bit 1 drops colorRes and bit 4 drops
            // colorString, while wrapped (bit 2) has no default. For example, mask 5 stores both
            // colours as null.
            this((mask & 1) != 0 ? null : colorRes, wrapped, (mask & 4) != 0 ? null : colorString);
        }

        public final Text getWrapped() {
            return this.wrapped;
        }

        public final String getColorString() {
            return this.colorString;
        }

        @Override
        public Function1 getBinder() {
            // Only wrapped texts that are BinderProviders, such as FormatMarkdownLink, Joined or
            // another WithColor, supply a handler. Any other kind gives null.
            Text wrappedText = this.wrapped;
            if (!(wrappedText instanceof BinderProvider)) {
                wrappedText = null;
            }
            BinderProvider binderProvider = (BinderProvider) wrappedText;
            if (binderProvider != null) {
                return binderProvider.getBinder();
            }
            return null;
        }

        @Override
        public CharSequence toCharSequence(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // SpannableStringBuilder keeps the spans of the wrapped text, such as Markdown links,
            // and the colour span is added over them.
            SpannableStringBuilder builder = new SpannableStringBuilder(this.wrapped.toCharSequence(context));
            String str = this.colorString;
            // Starting value of color, kept when neither colorString nor colorRes is set.
            int color = -16777216;
            if (str != null) {
                // The string is parsed on every call and is not cached.
                color = Color.parseColor(str);
            } else {
                Integer num = this.colorRes;
                if (num != null) {
                    // Context.getColor resolves the resource against the context's current theme
                    // and configuration.
                    color = context.getColor(num.intValue());
                }
            }
            // The span covers the whole length, from 0 to builder.length(), so text appended later
            // would fall outside it.
            builder.setSpan(new ForegroundColorSpan(color), 0, builder.length(), 0);
            return builder;
        }

        @Override
        public boolean isEmpty() {
            return this.wrapped.isEmpty();
        }

        @Override
        public AnnotatedString annotate(Context context, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(context, "context");
            composer.startReplaceableGroup(-1783574480);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1783574480, changed, -1, "at.mobility.resources.util.UIText.WithColor.getAnnotatedString (TextViewExtensions.kt:309)");
            }
            // Only bits 1 to 3 (mask 14) of changed are passed on to the nested annotate call.
            AnnotatedString annotatedText = this.wrapped.annotate(context, composer, changed & 14);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(annotatedText);
            Long colorValue = null;
            // A parsed colour string is converted to a Compose Color and boxed as its packed long
            // value, so both colour sources end up in the same type.
            Long parsedColor = this.colorString != null ? Long.valueOf(ColorKt.Color(Color.parseColor(this.colorString))) : null;
            // This inner group surrounds the branch that may call the composable colorResource. It
            // keeps the composer's groups aligned whichever branch runs.
            composer.startReplaceableGroup(875432909);
            if (parsedColor == null) {
                Integer num = this.colorRes;
                if (num != null) {
                    colorValue = Long.valueOf(ColorResources_androidKt.colorResource(num.intValue(), composer, 0));
                }
            } else {
                colorValue = parsedColor;
            }
            composer.endReplaceableGroup();
            // The base colour is added first, across the full builder length.
            builder.addStyle(ColorSpans.colorSpanStyle(colorValue), 0, builder.getLength());
            // re-apply the wrapped text's own span styles on top of the base color
            List ranges = annotatedText.getSpanStyles();
            int count = ranges.size();
            int index = 0;
            while (index < count) {
                AnnotatedString.Range range = (AnnotatedString.Range) ranges.get(index);
                AnnotatedString.Range range2 = range;
                // Each range keeps its original start and end offsets, which stay valid because
                // the builder was seeded with the same text.
                builder.addStyle((SpanStyle) range2.getItem(), range2.getStart(), range2.getEnd());
                index++;
            }
            AnnotatedString annotatedString = builder.toAnnotatedString();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return annotatedString;
        }

        public String toString() {
            return "WithColor(colorRes=" + this.colorRes + ", wrapped=" + this.wrapped + ", colorString=" + this.colorString + ")";
        }

        public int hashCode() {
            Integer hashCode = this.colorRes;
            int result = 0;
            // A null colour counts as 0; for example, with both colours null the result is (0 * 31
            // + wrapped.hashCode()) * 31 + 0.
            int result2 = ((hashCode == null ? 0 : hashCode.hashCode()) * 31) + this.wrapped.hashCode();
            String str = this.colorString;
            if (str != null) {
                result = str.hashCode();
            }
            return (result2 * 31) + result;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WithColor)) {
                return false;
            }
            WithColor withColor = (WithColor) obj;
            return Intrinsics.areEqual(this.colorRes, withColor.colorRes) && Intrinsics.areEqual(this.wrapped, withColor.wrapped) && Intrinsics.areEqual(this.colorString, withColor.colorString);
        }

        public static final class WithColorCreator implements Parcelable.Creator<WithColor> {
            public WithColor createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Reads the presence flag first. Only a non-zero flag is followed by the colorRes
                // int, so the reads match writeToParcel's order: flag, colorRes if present,
                // wrapped, colorString.
                return new WithColor(in.readInt() == 0 ? null : Integer.valueOf(in.readInt()), (Text) in.readParcelable(WithColor.class.getClassLoader()), in.readString());
            }

            public WithColor[] newArray(int size) {
                return new WithColor[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // presence flag, followed by the value when colorRes is set
            dest.writeInt(this.colorRes == null ? 0 : 1);
            if (this.colorRes != null) {
                dest.writeInt(this.colorRes.intValue());
            }
            // Writes the wrapped Text as a nested Parcelable, so its own writeToParcel runs here.
            // A wrapped kind that throws when parcelled makes this call throw too.
            dest.writeParcelable(this.wrapped, flags);
            dest.writeString(this.colorString);
        }
    }

    /**
     * Uses value when it is non-null, and otherwise resolves fallback.
     */
    public static final class StringValueWithFallback extends Text {
        public static final Parcelable.Creator<StringValueWithFallback> CREATOR = new StringValueWithFallbackCreator();
        public final Text fallback;
        public final String value;

        public StringValueWithFallback(String value, Text fallback) {
            super(null);
            Intrinsics.checkNotNullParameter(fallback, "fallback");
            this.value = value;
            this.fallback = fallback;
        }

        @Override
        public CharSequence toCharSequence(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String currentValue = this.value;
            // The fallback is flattened with toPlainString, so spans it would carry, such as
            // Markdown or colour, are dropped here.
            return currentValue == null ? this.fallback.toPlainString(context) : currentValue;
        }

        @Override
        public boolean isEmpty() {
            String str = this.value;
            // Only a null value defers to the fallback. An empty value counts as empty even when
            // the fallback has text; for example, value "" with fallback Plain("x") gives true.
            return str == null ? this.fallback.isEmpty() : str.length() == 0;
        }

        public String toString() {
            return "StringValueWithFallback(value=" + this.value + ", fallback=" + this.fallback + ")";
        }

        public int hashCode() {
            String str = this.value;
            return ((str == null ? 0 : str.hashCode()) * 31) + this.fallback.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StringValueWithFallback)) {
                return false;
            }
            StringValueWithFallback stringValueWithFallback = (StringValueWithFallback) obj;
            return Intrinsics.areEqual(this.value, stringValueWithFallback.value) && Intrinsics.areEqual(this.fallback, stringValueWithFallback.fallback);
        }

        public static final class StringValueWithFallbackCreator implements Parcelable.Creator<StringValueWithFallback> {
            public StringValueWithFallback createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Reads value and then the fallback Parcelable, in the order writeToParcel writes
                // them. If the fallback read returns null, the constructor's check throws.
                return new StringValueWithFallback(in.readString(), (Text) in.readParcelable(StringValueWithFallback.class.getClassLoader()));
            }

            public StringValueWithFallback[] newArray(int size) {
                return new StringValueWithFallback[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.value);
            dest.writeParcelable(this.fallback, flags);
        }
    }

    /** A string resource's text, under the name the summary's steps (SummarySubFlowFactory) give it. */
    public static final class Resource extends ResourceTitle {
        /**
         * Package-private, so code outside this package gets a Resource only through the static
         * Resource(int) factory. ResourceTitle.equals checks instanceof ResourceTitle, so
         * Resource(5) equals new ResourceTitle(5, null).
         */
        Resource(int stringRes) {
            super(stringRes);
        }
    }

    /**
     * A string resource, optionally formatted with one placeholder Text, which is resolved first
     * to a plain string.
     */
    public static class ResourceTitle extends Text {
        public static final Parcelable.Creator<ResourceTitle> CREATOR = new ResourceCreator();
        /**
         * May be null, and null means the resource text is shown unformatted.
         */
        public final Text placeHolder;
        public final int stringRes;

        public ResourceTitle(int stringRes, Text placeHolder) {
            super(null);
            this.stringRes = stringRes;
            this.placeHolder = placeHolder;
        }

        /** Without a placeholder (Kotlin callers can't use the mask constructor's default). */
        public ResourceTitle(int stringRes) {
            this(stringRes, null);
        }

        public ResourceTitle(int stringRes, Text placeHolder, int mask, DefaultConstructorMarker marker) {
            // Kotlin default-argument constructor: bit 2 of mask drops the placeholder; for
            // example, mask 2 gives the same text as ResourceTitle(stringRes).
            this(stringRes, (mask & 2) != 0 ? null : placeHolder);
        }

        @Override
        public CharSequence toCharSequence(Context context) {
            String format;
            Intrinsics.checkNotNullParameter(context, "context");
            Text placeHolderText = this.placeHolder;
            if (placeHolderText == null) {
                // Without a placeholder, no format call runs, so format specifiers in the
                // resource, such as %s, stay as written.
                String string = context.getString(this.stringRes);
                Intrinsics.checkNotNull(string);
                format = string;
            } else {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String string2 = context.getString(this.stringRes);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The placeholder becomes the only format argument. For example, a resource "Hello
                // %s" with placeholder Plain("7") yields "Hello 7". String.format uses the default
                // locale.
                String format2 = String.format(string2, Arrays.copyOf(new Object[]{placeHolderText.toPlainString(context)}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                format = format2;
            }
            return format;
        }

        @Override
        public boolean isEmpty() {
            // Checks only the resource id: a placeholder that is empty does not make the title
            // empty.
            return this.stringRes == 0;
        }

        public String toString() {
            return "Resource(stringRes=" + this.stringRes + ", placeHolder=" + this.placeHolder + ")";
        }

        public int hashCode() {
            int result = Integer.hashCode(this.stringRes);
            int result2 = result * 31;
            Text text = this.placeHolder;
            return result2 + (text == null ? 0 : text.hashCode());
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceTitle)) {
                return false;
            }
            ResourceTitle resourceTitle = (ResourceTitle) obj;
            return this.stringRes == resourceTitle.stringRes && Intrinsics.areEqual(this.placeHolder, resourceTitle.placeHolder);
        }

        public static final class ResourceCreator implements Parcelable.Creator<ResourceTitle> {
            public ResourceTitle createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Reads stringRes and then the placeholder Parcelable, which may be null because
                // writeParcelable writes a null placeholder as a null entry.
                return new ResourceTitle(in.readInt(), (Text) in.readParcelable(ResourceTitle.class.getClassLoader()));
            }

            public ResourceTitle[] newArray(int size) {
                return new ResourceTitle[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.stringRes);
            dest.writeParcelable(this.placeHolder, flags);
        }
    }

    /**
     * A string resource formatted with any number of arguments. It defines no equals or hashCode,
     * so two instances compare by identity.
     */
    public static final class Formatted extends Text {
        public static final Parcelable.Creator<Formatted> CREATOR = new FormattedCreator();
        /**
         * Arguments may be Text values, which are resolved at render time, or plain values passed
         * to the formatter as they are. Each must be a type Parcel.writeValue accepts.
         */
        public final Object[] args;
        public final int resId;

        public Formatted(int resId, Object... args) {
            super(null);
            Intrinsics.checkNotNullParameter(args, "args");
            this.resId = resId;
            this.args = args;
        }

        @Override
        public CharSequence toCharSequence(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Object[] objArr = this.args;
            // nested texts are resolved to plain strings before formatting
            Collection resolvedArgs = new ArrayList(objArr.length);
            for (Object arg : objArr) {
                // Each nested Text becomes a plain string, so its styling is lost inside the
                // formatted result.
                resolvedArgs.add(arg instanceof Text ? ((Text) arg).toPlainString(context) : arg);
            }
            // Context.getString with arguments applies the resource's format specifiers; for
            // example, "%1$s of %2$d" with args {Plain("A"), 3} gives "A of 3".
            String string = context.getString(this.resId, ((List) resolvedArgs).toArray(new Object[0]));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }

        @Override
        public boolean isEmpty() {
            // As with the other resource kinds, id 0 means empty, whatever the arguments.
            return this.resId == 0;
        }

        public static final class FormattedCreator implements Parcelable.Creator<Formatted> {
            public Formatted createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                int resId = in.readInt();
                // The argument count comes before the values, so the array can be sized before
                // they are read.
                int argCount = in.readInt();
                Object[] argList = new Object[argCount];
                for (int index = 0; index != argCount; index++) {
                    // readValue restores each argument using the type tag that writeValue stored
                    // with it.
                    argList[index] = in.readValue(Formatted.class.getClassLoader());
                }
                return new Formatted(resId, argList);
            }

            public Formatted[] newArray(int size) {
                return new Formatted[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.resId);
            Object[] argList = this.args;
            // The length is written first, and createFromParcel relies on it to know how many
            // values follow.
            dest.writeInt(argList.length);
            for (Object arg : argList) {
                // Text arguments go through writeValue as Parcelables, so a Text kind that throws
                // when parcelled makes this throw too.
                dest.writeValue(arg);
            }
        }
    }

    /**
     * Resolves a provider string to its display label through TransportLabels with the current
     * context.
     */
    public static final class TransportLabel extends Text {
        public static final Parcelable.Creator<TransportLabel> CREATOR = new TransportLabelCreator();
        public final String provider;

        public TransportLabel(String provider) {
            super(null);
            Intrinsics.checkNotNullParameter(provider, "provider");
            this.provider = provider;
        }

        @Override
        public CharSequence toCharSequence(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return TransportLabels.resolveLabel(this.provider, context);
        }

        @Override
        public boolean isEmpty() {
            // Always non-empty: the label is only known after resolution, and even a blank
            // provider string returns false here.
            return false;
        }

        public String toString() {
            return "TransportLabel(provider=" + this.provider + ")";
        }

        public int hashCode() {
            return this.provider.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransportLabel)) {
                return false;
            }
            return Intrinsics.areEqual(this.provider, ((TransportLabel) obj).provider);
        }

        public static final class TransportLabelCreator implements Parcelable.Creator<TransportLabel> {
            public TransportLabel createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                return new TransportLabel(in.readString());
            }

            public TransportLabel[] newArray(int size) {
                return new TransportLabel[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.provider);
        }
    }

    /**
     * Concatenates texts with a separator. Only the Compose path, annotate, builds the result.
     */
    public static final class Joined extends Text implements BinderProvider {
        public static final Parcelable.Creator<Joined> CREATOR = new JoinedCreator();
        public final Text separator;
        /**
         * The elements are Text values; writeToParcel casts each one to Parcelable.
         */
        public final List texts;

        public Joined(List texts, Text separator) {
            super(null);
            Intrinsics.checkNotNullParameter(texts, "texts");
            Intrinsics.checkNotNullParameter(separator, "separator");
            this.texts = texts;
            this.separator = separator;
        }

        @Override
        public Function1 getBinder() {
            // Scans only the elements that are BinderProviders and returns the first non-null
            // binder, so an earlier handler wins over later ones.
            for (BinderProvider binderProvider : (List<BinderProvider>) CollectionsKt.filterIsInstance((Iterable) this.texts, BinderProvider.class)) {
                if (binderProvider.getBinder() != null) {
                    return binderProvider.getBinder();
                }
            }
            return null;
        }

        @Override
        public CharSequence toCharSequence(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("Not yet implemented").toString());
        }

        @Override
        public boolean isEmpty() {
            // True only for an empty list. A list holding only empty texts is still not empty.
            return this.texts.isEmpty();
        }

        @Override
        public AnnotatedString annotate(Context context, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(context, "context");
            composer.startReplaceableGroup(-140721044);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-140721044, changed, -1, "at.mobility.resources.util.UIText.Joined.getAnnotatedString (TextViewExtensions.kt:262)");
            }
            int index = 0;
            AnnotatedString.Builder annotationBuilder = new AnnotatedString.Builder();
            // This group wraps the whole loop.
            composer.startReplaceableGroup(1217221313);
            List textList = this.texts;
            int size = textList.size();
            for (; index < size; index++) {
                Text item = (Text) textList.get(index);
                // A separate group for each item surrounds the conditional separator call, so item
                // 0, which has no separator, and later items keep matching group structure.
                composer.startReplaceableGroup(1217223020);
                if (index > 0) {
                    // The separator goes before every item except the first. For example, [A, B,
                    // C] with ", " builds "A, B, C", and a single item gets no separator.
                    annotationBuilder.append(this.separator.annotate(context, composer, changed & 14));
                }
                composer.endReplaceableGroup();
                // Appending an AnnotatedString keeps each item's own styles at offsets shifted to
                // its position in the joined text.
                annotationBuilder.append(item.annotate(context, composer, changed & 14));
            }
            composer.endReplaceableGroup();
            AnnotatedString annotatedString = annotationBuilder.toAnnotatedString();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return annotatedString;
        }

        public static final class JoinedCreator implements Parcelable.Creator<Joined> {
            public Joined createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                int textCount = in.readInt();
                // Reads the count, then that many Text Parcelables, then the separator, in the
                // same order writeToParcel writes them.
                Collection textList = new ArrayList(textCount);
                for (int index = 0; index != textCount; index++) {
                    textList.add(in.readParcelable(Joined.class.getClassLoader()));
                }
                return new Joined((List) textList, (Text) in.readParcelable(Joined.class.getClassLoader()));
            }

            public Joined[] newArray(int size) {
                return new Joined[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            List textList = this.texts;
            // The count goes first so the reader knows where the list ends and the separator
            // begins.
            dest.writeInt(textList.size());
            for (Object text : textList) {
                dest.writeParcelable((Parcelable) text, flags);
            }
            dest.writeParcelable(this.separator, flags);
        }
    }

    /**
     * A plural resource selected by count.
     */
    public static final class Plural extends Text {
        public static final Parcelable.Creator<Plural> CREATOR = new PluralCreator();
        public final int count;
        public final int pluralRes;

        public Plural(int pluralRes, int count) {
            super(null);
            this.pluralRes = pluralRes;
            this.count = count;
        }

        @Override
        public CharSequence toCharSequence(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Resources resources = context.getResources();
            int res = this.pluralRes;
            int quantity = this.count;
            // count is passed twice: once to choose the plural form and once as the format
            // argument. With an English resource, count 1 picks the "one" entry and count 3 picks
            // "other", with 3 in place of %d.
            String quantityString = resources.getQuantityString(res, quantity, Integer.valueOf(quantity));
            Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
            return quantityString;
        }

        @Override
        public boolean isEmpty() {
            // Id 0 counts as empty; count plays no part, so a count of 0 with a real resource is
            // not empty.
            return this.pluralRes == 0;
        }

        public String toString() {
            return "Plural(pluralRes=" + this.pluralRes + ", count=" + this.count + ")";
        }

        public int hashCode() {
            // For example, pluralRes 1 and count 2 give 1 * 31 + 2 = 33, the same as MarkdownRes
            // with the same two ints. That is allowed because equals also checks the type.
            return (Integer.hashCode(this.pluralRes) * 31) + Integer.hashCode(this.count);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Plural)) {
                return false;
            }
            Plural plural = (Plural) obj;
            return this.pluralRes == plural.pluralRes && this.count == plural.count;
        }

        public static final class PluralCreator implements Parcelable.Creator<Plural> {
            public Plural createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                return new Plural(in.readInt(), in.readInt());
            }

            public Plural[] newArray(int size) {
                return new Plural[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.pluralRes);
            dest.writeInt(this.count);
        }
    }

    /**
     * Text produced by calling builder with the context every time it is rendered.
     */
    public static final class Dynamic extends Text {
        public static final DynamicCompanion Companion = new DynamicCompanion(null);
        public static final Parcelable.Creator<Dynamic> CREATOR = new DynamicCreator();
        public final int color;
        /**
         * Must return a CharSequence. toCharSequence casts the result, so any other type throws
         * ClassCastException.
         */
        public final Function1 builder;

        public Dynamic(int color, Function1 builder) {
            super(null);
            Intrinsics.checkNotNullParameter(builder, "builder");
            this.color = color;
            this.builder = builder;
        }

        public Dynamic(int color, Function1 builder, int mask, DefaultConstructorMarker marker) {
            // Kotlin default-argument constructor: bit 1 of mask replaces color with
            // ColorRes.blue; for example, mask 1 with color 0 stores ColorRes.blue.
            this((mask & 1) != 0 ? ColorRes.blue : color, builder);
        }

        public final int getColor() {
            return this.color;
        }

        @Override
        public CharSequence toCharSequence(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Invoked on each call, so repeated renders may give different text if the builder
            // reads changing state.
            return (CharSequence) this.builder.invoke(context);
        }

        @Override
        public boolean isEmpty() {
            // Always non-empty, because the text is unknown until builder runs.
            return false;
        }

        @Override
        public AnnotatedString annotate(Context context, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(context, "context");
            composer.startReplaceableGroup(-1999938834);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1999938834, changed, -1, "at.mobility.resources.util.UIText.Dynamic.getAnnotatedString (TextViewExtensions.kt:232)");
            }
            // The builder's result is flattened to a plain string and then parsed as Markdown, so
            // spans it produced are dropped and Markdown syntax in its output is rendered.
            AnnotatedString buildMarkdownAnnotatedString = MarkdownUtil.buildMarkdownAnnotatedString(toPlainString(context), 0L, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return buildMarkdownAnnotatedString;
        }

        public static final class DynamicCreator implements Parcelable.Creator<Dynamic> {
            public Dynamic createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // fromParcel always throws, so no Dynamic is ever restored.
                return Dynamic.Companion.fromParcel(in);
            }

            public Dynamic[] newArray(int size) {
                return new Dynamic[size];
            }
        }

        public static final class DynamicCompanion {
            public DynamicCompanion() {
            }

            public DynamicCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public Dynamic fromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Always throws, because builder is code and is not in the parcel.
                throw new IllegalStateException("Dynamic does not support Parcelable because onClick lambda cannot be recreated".toString());
            }

            public void toParcel(Dynamic text, Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(text, "<this>");
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Always throws, so writing a Dynamic to a parcel, directly or nested in
                // WithColor, Joined or Formatted, fails.
                throw new IllegalStateException("Dynamic does not support Parcelable because onClick lambda cannot be recreated".toString());
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            Companion.toParcel(this, dest, flags);
        }
    }

    /**
     * The default for kinds without styling: the plain string with empty span and paragraph lists.
     * Markdown, MarkdownRes, FormatMarkdownLink, WithColor, Joined and Dynamic override it.
     */
    public AnnotatedString annotate(Context context, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        composer.startReplaceableGroup(1670151753);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1670151753, changed, -1, "at.mobility.resources.util.UIText.getAnnotatedString (TextViewExtensions.kt:60)");
        }
        AnnotatedString annotatedString = new AnnotatedString(toPlainString(context), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return annotatedString;
    }

    /**
     * Each kind's View-path rendering, which may carry spans. Callers that need plain text use
     * toPlainString.
     */
    public abstract CharSequence toCharSequence(Context context);

    public final String toPlainString(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // toString on the CharSequence drops all spans, so styling from Markdown or WithColor is
        // lost here.
        return toCharSequence(context).toString();
    }

    /** toPlainString under the name the input models call it by. */
    public final String resolve(Context context) {
        // Same result as toPlainString, with the same context check.
        return toPlainString(context);
    }

    /**
     * Each kind decides this by its own rule: id 0, an empty string, an empty list, or always
     * false.
     */
    public abstract boolean isEmpty();

    /**
     * The constructor that subclasses reach with super(null). It only delegates to the no-arg
     * constructor.
     */
    public Text(DefaultConstructorMarker marker) {
        this();
    }

    // The kinds under the names that callers written against other versions construct them by.

    public static Resource Resource(int stringRes) {
        // Returns the Resource subclass, which carries no placeholder.
        return new Resource(stringRes);
    }

    /** The resource text with its placeholder filled by [placeHolder]. */
    public static ResourceTitle Resource(int stringRes, Text placeHolder) {
        // Despite sharing the Resource name, this overload returns a ResourceTitle, because
        // Resource itself takes no placeholder.
        return new ResourceTitle(stringRes, placeHolder);
    }

    public static ResourceTitle Res(int stringRes) {
        // The same as ResourceTitle(stringRes); kept for callers that use the name Res.
        return new ResourceTitle(stringRes, null);
    }

    public static Plain Literal(String value) {
        // Literal, Title, Fallback and Raw all build a Plain, so any two of them with the same
        // value are equal.
        return new Plain(value);
    }

    public static Formatted FormattedResource(int resId, Object... args) {
        // The varargs are stored as given, so Text arguments are resolved only when the text is
        // rendered.
        return new Formatted(resId, args);
    }

    /** A place's own name as its title. */
    public static Plain Title(String value) {
        return new Plain(value);
    }

    /** What stands as a title when a thing has no name (e.g. its id). */
    public static Plain Fallback(String value) {
        return new Plain(value);
    }

    /**
     * Holds the serializer lookup for Text.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // The same serializer is returned on every call, for every Text kind.
            return PlainTextSerializer.INSTANCE;
        }
    }

    /**
     * Text made from the context when it is shown (the ids the my-ids screen copies, for one). Its maker is code, so it
     * is shown or copied in place and never parcelled.
     */
    public static final class ContextText extends Text {
        /**
         * Not read by the rendering or emptiness methods shown here.
         */
        public final int id;
        public final Function1 maker;

        public ContextText(int id, Function1 maker) {
            // Unlike the other kinds, this constructor calls the no-arg Text constructor directly,
            // which has the same effect as super(null).
            Intrinsics.checkNotNullParameter(maker, "maker");
            this.id = id;
            this.maker = maker;
        }

        /** Mask bit 1 leaves id at 0. */
        public ContextText(int id, Function1 maker, int mask, DefaultConstructorMarker marker) {
            // Kotlin default-argument constructor; for example, mask 1 with id 9 stores 0.
            this((mask & 1) != 0 ? 0 : id, maker);
        }

        @Override
        public CharSequence toCharSequence(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The maker must return a CharSequence; the cast throws ClassCastException otherwise.
            // It runs again on every render.
            return (CharSequence) this.maker.invoke(context);
        }

        /** What it says is only known once made, so it never counts as empty. */
        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Always throws UnsupportedOperationException, so this kind cannot be nested inside
            // parcelled kinds such as WithColor or Joined either.
            throw new UnsupportedOperationException("ContextText is made by code and cannot be parcelled");
        }
    }

    /** The plain text [value], under the name the settings menu builds it by. */
    public static Plain Raw(String value) {
        // Gives the same result as Literal with the same value.
        return new Plain(value);
    }

    /** The string resource [stringRes] drawn in the colour resource [colorRes], under the name the welcome screen builds it by. */
    public static Text ColoredRes(int stringRes, int colorRes) {
        // colorRes is boxed and colorString is null, so WithColor resolves the colour from
        // colorRes through Context.getColor or colorResource.
        return new WithColor(colorRes, new ResourceTitle(stringRes), null);
    }

    /** The text [formatted] with its markup (Markdown), under the name the GallaRex step builds its body by. */
    public static Markdown Formatted(String formatted) {
        // A static method named Formatted, separate from the nested class Formatted:
        // Text.Formatted("x") calls this and returns a Markdown, while new Text.Formatted(id,
        // args) builds the resource-format kind.
        return new Markdown(formatted);
    }
}
