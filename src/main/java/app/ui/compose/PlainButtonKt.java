package app.ui.compose;

import app.ticketing.Text;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import Rg.H_2;

import b1.N_2;

import app.refresh.d0_2;

import fh.a_2;
import fh.l_2;

import gh.t_2;

import l1.J_2;

import ui.style.Colors;
import ui.style.TextStylesKt;

import v0.E0_2;
import v0.O0_2;
import v0.k0_2;

import x1.d_2;
import x1.h_2;

/**
 * Text-only clickable button whose ripple radius tracks its measured height.
 */
public abstract class PlainButtonKt {
    public static final void PlainButton(Text text, I0.g_2 modifier, long color, a_2 clickAction, v0.k_2 composer,
            int changed, int defaultMask) {
        int dirty = changed;
        t_2.f(text, "text");
        v0.k_2 composerStartRestartGroup = composer.r(-1382228213);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.R(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultMask & 2;
        I0.g_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.R(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int colorDefault = defaultMask & 4;
        // 0x180 marks color as static when it is omitted; Colors.getBackground() is resolved only
        // inside the non-skipped branch.
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.j(color) ? 256 : 128;
        }
        int clickActionDefault = defaultMask & 8;
        a_2 clickAction2;
        if (clickActionDefault != 0) {
            dirty |= 0xc00;
            clickAction2 = clickAction;
        } else if ((changed & 0xc00) == 0) {
            clickAction2 = clickAction;
            dirty |= composerStartRestartGroup.l(clickAction) ? 2048 : 1024;
        } else {
            clickAction2 = clickAction;
        }
        // Skip when no argument changed since the last composition
        if ((dirty & 0x493) == 1170 && composerStartRestartGroup.v()) {
            composerStartRestartGroup.B();
        } else {
            if (modifierDefault != 0) {
                modifier2 = I0.g_2.a_5;
            }
            if (colorDefault != 0) {
                color = Colors.INSTANCE.getBackground();
            }
            // The no-op default click handler is remembered once, so the modifier chain keeps a
            // stable lambda across recompositions.
            if (clickActionDefault != 0) {
                composerStartRestartGroup.e(845889424);
                Object objRememberedValue = composerStartRestartGroup.f();
                if (objRememberedValue == v0.k_2.a.a()) {
                    objRememberedValue = (a_2) () -> PlainButton$lambda$1$lambda$0();
                    composerStartRestartGroup.I(objRememberedValue);
                }
                clickAction2 = (a_2) objRememberedValue;
                composerStartRestartGroup.N();
            }
            if (v0.n_2.G()) {
                v0.n_2.S(-1382228213, dirty, -1, "at.mobility.ui.compose.PlainButton (PlainButton.kt:26)");
            }
            composerStartRestartGroup.e(845890511);
            Object objRememberedValue2 = composerStartRestartGroup.f();
            v0.k_2.a_2 composerCompanion = v0.k_2.a;
            if (objRememberedValue2 == composerCompanion.a()) {
                // Height state starts at 0 dp, so the ripple radius is 0 until the first size
                // callback.
                objRememberedValue2 = v0.f1_2.j(h_2.i(h_2.l(0)), null, 2, null);
                composerStartRestartGroup.I(objRememberedValue2);
            }
            k0_2 mutableState = (k0_2) objRememberedValue2;
            composerStartRestartGroup.N();
            d_2 density = (d_2) composerStartRestartGroup.m(d0_2.f());
            J_2 captionTextStyle = TextStylesKt.getCaptionTextStyle(J_2.d);
            I0.g_2.a_2 companion = I0.g_2.a_5;
            // Ripple radius follows half of the measured button height
            float rippleRadius = h_2.l(getStoredHeight(mutableState) / 2);
            I0.g_2 modifierDebounceClickable = UtilComposeKt.debounceClickable$default(companion, 0L, false, null, null,
                    s0.n_2.e(true, rippleRadius, 0L, composerStartRestartGroup, 6, 4), null, clickAction2, 47, null);
            composerStartRestartGroup.e(845905027);
            // The size callback is rebuilt when the density changes, because the pixel-to-dp
            // conversion depends on it.
            boolean zChanged = composerStartRestartGroup.R(density);
            Object objRememberedValue3 = composerStartRestartGroup.f();
            if (zChanged || objRememberedValue3 == composerCompanion.a()) {
                objRememberedValue3 = (l_2) obj -> PlainButton$lambda$7$lambda$6(density, mutableState, (x1.r_2) obj);
                composerStartRestartGroup.I(objRememberedValue3);
            }
            l_2 onSizeChanged = (l_2) objRememberedValue3;
            composerStartRestartGroup.N();
            // The minimum height is 56 dp; 2 is the default mask that leaves max height unbounded.
            I0.g_2 modifierS = f_2.s(N_2.a(modifierDebounceClickable, onSizeChanged), h_2.l(56), 0.0F, 2, null);
            float padding = 16;
            // A horizontal inset of 16 dp with 16 dp vertical; the caller's modifier is applied
            // after the internal modifiers.
            TextKt.text(text, e_2.k(f_2.n(modifierS, h_2.l(padding), 0.0F, 2, null), 0.0F, h_2.l(padding), 1, null)
                    .f(modifier2), false, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    captionTextStyle, false, composerStartRestartGroup, dirty & 0xe | dirty << 3 & 0x1c00, 0, 393204);
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        O0_2 endRestartGroup = composerStartRestartGroup.y();
        if (endRestartGroup != null) {
            I0.g_2 modifier3 = modifier2;
            long color2 = color;
            a_2 clickAction3 = clickAction2;
            endRestartGroup.a((obj, obj2) -> PlainButton$lambda$8(text, modifier3, color2, clickAction3, changed,
                    defaultMask, (v0.k_2) obj, (Integer) obj2));
        }
    }

    public static final H_2 PlainButton$lambda$1$lambda$0() {
        return H_2.a;
    }

    /**
     * The height is stored as a Dp value boxed in state; q() unwraps it to a float in dp.
     */
    public static final float getStoredHeight(k0_2 mutableState) {
        return ((h_2) mutableState.getValue()).q();
    }

    public static final void setStoredHeight(k0_2 mutableState, float f) {
        mutableState.setValue(h_2.i(f));
    }

    public static final H_2 PlainButton$lambda$7$lambda$6(d_2 density, k0_2 mutableState, x1.r_2 intSize) {
        // Converts the measured pixel height to dp using the current density before storing it.
        setStoredHeight(mutableState, density.n(x1.r_2.g(intSize.j())));
        return H_2.a;
    }

    public static final H_2 PlainButton$lambda$8(Text text, I0.g_2 modifier, long color, a_2 clickAction, int changed,
            int defaultMask, v0.k_2 composer, int changed2) {
        PlainButton(text, modifier, color, clickAction, composer, E0_2.a(changed | 1), defaultMask);
        return H_2.a;
    }
}
