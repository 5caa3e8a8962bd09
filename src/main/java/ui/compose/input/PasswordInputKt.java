/*
 * Renders a password text field with a show/hide toggle and autofill support. PasswordInput first
 * builds a dirty mask of which parameters changed and skips the whole group when none did.
 * Otherwise it fills in defaults for omitted parameters, then draws a full-width rounded TextField
 * whose text is masked unless a saveable boolean state is true. The trailing icon button flips
 * that state through togglePasswordShown. After drawing, it registers restartPasswordInput so the
 * composer can re-run it alone with the already resolved arguments.
 */
package ui.compose.input;

import androidx.compose.ui.autofill.AutofillType;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.ImeAction;
import app.resources2.DrawableIds;
import kotlinx.collections.immutable.PersistentSet;
import ui.style.Colors;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextFieldKt;
import app.ticketing.Text;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class PasswordInputKt {
    /**
     * value and onTextChange are required and null-checked. In defaultFlags, bits 1, 2, 4, 8, 16
     * and 32 stand for value, onTextChange, modifier, placeholder, input and options; a set bit
     * marks that parameter's change slot as fully set. changedFlags carries the caller's bits in
     * the same slots.
     */
    public static final void PasswordInput(final String value, final Function1 onTextChange, androidx.compose.ui.Modifier modifier, Text placeholder, PersistentSet input, KeyboardOptions options, Composer composer, final int changedFlags, final int defaultFlags) {
        int dirty;
        androidx.compose.ui.Modifier currentModifier;
        Text text;
        PersistentSet inputTypeSet;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        Composer restartComposer = composer.startRestartGroup(502188486);
        // Work out which parameters changed so the whole group can be skipped when none did.
        int valueDefault = defaultFlags & 1;
        if (valueDefault != 0) {
            // The value slot uses mask 6: 4 when the composer sees a new string, 2 when it is
            // equal. Nonzero caller bits in that mask are kept as they are.
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (restartComposer.changed(value) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            // The callback is compared by instance, not by equality: 32 marks a new function
            // object and 16 the same one.
            dirty |= restartComposer.changedInstance(onTextChange) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changedFlags & 384) == 0) {
                dirty |= restartComposer.changed(currentModifier) ? 256 : 128;
            }
        }
        int placeholderDefault = defaultFlags & 8;
        if (placeholderDefault != 0) {
            dirty |= 3072;
            text = placeholder;
        } else {
            text = placeholder;
            if ((changedFlags & 3072) == 0) {
                dirty |= restartComposer.changed(text) ? 2048 : 1024;
            }
        }
        int inputDefault = defaultFlags & 16;
        if (inputDefault != 0) {
            dirty |= 24576;
            inputTypeSet = input;
        } else {
            inputTypeSet = input;
            if ((changedFlags & 24576) == 0) {
                dirty |= restartComposer.changed(inputTypeSet) ? 16384 : 8192;
            }
        }
        if ((196608 & changedFlags) == 0) {
            // The options slot gets 65536 when omitted or equal and 131072 when changed. The
            // caller's own bits in 196608 bypass the check.
            dirty |= (defaultFlags & 32) == 0 && restartComposer.changed(options) ? 131072 : 65536;
        }
        // 74899 keeps bit 1 plus the low bit of every slot. If all six parameters report
        // unchanged, dirty holds 2|16|128|1024|8192|65536 = 74898, the test matches, and the group
        // is skipped only when the composer also allows skipping. A set bit 1 or any changed slot
        // forces drawing.
        if ((74899 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Defaults are computed on a normal call (bit 1 clear) or when the composer reports
            // earlier defaults as invalid. restartPasswordInput ORs bit 1 in, so a restart keeps
            // the values it passes back.
            if ((changedFlags & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                // Fill in the default values of omitted parameters.
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                text = placeholderDefault != 0 ? null : text;
                // An omitted input set defaults to a set holding only the password autofill type.
                inputTypeSet = inputDefault != 0 ? kotlinx.collections.immutable.ExtensionsKt.persistentSetOf(new AutofillType[]{AutofillType.Password}) : inputTypeSet;
                if ((defaultFlags & 32) != 0) {
                    // Omitted options default to a keyboard built by the bridge with its password
                    // type and Done action.
                    options = app.compose.bridge.KeyboardOptionsBridge.create(0, false, app.compose.bridge.KeyboardOptionsBridge.getPassword(), app.compose.bridge.KeyboardOptionsBridge.getDone(), null, 17, null);
                    // -458753 is ~458752, which clears bits 65536, 131072 and 262144, so the
                    // options bits later forwarded to TextField are zero for a defaulted value.
                    dirty &= -458753;
                }
            } else {
                // Skips the defaults group so the previously resolved parameters stand.
                restartComposer.skipToGroupEnd();
                if ((defaultFlags & 32) != 0) {
                    dirty &= -458753;
                }
            }
            restartComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(502188486, dirty, -1, "at.mobility.ui.compose.input.PasswordInput (PasswordInput.kt:42)");
            }
            // With no inputs, rememberSaveable has no key that could reset the saved state.
            Object[] inputs = new Object[0];
            restartComposer.startReplaceableGroup(-1681777290);
            Object remembered = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The factory lambda is remembered once, so rememberSaveable gets the same init
            // function on every pass.
            if (remembered == composerCompanion.getEmpty()) {
                remembered = (kotlin.jvm.functions.Function0) () -> createVisibilityState();
                restartComposer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 stateFactory = (kotlin.jvm.functions.Function0) remembered;
            restartComposer.endReplaceableGroup();
            // Whether the password is shown in plain text; survives configuration changes.
            final MutableState mutableState = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, stateFactory, restartComposer, 0);
            androidx.compose.ui.Modifier fillWidth = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null);
            restartComposer.startReplaceableGroup(-1681771151);
            int callbackBits = dirty & 112;
            Object rememberedCallback = restartComposer.rememberedValue();
            // Rebuilt when onTextChange arrives as a new instance (slot bits 32) or on first
            // composition. Otherwise the remembered lambda keeps forwarding to the callback it
            // captured.
            if (callbackBits == 32 || rememberedCallback == composerCompanion.getEmpty()) {
                rememberedCallback = (Function1) newText -> forwardTextChange(onTextChange, (String) newText);
                restartComposer.updateRememberedValue(rememberedCallback);
            }
            Function1 onAutofill = (Function1) rememberedCallback;
            restartComposer.endReplaceableGroup();
            // Autofill is attached before the caller's modifier. Its callback passes filled-in
            // text to onTextChange just like typed text.
            androidx.compose.ui.Modifier fieldModifier = UtilComposeKt.autofill(fillWidth, kotlin.collections.CollectionsKt.toList(inputTypeSet), onAutofill).then(currentModifier);
            TextFieldColors colors = app.compose.bridge.TextFieldDefaultsBridge.colors(TextFieldDefaults.INSTANCE, Colors.instance.getSurfaceBrightAlt(), Colors.instance.getSurfaceBrightAlt(), app.compose.bridge.ColorBridge.getTransparent(), app.compose.bridge.ColorBridge.getTransparent(),
                    restartComposer, 0);
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(15));
            // While the state is false, its initial value, PasswordVisualTransformation masks
            // every character. When it is true, the raw text is shown.
            VisualTransformation visualTransformation = isVisible(mutableState) ? VisualTransformation.Companion.getNone() : new androidx.compose.ui.text.input.PasswordVisualTransformation();
            final Text label = text;
            // The first lambda draws the placeholder and the second the toggle button. The field
            // calls onTextChange directly. The trailing int arguments merge value bits (dirty &
            // 14), callback bits and options bits (dirty & 458752) into TextField's own masks.
            TextFieldKt.TextField(value, onTextChange, fieldModifier, false, false, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 2033752897, true, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer2, int changed) {
                    // Skips only when changed & 3 is 2 and the composer can skip.
                    if ((changed & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(2033752897, changed, -1, "at.mobility.ui.compose.input.PasswordInput.<anonymous> (PasswordInput.kt:54)");
                    }
                    Text placeholderText = label;
                    // With a null placeholder, the default, this lambda draws nothing.
                    if (placeholderText != null) {
                        TextKt.text(placeholderText, null, false, Colors.instance.getHoverOverlay(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, composer2, 3072, 0, 524278);
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -161475969, true, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer2, int changed) {
                    if ((changed & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-161475969, changed, -1, "at.mobility.ui.compose.input.PasswordInput.<anonymous> (PasswordInput.kt:75)");
                    }
                    // Picks password_show while the text is shown and password_hide while it is
                    // masked. It is recomputed on each pass, so the icon follows the state.
                    int iconRes = isPasswordShown(mutableState) ? DrawableIds.password_show : DrawableIds.password_hide;
                    composer2.startReplaceableGroup(1780087782);
                    boolean stateChanged = composer2.changed(mutableState);
                    Object rememberedToggle = composer2.rememberedValue();
                    // Rebuilt when the composer reports the state object changed, else reused. The
                    // lambda reads the current value when clicked, so one click turns false into
                    // true and the next turns it back.
                    if (stateChanged || rememberedToggle == Composer.Companion.getEmpty()) {
                        rememberedToggle = (kotlin.jvm.functions.Function0) () -> togglePasswordShown(mutableState);
                        composer2.updateRememberedValue(rememberedToggle);
                    }
                    kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) rememberedToggle;
                    composer2.endReplaceableGroup();
                    // A new PasswordToggleIcon carries the chosen drawable id into the button's
                    // content.
                    IconButtonKt.IconButton(onToggle, null, false, null, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 213828994, true, new PasswordToggleIcon(iconRes)), composer2, 1572864, 62);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }), null, null, null, false, visualTransformation, options, null, true, 0, 0, null, shape, colors, restartComposer, (dirty & 14) | 817889280 | callbackBits, (dirty & 458752) | 12582912, 0, 1916280);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing can re-run this group. Otherwise the
        // registered lambda replays the call with the resolved modifier, placeholder, input set
        // and options and the original flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier finalModifier = currentModifier;
            final Text finalText = text;
            final PersistentSet finalInputTypeSet = inputTypeSet;
            final KeyboardOptions finalOptions = options;
            scope.updateScope((composerArg, changedArg) -> restartPasswordInput(value, onTextChange, finalModifier, finalText, finalInputTypeSet, finalOptions, changedFlags, defaultFlags, (Composer) composerArg, (Integer) changedArg));
        }
    }

    public static final MutableState createVisibilityState() {
        // Starts as false, so the field opens masked.
        return app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }

    public static final boolean isVisible(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    public static final void setVisible(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    private static Unit togglePasswordShown(MutableState mutableState) {
        // Reads then writes the same state. The write makes readers such as the transformation
        // choice and the icon choice draw again.
        setPasswordShown(mutableState, !isPasswordShown(mutableState));
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null string before the caller's callback sees it; used as the autofill callback.
     */
    public static final Unit forwardTextChange(Function1 function1, String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        function1.invoke(it);
        return Unit.INSTANCE;
    }

    public static final Unit restartPasswordInput(String str, Function1 function1, androidx.compose.ui.Modifier modifier, Text text, PersistentSet inputTypeSet, KeyboardOptions keyboardOptions, int changedFlags, int defaultFlags, Composer composer, int changed) {
        // Re-enters PasswordInput with bit 1 ORed into changedFlags and passed through
        // updateChangedFlags, which the defaults check then reads.
        PasswordInput(str, function1, modifier, text, inputTypeSet, keyboardOptions, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Returns the same value as isVisible. The toggle and the icon choice use this pair, while the
     * transformation reads isVisible directly.
     */
    public static final boolean isPasswordShown(MutableState mutableState) {
        return isVisible(mutableState);
    }

    public static final void setPasswordShown(MutableState mutableState, boolean z) {
        setVisible(mutableState, z);
    }
}
