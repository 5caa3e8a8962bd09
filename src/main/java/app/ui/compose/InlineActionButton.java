/*
 * Draws a tappable row with an icon and a bold label, written directly against a Compose Composer.
 * InlineActionButton turns each parameter's change state into bits of `dirty`. From those bits it
 * either skips the body or runs it. When it runs, it builds a debounced clickable modifier with
 * 16dp horizontal padding and passes it, the icon, an 8dp gap and a text-drawing lambda to
 * DrawableWrapper.layoutWithSides. The click callback is remembered across recompositions. When
 * Compose later reruns this scope, it calls updateInlineActionButton, which calls
 * InlineActionButton again with the stored arguments.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import ui.style.TextStylesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

/**
 * Holds only static members and, being abstract, is never instantiated itself.
 */
public abstract class InlineActionButton {

    /**
     * `changed` carries two bits per parameter from the caller: masks 6 (icon), 48 (text), 384
     * (click) and 3072 (modifier). `defaultMask` bits 1, 2, 4 and 8 mark parameters the caller
     * left out; only the modifier gets a replacement value.
     */
    public static final void InlineActionButton(
            final UIImage icon,
            final Text text,
            Function0 clickAction,
            Modifier modifier,
            Composer parentComposer,
            final int changed,
            final int defaultMask) {
        int dirty;
        int iconFlag;
        int textFlag;
        // This restart group must be closed by endRestartGroup on both the skip path and the run
        // path.
        Composer composer = parentComposer.startRestartGroup(-1144162567);
        int iconDefault = defaultMask & 1;
        // A defaulted parameter gets both bits of its pair, which includes the "unchanged" bit, so
        // it never blocks skipping.
        if (iconDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The value is compared with the one stored from the previous composition: 4 means it
            // differs, 2 means it is the same.
            if (composer.changed(icon)) {
                iconFlag = 4;
            } else {
                iconFlag = 2;
            }
            dirty = changed | iconFlag;
        } else {
            dirty = changed;
        }
        int textDefault = defaultMask & 2;
        if (textDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            if (composer.changed(text)) {
                textFlag = 32;
            } else {
                textFlag = 16;
            }
            dirty |= textFlag;
        }
        int clickDefault = defaultMask & 4;
        if (clickDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // changedInstance compares by reference, so a new lambda object with identical
            // behaviour still counts as changed (256).
            dirty |= composer.changedInstance(clickAction) ? 256 : 128;
        }
        int modifierDefault = defaultMask & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Mask 1171 tests each "unchanged" bit plus the force bit 1. If all four parameters are
        // unchanged, dirty is 2|16|128|1024 = 1170 and the body is skipped. If only the text
        // changed, 32 replaces 16, giving 1154, and the body runs.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Trace events are emitted only while tracing is active, and each start is paired with
            // the end after layout.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1144162567, dirty, -1, "at.mobility.ui.compose.InlineActionButton (InlineActionButton.kt:24)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The replaceable group keeps the remembered slot at a stable position.
            composer.startReplaceableGroup(238949732);
            // the click lambda is only rebuilt when the click action changed
            boolean onClickChanged = (dirty & 896) == 256;
            Object remembered = composer.rememberedValue();
            // Mask 896 covers the click bits. A defaulted click (384) or an unchanged one (128)
            // fails the test, so a new lambda is built only for a changed instance (256) or an
            // empty slot on first composition.
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                // The lambda captures clickAction; invokeCallback does nothing for a null action.
                remembered = (Function0) () -> invokeCallback(clickAction);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceableGroup();
            Modifier baseModifier = companion;
            // The trailing 31 marks the five preceding optional arguments as defaulted, so only
            // onClick is supplied explicitly.
            Modifier clickableModifier = app.compose.bridge.UtilComposeKtBridge.debounceClickableSimple$default(
                    baseModifier, 0L, false, null, null, null, onClick, 31, null);
            // 16dp is used for start and end; mask 10 defaults top and bottom. The caller's
            // modifier is chained after the click and padding modifiers.
            float horizontalPadding = 16;
            final Text text2 = text;
            // The final mask 14 defaults the three nulls. `(dirty << 12) & 57344` moves the icon's
            // pair from mask 6 into 24576, so an unchanged icon (2) arrives as 8192.
            DrawableWrapper.layoutWithSides(
                    app.compose.bridge.PaddingKtBridge.padding$default(clickableModifier, DpKt.getDp(horizontalPadding), 0.0F, DpKt.getDp(horizontalPadding), 0.0F, 10, null)
                            .then(modifier),
                    null,
                    null,
                    null,
                    icon,
                    DpKt.getDp(8),
                    ComposableLambdaKt.composableLambda(
                            composer,
                            -819924067,
                            true,
                            new Function2() {
                                // The label is skipped only when innerChanged's low bits are
                                // exactly 2 and the composer allows skipping.
                                public final void content(Composer innerComposer, int innerChanged) {
                                    if ((innerChanged & 3)
                                                    != 2
                                            || !innerComposer.getSkipping()) {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(
                                                    -819924067,
                                                    innerChanged,
                                                    -1,
                                                    "at.mobility.ui.compose.InlineActionButton.<anonymous> (InlineActionButton.kt:33)");
                                        }
                                        // Style mask 16777211 clears only bit 2, so bold replaces
                                        // the base style's weight and every other field keeps the
                                        // base value. Text mask 393214 leaves bits 0 and 17 clear,
                                        // so only the string and the style count as supplied.
                                        TextKt.text(
                                                TextViewKt.orEmpty(text2),
                                                null,
                                                false,
                                                0L,
                                                0L,
                                                null,
                                                null,
                                                null,
                                                0L,
                                                null,
                                                null,
                                                0L,
                                                0,
                                                false,
                                                0,
                                                null,
                                                null,
                                                app.compose.bridge.TextStyleBridge.copy(
                                                        TextStylesKt.displayTextStyle(
                                                                TextStyle.Companion),
                                                        0L,
                                                        0L,
                                                        androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        0L,
                                                        null,
                                                        null,
                                                        null,
                                                        0L,
                                                        null,
                                                        null,
                                                        null,
                                                        0,
                                                        0,
                                                        0L,
                                                        null,
                                                        null,
                                                        null,
                                                        0,
                                                        0,
                                                        null,
                                                        16777211,
                                                        null),
                                                false,
                                                innerComposer,
                                                0,
                                                0,
                                                393214);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    } else {
                                        // Leaves the label from the previous composition in place.
                                        innerComposer.skipToGroupEnd();
                                    }
                                }

                                // Adapts the two-argument function interface to content by casting
                                // the composer and unboxing the flags.
                                @Override
                                public Object invoke(Object p1, Object p2) {
                                    content((Composer) p1, ((Number) p2).intValue());
                                    return Unit.INSTANCE;
                                }
                            }),
                    composer,
                    ((dirty << 12) & 57344) | 1769472,
                    14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps everything emitted by the previous run unchanged.
            composer.skipToGroupEnd();
        }
        // A null result means no recompose scope needs registering, so no rerun lambda is
        // attached.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved modifier; defaultMask travels with it, so a rerun reapplies
            // the same default.
            final Modifier finalModifier = modifier;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) ->
            {
                return updateInlineActionButton(
                        icon,
                        text,
                        clickAction,
                        finalModifier,
                        changed,
                        defaultMask,
                        (Composer) scopeComposer,
                        (Integer) scopeChanged);
            });
        }
    }

    /**
     * A null function is ignored; Unit is returned so this fits lambdas that expect a value.
     */
    public static final Unit invokeCallback(Function0 function) {
        if (function != null) {
            function.invoke();
        }
        return Unit.INSTANCE;
    }

    public static final Unit updateInlineActionButton(
            UIImage icon,
            Text text,
            Function0 clickAction,
            Modifier modifier,
            int changed,
            int invalidationMask,
            Composer parentComposition,
            int invalidationCode) {
        // `changed | 1` sets the force bit, which is inside mask 1171 but not in 1170. The skip
        // test therefore fails, and the body runs again on this rerun.
        InlineActionButton(
                icon,
                text,
                clickAction,
                modifier,
                parentComposition,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                invalidationMask);
        return Unit.INSTANCE;
    }
}
