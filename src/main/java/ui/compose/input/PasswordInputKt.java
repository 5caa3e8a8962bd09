package ui.compose.input;

import J0.j_2;
import O0.r0_2;
import Rg.H_2;
import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;
import fh.l_2;
import l0.v_2;
import r1.E_2;
import r1.a0_2;
import r1.x_2;
import app.resources2.DrawableIds;
import sh.f_2;
import ui.style.Colors;
import t0.f1_2;
import t0.g1_2;
import t0.j0_2;
import t0.j1_2;
import text.Text;
import v0.E0_2;
import v0.O0_2;
import v0.k0_2;
import v0.k_2;
import x1.h_2;

public abstract class PasswordInputKt {
    /**
     * Composable password field: shows the value masked by default, with a trailing button that
     * toggles plain-text display. Bit i of defaultFlags marks parameter i as omitted; changedFlags
     * holds three bits per parameter, with bit 0 forcing recomposition on restart.
     */
    public static final void PasswordInput(final String value, final l_2 onTextChange, I0.g_2 modifier, Text placeholder, f_2 input, v_2 options, k_2 composer, final int changedFlags, final int defaultFlags) {
        int dirty;
        I0.g_2 currentModifier;
        Text text;
        f_2 inputTypeSet;
        gh.t_2.f(value, "value");
        gh.t_2.f(onTextChange, "onTextChange");
        k_2 restartComposer = composer.r(502188486);
        // Work out which parameters changed so the whole group can be skipped when none did.
        int valueDefault = defaultFlags & 1;
        if (valueDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (restartComposer.R(value) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // An omitted parameter is treated as static (both change bits set) so it never marks the
        // group dirty.
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= restartComposer.l(onTextChange) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changedFlags & 384) == 0) {
                dirty |= restartComposer.R(currentModifier) ? 256 : 128;
            }
        }
        int placeholderDefault = defaultFlags & 8;
        if (placeholderDefault != 0) {
            dirty |= 3072;
            text = placeholder;
        } else {
            text = placeholder;
            if ((changedFlags & 3072) == 0) {
                dirty |= restartComposer.R(text) ? 2048 : 1024;
            }
        }
        int inputDefault = defaultFlags & 16;
        if (inputDefault != 0) {
            dirty |= 24576;
            inputTypeSet = input;
        } else {
            inputTypeSet = input;
            if ((changedFlags & 24576) == 0) {
                dirty |= restartComposer.R(inputTypeSet) ? 16384 : 8192;
            }
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= (defaultFlags & 32) == 0 && restartComposer.R(options) ? 131072 : 65536;
        }
        // 74899 masks the "changed" bit of each parameter plus bit 0; a result of 74898 means
        // every parameter is unchanged, so the whole body is skipped when the composer allows.
        if ((74899 & dirty) == 74898 && restartComposer.v()) {
            restartComposer.B();
        } else {
            restartComposer.q();
            // Defaults are applied only on first composition or when forced; on a skipped restart
            // the previous values are kept.
            if ((changedFlags & 1) == 0 || restartComposer.G()) {
                // Fill in the default values of omitted parameters.
                currentModifier = modifierDefault != 0 ? I0.g_2.a_5 : currentModifier;
                text = placeholderDefault != 0 ? null : text;
                // By default the field is registered for autofill as a password.
                inputTypeSet = inputDefault != 0 ? sh.a_2.b(new j_2[]{j_2.Password}) : inputTypeSet;
                if ((defaultFlags & 32) != 0) {
                    options = new v_2(0, false, E_2.a.f(), x_2.b.b(), null, 17, null);
                    // Clears the change bits of options so the freshly built default is not
                    // compared as a changed parameter.
                    dirty &= -458753;
                }
            } else {
                restartComposer.B();
                if ((defaultFlags & 32) != 0) {
                    dirty &= -458753;
                }
            }
            restartComposer.P();
            if (v0.n_2.G()) {
                v0.n_2.S(502188486, dirty, -1, "at.mobility.ui.compose.input.PasswordInput (PasswordInput.kt:42)");
            }
            // No inputs are given, so the saved state is keyed only by its position in the
            // composition.
            Object[] inputs = new Object[0];
            restartComposer.e(-1681777290);
            Object remembered = restartComposer.f();
            k_2.a_2 composerCompanion = k_2.a;
            if (remembered == composerCompanion.a()) {
                remembered = (fh.a_2) () -> createVisibilityState();
                restartComposer.I(remembered);
            }
            fh.a_2 stateFactory = (fh.a_2) remembered;
            restartComposer.N();
            // Whether the password is shown in plain text; survives configuration changes.
            final k0_2 mutableState = (k0_2) F0.b_2.c(inputs, null, null, stateFactory, restartComposer, 3072, 6);
            I0.g_2 fillWidth = androidx.compose.foundation.layout.f_2.h(I0.g_2.a_5, 0.0f, 1, null);
            restartComposer.e(-1681771151);
            int callbackBits = dirty & 112;
            Object rememberedCallback = restartComposer.f();
            // The callback is rebuilt only when onTextChange changed (bit 32) or nothing is cached
            // yet; otherwise the cached lambda would keep calling an outdated handler.
            if (callbackBits == 32 || rememberedCallback == composerCompanion.a()) {
                rememberedCallback = (l_2) newText -> forwardTextChange(onTextChange, (String) newText);
                restartComposer.I(rememberedCallback);
            }
            l_2 onAutofill = (l_2) rememberedCallback;
            restartComposer.N();
            // Autofilled text goes through the same onTextChange path as typed text, and the
            // caller's modifier is appended after the full-width and autofill modifiers.
            I0.g_2 fieldModifier = UtilComposeKt.autofill(fillWidth, inputTypeSet, onAutofill).f(currentModifier);
            f1_2 colors = g1_2.a.d(0L, 0L, 0L, 0L, Colors.INSTANCE.getSurfaceBrightAlt(), Colors.INSTANCE.getSurfaceBrightAlt(), 0L, 0L, Colors.INSTANCE.getSecondary(), 0L, null, r0_2.b.e(), r0_2.b.e(),
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    restartComposer, 100884480, 432, 0, 0, 3072, 2147477199, 4095);
            k0.f_2 shape = k0.g_2.c(h_2.l(15));
            // The text is drawn in plain form while visible, otherwise masked with the
            // transformation's default mask character.
            a0_2 visualTransformation = isVisible(mutableState) ? a0_2.a.c() : new r1.H_2((char) 0, 1, null);
            final Text label = text;
            j1_2.a(value, onTextChange, fieldModifier, false, false, null, null, D0.c_2.b(restartComposer, 2033752897, true, new fh.p_2() {
                @Override
                public Object r(Object composerArg, Object changedArg) {
                    content((k_2) composerArg, ((Number) changedArg).intValue());
                    return H_2.a;
                }

                public final void content(k_2 composer2, int changed) {
                    if ((changed & 3) == 2 && composer2.v()) {
                        composer2.B();
                        return;
                    }
                    if (v0.n_2.G()) {
                        v0.n_2.S(2033752897, changed, -1, "at.mobility.ui.compose.input.PasswordInput.<anonymous> (PasswordInput.kt:54)");
                    }
                    Text placeholderText = label;
                    // With no placeholder given, the placeholder slot stays empty.
                    if (placeholderText != null) {
                        TextKt.Text(placeholderText, null, false, Colors.INSTANCE.getHoverOverlay(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, composer2, 3072, 0, 524278);
                    }
                    if (v0.n_2.G()) {
                        v0.n_2.R();
                    }
                }
            }), null, D0.c_2.b(restartComposer, -161475969, true, new fh.p_2() {
                @Override
                public Object r(Object composerArg, Object changedArg) {
                    content((k_2) composerArg, ((Number) changedArg).intValue());
                    return H_2.a;
                }

                public final void content(k_2 composer2, int changed) {
                    if ((changed & 3) == 2 && composer2.v()) {
                        composer2.B();
                        return;
                    }
                    if (v0.n_2.G()) {
                        v0.n_2.S(-161475969, changed, -1, "at.mobility.ui.compose.input.PasswordInput.<anonymous> (PasswordInput.kt:75)");
                    }
                    // The icon tracks the current visibility state, so it changes every time the
                    // toggle is pressed.
                    int iconRes = isPasswordShown(mutableState) ? DrawableIds.password_show : DrawableIds.password_hide;
                    composer2.e(1780087782);
                    boolean stateChanged = composer2.R(mutableState);
                    Object rememberedToggle = composer2.f();
                    // The toggle lambda is rebuilt only when the state object itself changes; it
                    // reads the state on each call, so it never inverts a stale value.
                    if (stateChanged || rememberedToggle == k_2.a.a()) {
                        rememberedToggle = (fh.a_2) () -> togglePasswordShown(mutableState);
                        composer2.I(rememberedToggle);
                    }
                    fh.a_2 onToggle = (fh.a_2) rememberedToggle;
                    composer2.N();
                    j0_2.a(onToggle, null, false, null, null, D0.c_2.b(composer2, 213828994, true, new PasswordToggleIcon(iconRes)), composer2, 196608, 30);
                    if (v0.n_2.G()) {
                        v0.n_2.R();
                    }
                }
            }), null, null, null, false, visualTransformation, options, null, true, 0, 0, null, shape, colors, restartComposer, (dirty & 14) | 817889280 | callbackBits, (dirty & 458752) | 12582912, 0, 1916280);
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        // Schedules a restart with the same arguments; the finals capture the defaulted values, so
        // a restart does not apply defaults again.
        O0_2 scope = restartComposer.y();
        if (scope != null) {
            final I0.g_2 finalModifier = currentModifier;
            final Text finalText = text;
            final f_2 finalInputTypeSet = inputTypeSet;
            final v_2 finalOptions = options;
            scope.a((composerArg, changedArg) -> restartPasswordInput(value, onTextChange, finalModifier, finalText, finalInputTypeSet, finalOptions, changedFlags, defaultFlags, (k_2) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Returns an observable state initialised to false, meaning hidden.
     */
    public static final k0_2 createVisibilityState() {
        return v0.f1_2.j(Boolean.FALSE, null, 2, null);
    }

    public static final boolean isVisible(k0_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    public static final void setVisible(k0_2 mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Inverts the current visibility; this is called on each press of the trailing button.
     */
    private static H_2 togglePasswordShown(k0_2 mutableState) {
        setPasswordShown(mutableState, !isPasswordShown(mutableState));
        return H_2.a;
    }

    public static final H_2 forwardTextChange(l_2 function1, String it) {
        gh.t_2.f(it, "it");
        function1.h(it);
        return H_2.a;
    }

    public static final H_2 restartPasswordInput(String str, l_2 function1, I0.g_2 modifier, Text text, f_2 inputTypeSet, v_2 keyboardOptions, int changedFlags, int defaultFlags, k_2 composer, int changed) {
        // Sets bit 0 of changedFlags so the restarted call recomposes instead of skipping.
        PasswordInput(str, function1, modifier, text, inputTypeSet, keyboardOptions, composer, E0_2.a(changedFlags | 1), defaultFlags);
        return H_2.a;
    }

    public static final boolean isPasswordShown(k0_2 mutableState) {
        return isVisible(mutableState);
    }

    public static final void setPasswordShown(k0_2 mutableState, boolean z) {
        setVisible(mutableState, z);
    }
}
