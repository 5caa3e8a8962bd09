/*
 * Provides two text-input composables built on the material3 TextField. AutofillInput keeps its
 * own text and an autofilled flag in remembered MutableState: the autofill modifier's callback
 * sets the flag, ordinary edits clear it, and the flag together with highlight picks the
 * background. FormInputField is controlled by its caller: it shows value, sends every edit through
 * onLimitedTextChange so text longer than maxLength is dropped, and draws an optional label and
 * either a supplied trailing icon or a clear button. Both record which parameters changed in a
 * dirty mask, skip their body when nothing changed, and register a restart lambda
 * (autofillInputWithFlags, formInputFieldWithFlags) that calls them again with the resolved
 * arguments.
 */
package ui.compose.input;

import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import ui.style.Colors;

import app.ticketing.Text;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class InputFieldKt {
    /**
     * Composable whose text and autofilled flag live in local remembered state. In defaults, bit 1
     * marks an omitted modifier, bit 2 omitted autofillTypes and bit 4 an omitted highlight. The
     * changed argument carries the caller's per-argument change slots in the same layout as dirty.
     */
    public static final void AutofillInput(Modifier modifier, ImmutableList autofillTypes, boolean highlight, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1323100607);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // An omitted parameter fills its slot with 6, which includes the unchanged bit. Otherwise,
        // unless the caller already filled the slot, the composer is asked and the slot gets 4
        // when the argument changed or 2 when it did not.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int typesDefault = defaults & 2;
        ImmutableList currentTypes;
        if (typesDefault != 0) {
            dirty |= 0x30;
            currentTypes = autofillTypes;
        } else if ((changed & 0x30) == 0) {
            currentTypes = autofillTypes;
            dirty |= restartComposer.changed(autofillTypes) ? 32 : 16;
        } else {
            currentTypes = autofillTypes;
        }
        // Same scheme in the third slot: 0x180 when omitted, 256 when changed, 128 when unchanged.
        int highlightDefault = defaults & 4;
        if (highlightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(highlight) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the unchanged bits 2, 16 and 128 of the three slots. It equals
        // 146 only when every argument is unchanged or omitted and bit 0, which the restart lambda
        // ORs in, is clear. So dirty 0x92 can skip, while a changed modifier (4 instead of 2)
        // leaves 0x90 and runs the body.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are substituted only when the body runs. On the skip path the passed values
            // are kept and captured by the restart lambda below.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (typesDefault != 0) {
                currentTypes = ExtensionsKt.persistentListOf();
            }
            if (highlightDefault != 0) {
                highlight = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1323100607, dirty, -1, "at.mobility.ui.compose.input.AutofillInput (InputField.kt:85)");
            }
            // Each remembered value sits in its own replaceable group and is created only when
            // rememberedValue returns the Empty sentinel. Later recompositions get the same object
            // back, so the text and the flag survive recomposition.
            restartComposer.startReplaceableGroup(-176294939);
            Object rememberedText = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedText == composerCompanion.getEmpty()) {
                // Text starts empty. Because it is a MutableState, reads made while composing
                // subscribe this scope to later writes.
                rememberedText = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default("", null, 2, null);
                restartComposer.updateRememberedValue(rememberedText);
            }
            MutableState textState = (MutableState) rememberedText;
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-176293112);
            Object rememberedFlag = restartComposer.rememberedValue();
            if (rememberedFlag == composerCompanion.getEmpty()) {
                // The flag starts false, so a newly shown field is not highlighted until the
                // autofill callback supplies a value.
                rememberedFlag = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(rememberedFlag);
            }
            MutableState autofilledState = (MutableState) rememberedFlag;
            restartComposer.endReplaceableGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            restartComposer.startReplaceableGroup(-176287231);
            Object rememberedAutofill = restartComposer.rememberedValue();
            if (rememberedAutofill == composerCompanion.getEmpty()) {
                // Remembered without keys because it only captures the two remembered states,
                // whose identity does not change between recompositions.
                rememberedAutofill = (Function1) input -> onAutofillValueChange(textState, autofilledState, (String) input);
                restartComposer.updateRememberedValue(rememberedAutofill);
            }
            Function1 onAutofill = (Function1) rememberedAutofill;
            restartComposer.endReplaceableGroup();
            // The background is highlighted while the value came from autofill
            Modifier fieldModifier = app.compose.bridge.BackgroundKtBridge.background$default(UtilComposeKt.autofill(modifierCompanion, currentTypes, onAutofill),
                    readFlag(autofilledState) && highlight ? ColorKt.Color(4294966759L) : app.compose.bridge.ColorBridge.getTransparent(), null, 2, null).then(currentModifier);
            // Reading the state here ties this restart scope to it, so a write from either
            // callback recomposes the field.
            String currentText = readText(textState);
            restartComposer.startReplaceableGroup(-176277814);
            Object rememberedChange = restartComposer.rememberedValue();
            if (rememberedChange == composerCompanion.getEmpty()) {
                // Every manual edit goes through onPlainValueChange, which clears the flag, so the
                // highlight disappears at the first keystroke after an autofill.
                rememberedChange = (Function1) input -> onPlainValueChange(textState, autofilledState, (String) input);
                restartComposer.updateRememberedValue(rememberedChange);
            }
            Function1 onChange = (Function1) rememberedChange;
            restartComposer.endReplaceableGroup();
            // The entered text stays in this composable's state; the function receives no value or
            // change callback from its caller.
            TextFieldKt.TextField(currentText, onChange, fieldModifier, false, false, null, null, null, null, null, null, null, null, false, null, null, null,
                    false, 0, 0, null, null, null, restartComposer, 48, 0, 0, 8388600);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets this group be recomposed on its own. The lambda re-enters with the
        // already resolved modifier, list and highlight plus the original defaults bits.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            ImmutableList finalTypes = currentTypes;
            boolean finalHighlight = highlight;
            scope.updateScope((nextComposer, force) -> autofillInputWithFlags(finalModifier, finalTypes, finalHighlight, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Handed to the autofill modifier. It stores the suggested text and marks it as autofilled,
     * which switches on the highlight when highlight is true.
     */
    public static final Unit onAutofillValueChange(MutableState textState, MutableState autofilledState, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        writeText(textState, it);
        writeFlag(autofilledState, true);
        return Unit.INSTANCE;
    }

    /**
     * Used for every ordinary edit, including clearing to an empty string, and always resets the
     * flag to false.
     */
    public static final Unit onPlainValueChange(MutableState textState, MutableState autofilledState, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        writeText(textState, it);
        writeFlag(autofilledState, false);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. ORing bit 0 into changed makes the 0x93 check in AutofillInput fail, so
     * the restarted call runs its body even when all arguments compare equal.
     */
    public static final Unit autofillInputWithFlags(Modifier modifier, ImmutableList autofillTypes, boolean highlight, int changed, int defaults, Composer composer, int force) {
        AutofillInput(modifier, autofillTypes, highlight, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Unchecked casts are sound here because textState is created with a String, the flag state
     * with Boolean.FALSE, and in this class only writeText and writeFlag store into them.
     */
    public static final String readText(MutableState state) {
        return (String) state.getValue();
    }

    public static final void writeText(MutableState state, String text) {
        state.setValue(text);
    }

    public static final boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void writeFlag(MutableState state, boolean flag) {
        state.setValue(Boolean.valueOf(flag));
    }

    /**
     * Caller-controlled field that shows value and reports edits through onTextChange. Bits 1 to
     * 0x100 of defaults mark omitted parameters in declaration order. Omitted ones resolve to
     * Modifier.Companion, no length limit (Integer.MAX_VALUE), no trailing icon, clearable true,
     * no label, KeyboardOptions default and a 15 dp rounded shape.
     */
    public static final void FormInputField(String value, Modifier modifier, int maxLength, Function2 trailingIcon, boolean clearable, Text label, KeyboardOptions keyboardOptions, Shape shape, Function1 onTextChange, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Checked before any group is started, so a null from a Java caller fails before the
        // composer is touched.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        Composer restartComposer = composer.startRestartGroup(1686603062);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(value) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        int maxLengthDefault = defaults & 4;
        if (maxLengthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(maxLength) ? 256 : 128;
        }
        int trailingDefault = defaults & 8;
        Function2 currentTrailing;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            currentTrailing = trailingIcon;
        } else if ((changed & 0xc00) == 0) {
            currentTrailing = trailingIcon;
            // Lambdas are compared with changedInstance, which checks identity, so passing a new
            // lambda instance on each call counts as a change.
            dirty |= restartComposer.changedInstance(trailingIcon) ? 2048 : 1024;
        } else {
            currentTrailing = trailingIcon;
        }
        int clearableDefault = defaults & 0x10;
        if (clearableDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(clearable) ? 16384 : 8192;
        }
        int labelDefault = defaults & 0x20;
        Text currentLabel;
        if (labelDefault != 0) {
            dirty |= 0x30000;
            currentLabel = label;
        } else {
            currentLabel = label;
            if ((changed & 0x30000) == 0) {
                dirty |= restartComposer.changed(label) ? 131072 : 65536;
            }
        }
        int keyboardDefault = defaults & 0x40;
        if (keyboardDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(keyboardOptions) ? 1048576 : 524288;
        }
        // The shape slot is always filled. When shape is omitted it is recorded as unchanged
        // (4194304) because its real value is only computed in the defaults block.
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && restartComposer.changed(shape) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(onTextChange) ? 67108864 : 33554432;
        }
        Modifier currentModifier;
        KeyboardOptions currentKeyboard;
        Shape currentShape;
        // 0x2492493 selects bit 0 plus the unchanged bit of each of the nine 3-bit slots (2, 16,
        // 128 and so on up to 0x2000000 for onTextChange). The body is skipped only when all nine
        // report unchanged and bit 0 is clear.
        if ((0x2492493 & dirty) == 38347922 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentKeyboard = keyboardOptions;
            currentShape = shape;
        } else {
            // The default computation is bracketed by startDefaults and endDefaults. When bit 0 is
            // set by the restart lambda and the composer still holds valid defaults, that block is
            // skipped and the passed arguments, already resolved in the previous run, are used as
            // they are.
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    // Clears the shape slot (bits 22 to 24) so TextField receives no claim about
                    // whether a defaulted shape changed and checks it itself.
                    dirty &= 0xfe3fffff;
                }
                currentModifier = modifier;
                currentKeyboard = keyboardOptions;
                currentShape = shape;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                } else {
                    currentModifier = modifier;
                }
                if (maxLengthDefault != 0) {
                    maxLength = Integer.MAX_VALUE;
                }
                // An omitted label resolves to null, which the label lambda treats as nothing to
                // draw.
                Text defaultedLabel = null;
                if (trailingDefault != 0) {
                    currentTrailing = null;
                }
                if (clearableDefault != 0) {
                    clearable = true;
                }
                if (labelDefault == 0) {
                    defaultedLabel = currentLabel;
                }
                if (keyboardDefault != 0) {
                    currentKeyboard = KeyboardOptions.Companion.getDefault();
                } else {
                    currentKeyboard = keyboardOptions;
                }
                if ((defaults & 0x80) != 0) {
                    // A new shape object is built each time the defaults are computed, which is
                    // why its dirty slot is cleared on the next line.
                    currentShape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(15));
                    dirty &= 0xfe3fffff;
                    currentLabel = defaultedLabel;
                } else {
                    currentShape = shape;
                    currentLabel = defaultedLabel;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1686603062, dirty, -1, "at.mobility.ui.compose.input.FormInputField (InputField.kt:37)");
            }
            // Field colors come from the shared Colors palette: surfaceBrightAlt twice and
            // secondary, plus two transparent values.
            TextFieldDefaults fieldDefaults = TextFieldDefaults.INSTANCE;
            Colors colors = Colors.instance;
            long surfaceColor = colors.getSurfaceBrightAlt();
            long unfocusedSurfaceColor = colors.getSurfaceBrightAlt();
            long cursorColor = colors.getSecondary();
            Color.Companion colorCompanion = Color.Companion;
            TextFieldColors fieldColors = app.compose.bridge.TextFieldDefaultsBridge.colors(fieldDefaults, surfaceColor, unfocusedSurfaceColor, cursorColor,
                    app.compose.bridge.ColorBridge.getTransparent(), app.compose.bridge.ColorBridge.getTransparent(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1729062959);
            // The length-limiting callback is rebuilt when maxLength's slot equals 256 (changed)
            // or onTextChange's slot equals 67108864 (changed). Otherwise the remembered lambda,
            // which captures both values, is still current and is reused.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((0xe000000 & dirty) == 67108864 ? 1 : 0);
            Object rememberedChange = restartComposer.rememberedValue();
            if (invalid != 0 || rememberedChange == Composer.Companion.getEmpty()) {
                // Copied into a local because maxLength is reassigned above, and a Java lambda can
                // only capture effectively final variables.
                int limit = maxLength;
                rememberedChange = (Function1) input -> onLimitedTextChange(limit, onTextChange, (String) input);
                restartComposer.updateRememberedValue(rememberedChange);
            }
            Function1 limitedChange = (Function1) rememberedChange;
            restartComposer.endReplaceableGroup();
            // Final copy for the label lambda. When it is null the label slot is still passed but
            // renders nothing.
            Text labelText = currentLabel;
            ComposableLambda labelContent = ComposableLambdaKt.composableLambda(restartComposer, -260374885, true, new Function2() {
                public final void content(Composer inner, int innerChanged) {
                    // A value of 2 in the low two bits means the lambda was called with nothing
                    // changed and bit 0 clear, so its content can be skipped.
                    if ((innerChanged & 3) == 2 && inner.getSkipping()) {
                        inner.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-260374885, innerChanged, -1,
                                    "at.mobility.ui.compose.input.FormInputField.<anonymous> (InputField.kt:41)");
                        }
                        if (labelText != null) {
                            long labelColor = Colors.instance.getLabelText();
                            TextKt.text(labelText, null, false, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                    null, null, false, inner, 3072, 0, 524278);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            });
            // Final copies captured by the trailing-icon lambda.
            Function2 trailing = currentTrailing;
            boolean showClear = clearable;
            // The trailing lambda is always passed, even when it draws nothing. The packed flags
            // move this function's dirty slots to the positions of the same arguments here: value
            // stays under mask 0xe (argument 0), and modifier moves from bits 4–6 to 7–9 (argument
            // 2). Keyboard options move from bits 19–21 to 16–18 of the second word (argument 15),
            // clearable from bits 13–15 to 22–24 (argument 17), and shape from bits 22–24 to 4–6
            // of the third word (argument 21).
            TextFieldKt.TextField(value, limitedChange, currentModifier, false, false, null, null, (Function2) labelContent, null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1076422115, true, new Function2() {
                public static final Unit clearText(Function1 onChange) {
                    onChange.invoke("");
                    return Unit.INSTANCE;
                }

                public final void content(Composer inner, int innerChanged) {
                    if ((innerChanged & 3) == 2 && inner.getSkipping()) {
                        inner.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1076422115, innerChanged, -1,
                                    "at.mobility.ui.compose.input.FormInputField.<anonymous> (InputField.kt:62)");
                        }
                        // A supplied trailing icon always takes precedence. The clear button is
                        // considered only when none was given and clearable is true.
                        if (trailing != null) {
                            // Each branch opens a group with its own key, so switching branches
                            // discards the other branch's remembered slots instead of reusing
                            // them.
                            inner.startReplaceableGroup(-1884271096);
                            trailing.invoke(inner, 0);
                            inner.endReplaceableGroup();
                        } else if (showClear) {
                            inner.startReplaceableGroup(-1884187892);
                            // The button appears only when there is text to clear, so an empty
                            // value shows no icon even when clearable is true.
                            if (value.length() > 0) {
                                inner.startReplaceableGroup(631958809);
                                // The click handler captures onTextChange, so it is rebuilt only
                                // when that callback changes.
                                boolean callbackChanged = inner.changed(onTextChange);
                                Function1 callback = onTextChange;
                                Object rememberedClick = inner.rememberedValue();
                                if (callbackChanged || rememberedClick == Composer.Companion.getEmpty()) {
                                    // Clearing calls onTextChange directly with an empty string
                                    // and bypasses the length limit, which an empty string always
                                    // passes.
                                    rememberedClick = (Function0) () -> clearText(callback);
                                    inner.updateRememberedValue(rememberedClick);
                                }
                                Function0 onClick = (Function0) rememberedClick;
                                inner.endReplaceableGroup();
                                IconButtonKt.IconButton(onClick, null, false, null, null, null, InputFieldSingletons.INSTANCE.getTrailingIconContent(), inner, 1572864, 62);
                            }
                            inner.endReplaceableGroup();
                        } else {
                            // An empty group keeps the group layout consistent for the case where
                            // no icon is drawn.
                            inner.startReplaceableGroup(-1883864035);
                            inner.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }), null, null, null, false, null, currentKeyboard, null, clearable, 0, 0, null, currentShape, fieldColors, restartComposer,
                    dirty & 0xe | 0x30c00000 | dirty << 3 & 0x380, 0x70000 & dirty >> 3 | dirty << 9 & 0x1c00000, dirty >> 18 & 0x70,
                    1932664);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The lambda re-enters with the resolved values, including the computed default shape, so
        // a restart that skips the defaults block still has them.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            int finalMaxLength = maxLength;
            Function2 finalTrailing = currentTrailing;
            boolean finalClearable = clearable;
            Text finalLabel = currentLabel;
            KeyboardOptions finalKeyboard = currentKeyboard;
            Shape finalShape = currentShape;
            scope.updateScope((nextComposer, force) -> formInputFieldWithFlags(value, finalModifier, finalMaxLength, finalTrailing, finalClearable, finalLabel, finalKeyboard, finalShape, onTextChange, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * An edit longer than maxLength is dropped whole rather than truncated, so the field keeps
     * showing the old value. With maxLength 4 and value "1234", typing 5 yields "12345" (length 5
     * > 4) and onChange is not called. Pasting "abcdef" into an empty field is ignored the same
     * way.
     */
    public static final Unit onLimitedTextChange(int maxLength, Function1 onChange, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.length() <= maxLength) {
            onChange.invoke(it);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for FormInputField. Bit 0 is ORed into changed so the restarted call
     * runs its body and, while defaults stay valid, reuses the resolved values passed in.
     */
    public static final Unit formInputFieldWithFlags(String value, Modifier modifier, int maxLength, Function2 trailingIcon, boolean clearable, Text label, KeyboardOptions keyboardOptions, Shape shape, Function1 onTextChange, int changed, int defaults, Composer composer, int force) {
        FormInputField(value, modifier, maxLength, trailingIcon, clearable, label, keyboardOptions, shape, onTextChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
