/*
 * Draws a Material 3 text field that filters, masks and length-limits typed text with a character
 * filter taken from a FeatureSource, and reports each edit through onTextChange.
 * MaskedInputContent resolves omitted arguments and remembers the focus flag, the visual mask and
 * its callbacks across compositions. It then builds a modifier chain with autofill and focus
 * tracking before calling TextField. Typed edits go through applyMask, autofill results through
 * emitText, and focus events through handleFocusChange into a shared MutableState that the
 * trailing-icon lambda reads. When the composer restarts the scope, recomposeMaskedInput replays
 * the call with the arguments already resolved.
 */
package ui.compose.input;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusState;

import androidx.compose.ui.graphics.Color;

import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import ui.style.Colors;

import androidx.compose.animation.AnimatedVisibilityKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model2.CharFilter;
import app.model2.FeatureSource;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import kotlin.ranges.RangesKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.text.StringsKt;

import androidx.compose.ui.unit.DpKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class MaskedInput {

    /**
     * Bit k of defaults marks the k-th parameter in declaration order as omitted, from 8 for
     * modifier up to 512 for trailingIcon; a set bit means the passed value is replaced by the
     * default chosen below. changed carries the caller's per-parameter comparison flags.
     */
    public static final void MaskedInputContent(
            final String value,
            final FeatureSource params,
            final Function1<? super String, Unit> onTextChange,
            Modifier modifier,
            boolean passwordVisible,
            boolean singleLine,
            int maxLines,
            boolean enabled,
            KeyboardOptions keyboardOptions,
            Function3 trailingIcon,
            Composer composer,
            final int changed,
            final int defaults) {
        Modifier modifier2;
        KeyboardOptions keyboardOptions2;
        boolean enabled2;
        boolean singleLine2;
        int maxLines2;
        boolean passwordVisible2;
        Function3 trailingIcon2;
        int i;
        int i2;
        int keyboardType;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        Composer $composer2 = composer.startRestartGroup(51106150);
        // Dirty flags per parameter, derived from the caller's changed and default masks
        if ((defaults & 1) != 0) {
            // An omitted argument gets both bits (6) so it counts as unchanged. When the caller
            // left the slot at 0, the composer compares value with its stored copy: 4 means
            // changed, 2 means same. Each later parameter uses the same scheme three bits further
            // left, e.g. 48 = 6 << 3 for params.
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = ($composer2.changed(value) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            // params, onTextChange and trailingIcon are compared by instance through
            // changedInstance rather than by equals.
            i |= $composer2.changedInstance(params) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= $composer2.changedInstance(onTextChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            i |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            i |= $composer2.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 16) != 0) {
            i |= 24576;
        } else if ((changed & 24576) == 0) {
            i |= $composer2.changed(passwordVisible) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            i |= 196608;
        } else if ((changed & 196608) == 0) {
            i |= $composer2.changed(singleLine) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            // maxLines and keyboardOptions have defaults that depend on other arguments, so when
            // omitted they are first recorded as unchanged (524288, 33554432). Their bits are
            // cleared again once the default is computed.
            i |= ((defaults & 64) != 0 || !$composer2.changed(maxLines)) ? 524288 : 1048576;
        }
        if ((defaults & 128) != 0) {
            i |= 12582912;
        } else if ((changed & 12582912) == 0) {
            i |= $composer2.changed(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            i2 = i | (((defaults & 256) != 0 || !$composer2.changed(keyboardOptions)) ? 33554432 : 67108864);
        } else {
            i2 = i;
        }
        if ((defaults & 512) != 0) {
            i2 |= 805306368;
        } else if ((changed & 805306368) == 0) {
            i2 |= $composer2.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        // 306783378 sets the "same" bit (2 << 3k) of every parameter slot, and the extra low bit
        // in 306783379 is the force flag. The body is skipped only when every parameter is
        // unchanged or omitted, nothing forces a run, and the composer allows skipping.
        if (((i2 & 306783379) ^ 306783378) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            Function3 localTrailingIcon = trailingIcon;
            passwordVisible2 = passwordVisible;
            singleLine2 = singleLine;
            maxLines2 = maxLines;
            enabled2 = enabled;
            keyboardOptions2 = keyboardOptions;
            trailingIcon2 = localTrailingIcon;
        } else {
            $composer2.startDefaults();
            // Bit 0 of changed is set when recomposeMaskedInput replays the call. While the stored
            // defaults are still valid, the defaults group is skipped and the passed arguments,
            // resolved in the earlier run, are used as they are.
            if ((changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // Masking with -3670017 and -234881025 clears the three bits of maxLines and of
                // keyboardOptions, so TextField gets neither a changed nor an unchanged claim for
                // them.
                if ((defaults & 64) != 0) {
                    i2 &= -3670017;
                }
                if ((defaults & 256) != 0) {
                    i2 &= -234881025;
                }
                passwordVisible2 = passwordVisible;
                singleLine2 = singleLine;
                maxLines2 = maxLines;
                enabled2 = enabled;
                keyboardOptions2 = keyboardOptions;
                trailingIcon2 = trailingIcon;
            } else {
                if ((defaults & 8) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 16) != 0) {
                    passwordVisible = false;
                }
                if ((defaults & 32) != 0) {
                    singleLine = true;
                }
                if ((defaults & 64) != 0) {
                    // This runs after singleLine has been defaulted, so an omitted maxLines
                    // follows the final singleLine: true gives 1, false gives Integer.MAX_VALUE.
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    i2 &= -3670017;
                }
                if ((defaults & 128) != 0) {
                    enabled = true;
                }
                if ((defaults & 256) != 0) {
                    // The default keyboard follows the filter type: DIGITS opens the number
                    // keyboard, and LETTERS and DIGITS_AND_LETTERS open the text keyboard, each
                    // with the Done action. Any other type throws NoWhenBranchMatchedException.
                    switch (params.getState().getType()) {
                        case DIGITS:
                            keyboardType = app.compose.bridge.KeyboardOptionsBridge.getNumber();
                            break;
                        case LETTERS:
                        case DIGITS_AND_LETTERS:
                            keyboardType = app.compose.bridge.KeyboardOptionsBridge.getText();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    keyboardOptions2 = app.compose.bridge.KeyboardOptionsBridge.create(0, false, keyboardType, app.compose.bridge.KeyboardOptionsBridge.getDone(), null, 17, null);
                    i2 &= -234881025;
                } else {
                    keyboardOptions2 = keyboardOptions;
                }
                if ((defaults & 512) != 0) {
                    trailingIcon2 = null;
                } else {
                    trailingIcon2 = trailingIcon;
                }
                passwordVisible2 = passwordVisible;
                singleLine2 = singleLine;
                maxLines2 = maxLines;
                enabled2 = enabled;
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(51106150, i2, -1, "at.mobility.ui.compose.input.MaskedInput (MaskedInput.kt:63)");
            }
            CharFilter charFilter = params.getState();
            // A blank pattern turns masking off: charFilter becomes null, which later selects
            // VisualTransformation.None and makes applyMask forward text untouched.
            if (StringsKt.isBlank(charFilter.getPattern())) {
                charFilter = null;
            }
            final RoundedCornerShape stateShape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(15));
            $composer2.startReplaceableGroup(240380015);
            // The focus flag is created once with false and survives recomposition, because no key
            // invalidates this remembered slot.
            Object it2 = $composer2.rememberedValue();
            if (it2 == Composer.Companion.getEmpty()) {
                it2 = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer2.updateRememberedValue(it2);
            }
            final MutableState isFocused$delegate2 = (MutableState) it2;
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(240382018);
            // The mask transformation is rebuilt only when charFilter differs from the previous
            // one, so typing does not create a new transformation on each recomposition.
            boolean z = $composer2.changed(charFilter);
            Object this_$iv = $composer2.rememberedValue();
            if (z || this_$iv == Composer.Companion.getEmpty()) {
                this_$iv = charFilter != null ? new MaskVisualTransformation(charFilter) : VisualTransformation.Companion.getNone();
                $composer2.updateRememberedValue(this_$iv);
            }
            final VisualTransformation maskVisualTransformation = (VisualTransformation) this_$iv;
            $composer2.endReplaceableGroup();
            List entries = params.getEntries();
            $composer2.startReplaceableGroup(240390369);
            // i9 holds the three flag bits of onTextChange; 256 means the composer saw a different
            // callback, which forces the autofill callback to be rebuilt.
            int i9 = i2 & 896;
            Object it5 = $composer2.rememberedValue();
            if (i9 == 256 || it5 == Composer.Companion.getEmpty()) {
                it5 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return MaskedInput.emitText(onTextChange, (String) obj);
                    }
                };
                $composer2.updateRememberedValue(it5);
            }
            final Function1 emitTextCallback = (Function1) it5;
            $composer2.endReplaceableGroup();
            // Autofill results for params' entries go through emitText straight to onTextChange
            // and skip applyMask, so they are neither filtered nor truncated.
            Modifier autofill = UtilComposeKt.autofill(Modifier.Companion, entries, emitTextCallback);
            $composer2.startReplaceableGroup(240392551);
            // i11 holds the bits of value; 4 means value changed, so the focus handler is rebuilt
            // to capture the current text.
            int i11 = i2 & 14;
            Object it3 = $composer2.rememberedValue();
            if (i11 == 4 || it3 == Composer.Companion.getEmpty()) {
                it3 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return MaskedInput.handleFocusChange(value, isFocused$delegate2, (FocusState) obj);
                    }
                };
                $composer2.updateRememberedValue(it3);
            }
            final Function1 function1 = (Function1) it3;
            $composer2.endReplaceableGroup();
            // The chain runs in this order: autofill, then focus tracking, then the caller's
            // modifier.
            final Modifier modifier3 = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(autofill, function1).then(modifier2);
            TextFieldDefaults this_$iv2 = TextFieldDefaults.INSTANCE;
            long focusedContainer = Colors.instance.getSurfaceBrightAlt();
            long unfocusedContainer = Colors.instance.getSurfaceBrightAlt();
            long cursorColor = Colors.instance.getSecondary();
            final TextFieldColors colors = app.compose.bridge.TextFieldDefaultsBridge.colors(this_$iv2, focusedContainer, unfocusedContainer, cursorColor,
                    app.compose.bridge.ColorBridge.getTransparent(), app.compose.bridge.ColorBridge.getTransparent(), $composer2, 0);
            final boolean disabled = !enabled2;
            $composer2.startReplaceableGroup(240406019);
            // The edit handler is rebuilt when either the filter instance or onTextChange changes;
            // otherwise an old lambda would keep using the previous CharFilter or callback.
            boolean z8 = $composer2.changedInstance(charFilter) | (i9 == 256);
            Object it4 = $composer2.rememberedValue();
            if (z8 || it4 == Composer.Companion.getEmpty()) {
                final CharFilter charFilter2 = charFilter;
                final Function1 function12 = onTextChange;
                it4 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return MaskedInput.applyMask(charFilter2, function12, (String) obj);
                    }
                };
                $composer2.updateRememberedValue(it4);
            }
            final Function1 function13 = (Function1) it4;
            $composer2.endReplaceableGroup();
            final ComposableLambda superPlaceholder = ComposableLambdaKt.composableLambda($composer2, 1384674827, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i5) {
                    // (i5 & 3) == 2 means the slot lambda was called with nothing changed, so it
                    // skips its body when the composer allows.
                    if ((i5 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1384674827, i5, -1, "at.mobility.ui.compose.input.MaskedInput.<anonymous> (MaskedInput.kt:82)");
                    }
                    // Shows the title from params in the hover-overlay color.
                    TextKt.text(params.getTitle(), null, false, Colors.instance.getHoverOverlay(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, composer2, 3072, 0, 524278);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            });
            final Function3 localTrailingIcon2 = trailingIcon2;
            final boolean localPasswordVisible = passwordVisible;
            // The dirty bits of value pass through at the same place in the first flag word. The
            // bits of keyboardOptions (>> 9) and maxLines (<< 6) are moved into their slots in the
            // second word.
            TextFieldKt.TextField(value, function13, modifier3, false, disabled, null, null, (Function2) superPlaceholder, null, (Function2) ComposableLambdaKt.composableLambda($composer2, -695908851, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i5) {
                    if ((i5 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-695908851, i5, -1, "at.mobility.ui.compose.input.MaskedInput.<anonymous> (MaskedInput.kt:113)");
                    }
                    if (localTrailingIcon2 != null) {
                        composer2.startReplaceableGroup(589901585);
                        // A caller-supplied icon receives (focused or passwordVisible) and not
                        // params.hasFeature(value). For example, focused true, passwordVisible
                        // false and hasFeature false gives true, while hasFeature true always
                        // gives false.
                        localTrailingIcon2.invoke(!((!MaskedInput.accessIsFocused(isFocused$delegate2) && !localPasswordVisible) || params.hasFeature(value)), composer2, 0);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(590040620);
                        // With no custom icon, the clear button fades in when value is non-empty
                        // and passwordVisible is false. The visibility content fades in only when
                        // passwordVisible is true, so the two are never shown together.
                        AnimatedVisibilityKt.AnimatedVisibility(value.length() > 0 && !localPasswordVisible, null, app.compose.bridge.EnterExitTransitionKtBridge.fadeIn$default(null, 0.0f, 3, null), app.compose.bridge.EnterExitTransitionKtBridge.fadeOut$default(null, 0.0f, 3, null), null, (Function3) ComposableLambdaKt.composableLambda(composer2, 494710409, true, new ClearButtonContent(onTextChange)), composer2, 200064, 18);
                        AnimatedVisibilityKt.AnimatedVisibility(localPasswordVisible, null, app.compose.bridge.EnterExitTransitionKtBridge.fadeIn$default(null, 0.0f, 3, null), app.compose.bridge.EnterExitTransitionKtBridge.fadeOut$default(null, 0.0f, 3, null), null, MaskedInputSingletons.INSTANCE.getVisibilityContent(), composer2, 200064, 18);
                        composer2.endReplaceableGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), null, null, null, false, maskVisualTransformation, keyboardOptions2, null, true, maxLines2, 0, null, stateShape, colors, $composer2, i11 | 818937856, ((i2 >> 9) & 458752) | 12582912 | ((i2 << 6) & 234881024), 0, 1654120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this body can trigger a restart;
        // otherwise the scope is told how to run this call again.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            final boolean z2 = passwordVisible2;
            final boolean z3 = singleLine2;
            final int i5 = maxLines2;
            final boolean z4 = enabled2;
            final KeyboardOptions keyboardOptions3 = keyboardOptions2;
            final Function3 localTrailingIcon3 = trailingIcon2;
            // The lambda captures the resolved values, not the caller's originals, so a restart
            // reuses them instead of computing the defaults again.
            endRestartGroup.updateScope((restartComposer, restartFlags) -> recomposeMaskedInput(value, params, onTextChange, modifier4, z2, z3, i5, z4, keyboardOptions3, localTrailingIcon3, changed, defaults, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    /**
     * updateChangedFlags(changed | 1) keeps the caller's comparison flags and adds the force bit,
     * which sends the body down the path that keeps already resolved defaults.
     */
    public static final Unit recomposeMaskedInput(String value, FeatureSource params, Function1 onTextChange, Modifier modifier,
            boolean passwordVisible, boolean singleLine, int maxLines, boolean enabled, KeyboardOptions keyboardOptions,
            Function3 trailingIcon, int changed, int defaults, Composer composer, int force) {
        MaskedInputContent(value, params, onTextChange, modifier, passwordVisible, singleLine, maxLines, enabled, keyboardOptions, trailingIcon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reading the Boolean from a composable subscribes that scope to later changes of the focus
     * state.
     */
    public static final boolean isFocused(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Writing a new Boolean invalidates the scopes that read the state, such as the trailing-icon
     * lambda.
     */
    public static final void setFocused(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Keeps only the characters the filter accepts, then truncates to getCount. With count 4, a
     * filtered "123456" becomes "1234", while "12" stays "12" because min stops the range at the
     * string's length. With a null filter the raw text is forwarded.
     */
    public static final Unit applyMask(CharFilter charFilter, Function1 onTextChange, String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        if (charFilter != null) {
            String filtered = charFilter.filter(newValue);
            onTextChange.invoke(StringsKt.substring(filtered, RangesKt.until(0, Math.min(filtered.length(), charFilter.getCount()))));
        } else {
            onTextChange.invoke(newValue);
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards autofill text unchanged, after throwing if that text is null.
     */
    public static final Unit emitText(Function1 onTextChange, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onTextChange.invoke(it);
        return Unit.INSTANCE;
    }

    public static final Unit handleFocusChange(String value, MutableState isFocused$delegate, FocusState focused) {
        Intrinsics.checkNotNullParameter(focused, "focused");
        // The flag becomes true only when focus is lost while the captured value is non-empty.
        // Gaining focus, or losing it with empty text, leaves the flag as it is, and this method
        // never sets it back to false.
        if (!focused.isFocused() && value.length() > 0) {
            setFocused(isFocused$delegate, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Accessor used by the trailing-icon lambda; it delegates to isFocused.
     */
    public static final boolean accessIsFocused(MutableState<Boolean> mutableState) {
        return isFocused(mutableState);
    }
}
