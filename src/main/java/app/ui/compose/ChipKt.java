package app.ui.compose;

import D0.c_2;

import Rg.H_2;

import app.ticketing.Text;
import app.ticketing.UIImage;

import content.blocks.Chip;

import gh.t_2;

import java.util.List;

import ui.style.Colors;

import v0.k_2;

public abstract class ChipKt {
    public static final void Chip(Text label, UIImage icon, I0.g_2 modifier, long containerColor, k0.f_2 shape, float elevation, k_2 $composer, int $changed, int $default) {
        t_2.f(label, "label");
        k_2 $composer2 = $composer.r(2091326217);
        int $dirty = $changed;
        // Each parameter takes two bits of $changed: label 1-2, icon 4-8 shifted per slot (label
        // 6, icon 48, modifier 384, containerColor 3072, shape 24576, elevation 196608); a set
        // $default bit marks the argument as omitted.
        int $dirty2 = ($default & 1) != 0 ? $dirty | 6 : (6 & $changed) == 0 ? $dirty | ($composer2.R(label) ? 4 : 2) : $dirty;
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if ((48 & $changed) == 0) {
            $dirty2 |= $composer2.R(icon) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty2 |= 384;
        } else if ((384 & $changed) == 0) {
            $dirty2 |= $composer2.R(modifier) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty2 |= 3072;
        } else if ((3072 & $changed) == 0) {
            $dirty2 |= $composer2.j(containerColor) ? 2048 : 1024;
        }
        // Shape has no "static" shortcut when defaulted: it is recorded as changed (8192) because
        // the default value is built fresh below.
        if ((24576 & $changed) == 0) {
            $dirty2 |= ($default & 16) != 0 ? 8192 : $composer2.R(shape) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty2 |= 196608;
        } else if ((196608 & $changed) == 0) {
            $dirty2 |= $composer2.g(elevation) ? 131072 : 65536;
        }
        // 74898 is "all six parameters unchanged"; skipping is allowed only then and only if the
        // composer reports it may skip, otherwise the body recomposes.
        if ((74899 & $dirty2) != 74898 || !$composer2.v()) {
            $composer2.q();
            // Defaults are computed only on first composition or when the composer asks for
            // defaults again; otherwise the previous values stay and the defaults group is
            // skipped.
            if (($changed & 1) == 0 || $composer2.G()) {
                if (($default & 4) != 0) {
                    modifier = I0.g_2.a_5;
                }
                if (($default & 8) != 0) {
                    containerColor = Colors.INSTANCE.getSurfaceBrightAlt();
                }
                if (($default & 16) != 0) {
                    shape = k0.g_2.c(x1.h_2.l(12));
                    // Clears shape's changed bits (-57345 keeps all but bits 13-15) since a
                    // freshly built default shape cannot be compared for stability.
                    $dirty2 &= -57345;
                }
                if (($default & 32) != 0) {
                    elevation = x1.h_2.l(1);
                }
            } else {
                $composer2.B();
                if (($default & 16) != 0) {
                    $dirty2 &= -57345;
                }
            }
            $composer2.P();
            if (v0.n_2.G()) {
                v0.n_2.S(2091326217, $dirty2, -1, "at.mobility.ui.compose.Chip (Chip.kt:77)");
            }
            t0.x_2 chipDefaults = t0.x_2.a;
            int $changed2 = t0.x_2.b;
            // Shifting $dirty2 right by 15 moves elevation's two bits into the low slot expected
            // by the elevation helper; 62 marks its five other parameters as defaulted.
            t0.y_2 chipElevation = chipDefaults.c(elevation, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer2, (($dirty2 >> 15) & 14) | ($changed2 << 18), 62);
            // The card itself always gets a fixed 12 dp rounded shape; the caller's shape is
            // applied only as a clip on the modifier.
            k0.f_2 cardShape = k0.g_2.c(x1.h_2.l(12));
            // Shift by 9 moves containerColor's bits to slot 0; 14 marks the other three colours
            // as defaulted.
            t0.w_2 chipColors = chipDefaults.b(containerColor, 0L, 0L, 0L, $composer2, (($dirty2 >> 9) & 14) | ($changed2 << 12), 14);
            // Clipping to shape happens before the caller's modifier is chained, so the caller's
            // modifier is applied outside the clip.
            t0.z_2.a(L0.f_2.a(androidx.compose.foundation.layout.f_2.B(androidx.compose.foundation.layout.f_2.F(I0.g_2.a_5, null, false, 3, null), null, false, 3, null), shape).f(modifier), cardShape, chipColors, chipElevation, null, c_2.b($composer2, -2143663493, true, new fh.q_2() {
                public final void content(d0.i_2 Card, k_2 $composer3, int $changed3) {
                    t_2.f(Card, "$this$Card");
                    if (($changed3 & 17) == 16 && $composer3.v()) {
                        $composer3.B();
                        return;
                    }
                    if (v0.n_2.G()) {
                        v0.n_2.S(-2143663493, $changed3, -1, "at.mobility.ui.compose.Chip.<anonymous> (Chip.kt:88)");
                    }
                    d0.b_2.f_2 spacedBy = d0.b_2.a.n(x1.h_2.l(4));
                    I0.b_2.c_2 vertical = I0.b_2.a.i();
                    UIImage uIImage = icon;
                    Text text = label;
                    I0.g_2 align = androidx.compose.foundation.layout.f_2.B(I0.g_2.a_5, null, false, 3, null);
                    // These start/end calls must stay balanced: each e(...) below is closed by one
                    // N() or O() near the end of the block, in reverse order.
                    $composer3.e(693286680);
                    b1.D_2 rowMeasurePolicy = d0.S_2.a(spacedBy, vertical, $composer3, 54);
                    $composer3.e(-1323940314);
                    int compositeKeyHash = v0.i_2.a($composer3, 0);
                    v0.v_2 currentCompositionLocalMap = $composer3.F();
                    d1.g_2.a_2 companion2 = d1.g_2.n;
                    fh.a_2 factory$iv = companion2.a();
                    fh.q_2 materializerOf = b1.v_2.b(align);
                    if (!($composer3.w() instanceof v0.e_2)) {
                        v0.i_2.c();
                    }
                    $composer3.u();
                    if ($composer3.n()) {
                        $composer3.t(factory$iv);
                    } else {
                        $composer3.H();
                    }
                    k_2 updater = v0.u1_2.a($composer3);
                    fh.p_2 setMeasurePolicy = companion2.c();
                    v0.u1_2.c(updater, rowMeasurePolicy, setMeasurePolicy);
                    fh.p_2 setLocalMap = companion2.e();
                    v0.u1_2.c(updater, currentCompositionLocalMap, setLocalMap);
                    fh.p_2 setCompositeKeyHash = companion2.b();
                    // The key hash is written only when the node is new or the stored hash
                    // differs, avoiding redundant updates.
                    if (updater.n() || !t_2.a(updater.f(), compositeKeyHash)) {
                        updater.I(compositeKeyHash);
                        updater.h(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializerOf.g(v0.Q0_2.a(v0.Q0_2.b($composer3)), $composer3, 0);
                    $composer3.e(2058660585);
                    d0.U_2 rowScopeInstance = d0.U_2.a;
                    $composer3.e(1133623572);
                    // Icon is optional; a null icon yields a label-only chip.
                    if (uIImage != null) {
                        IconComposable.Image(uIImage, androidx.compose.foundation.layout.f_2.t(I0.g_2.a_5, x1.h_2.l(24)), null, null, null, 0.0f, null, false, $composer3, 48, 252);
                    }
                    $composer3.N();
                    $composer3.e(1133630326);
                    // An empty label draws nothing, so a chip may show only the icon.
                    if (!text.isEmpty()) {
                        long fontSize = x1.w_2.g(12);
                        long body = Colors.INSTANCE.getBackground();
                        int textAlign = w1.t_2.a.b();
                        q1.p_2 fontWeight = q1.p_2.v.d();
                        float dp = x1.h_2.l(6);
                        // No start padding when an icon precedes the label
                        float startPadding = x1.h_2.l(uIImage != null ? 0 : 6);
                        I0.g_2 textModifier = androidx.compose.foundation.layout.e_2.m(I0.g_2.a_5, startPadding, 0.0f, dp, 0.0f, 10, null);
                        // The 1 passed after the alignment caps the label at one line.
                        TextKt.Text(text, textModifier, false, body, fontSize, null, fontWeight, null, 0L, null, null, 0L, textAlign, false, 1, null, null, null, false, $composer3, 1600512, 24960, 503716);
                    }
                    $composer3.N();
                    $composer3.N();
                    $composer3.O();
                    $composer3.N();
                    $composer3.N();
                    if (v0.n_2.G()) {
                        v0.n_2.R();
                    }
                }

                @Override
                public Object g(Object cardScope, Object composer, Object num) {
                    content((d0.i_2) cardScope, (k_2) composer, ((Number) num).intValue());
                    return H_2.a;
                }
            }), $composer2, 196608, 16);
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        } else {
            $composer2.B();
        }
        // Null when the function read no state; otherwise the lambda re-invokes Chip with the same
        // arguments for a restart.
        v0.O0_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            I0.g_2 restartModifier = modifier;
            long restartContainerColor = containerColor;
            k0.f_2 restartShape = shape;
            float restartElevation = elevation;
            endRestartGroup.a((composer, changed) -> Chip$lambda$1(label, icon, restartModifier, restartContainerColor, restartShape, restartElevation, $changed, $default, (k_2) composer, (Integer) changed));
        }
    }

    public static final H_2 Chip$lambda$1(Text $label, UIImage $icon, I0.g_2 $modifier, long $containerColor, k0.f_2 $shape, float $elevation, int $changed, int $default, k_2 $composer, int i) {
        // OR-ing 1 into $changed forces the restart call to re-read defaults as a recomposition,
        // not a first composition.
        Chip($label, $icon, $modifier, $containerColor, $shape, $elevation, $composer, v0.E0_2.a($changed | 1), $default);
        return H_2.a;
    }

    public static final void addChips(com.airbnb.epoxy.K_2 $this$addChips, String id, List<Chip> chips) {
        t_2.f($this$addChips, "<this>");
        t_2.f(id, "id");
        t_2.f(chips, "chips");
        // The chips list is passed as the key array, so the interop view recomposes when the list
        // changes.
        UtilComposeKt.composableInteropWithDefaults$default($this$addChips, id, new Object[]{chips}, null, c_2.c(256080127, true, new fh.p_2() {
            @Override
            public Object r(Object composer, Object num) {
                invoke((k_2) composer, ((Number) num).intValue());
                return H_2.a;
            }

            public final void invoke(k_2 $composer, int $changed) {
                if (($changed & 3) == 2 && $composer.v()) {
                    $composer.B();
                    return;
                }
                if (v0.n_2.G()) {
                    v0.n_2.S(256080127, $changed, -1, "at.mobility.ui.compose.chips.<anonymous> (Chip.kt:39)");
                }
                // Wraps the row in the app theme so chip colours resolve from it.
                AppThemeKt.AppTheme(c_2.b($composer, 1012837832, true, new ChipsRowContent(chips)), $composer, 6);
                if (v0.n_2.G()) {
                    v0.n_2.R();
                }
            }
        }), 4, null);
    }
}
