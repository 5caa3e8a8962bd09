package app.ui.compose;

import I0.Alignment;
import I0.Modifier;

import Rg.Unit;

import app.ticketing.Text;
import app.ticketing.UIImage;

import ui.style.Colors;
import ui.style.TextStylesKt;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import d0.Arrangement;
import d0.S_2;
import d0.U_2;
import d0.j_2;

import b1.MeasurePolicy;

import fh.Function0;
import fh.Function2;
import fh.Function3;

import gh.Intrinsics;

import l1.J_2;

import v0.Applier;
import v0.Composer;
import v0.CompositionLocalMap;
import v0.E0_2;
import v0.O0_2;
import v0.Updater;
import v0.i_2;
import v0.n_2;

import x1.Dp;

public abstract class RegionalBrandFooter {
    public static final Unit lambdaRebuildRegionalBrandFooter(Text label, UIImage icon, Modifier modifier, UIImage logo, int changed, int defaults, Composer composer, int unused) {
        RegionalBrandFooter(label, icon, modifier, logo, composer, E0_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void RegionalBrandFooter(final Text label, final UIImage icon, Modifier modifier, UIImage logo, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        UIImage logo2;
        int i;
        Intrinsics.f(label, "label");
        Composer composerR = composer.r(-280989784);
        int i2 = defaults & 1;
        if (i2 != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = changed | (composerR.R(label) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= composerR.R(icon) ? 32 : 16;
        }
        int i3 = defaults & 4;
        if (i3 != 0) {
            i |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            i |= composerR.R(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int i4 = defaults & 8;
        if (i4 != 0) {
            i |= 3072;
            logo2 = logo;
        } else if ((changed & 3072) == 0) {
            logo2 = logo;
            i |= composerR.R(logo2) ? 2048 : 1024;
        } else {
            logo2 = logo;
        }
        // The footer skips only when label, icon, modifier and logo all report unchanged; icon has
        // no default here, so it is always part of the comparison.
        if ((i & 1171) == 1170 && composerR.v()) {
            composerR.B();
        } else {
            if (i3 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i4 != 0) {
                logo2 = null;
            }
            if (n_2.G()) {
                n_2.S(-280989784, i, -1, "at.mobility.ui.compose.RegionalBrandFooter (RegionalBrandFooter.kt:35)");
            }
            // The footer takes the full width and adds 16 dp of vertical padding; items in the
            // column are separated by 8 dp.
            Modifier modifierK = e_2.k(f_2.h(modifier2, 0.0f, 1, null), 0.0f, Dp.l(16), 1, null);
            Arrangement.f_2 f_2VarN = Arrangement.a.n(Dp.l(8));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            // Outer column: image row above the label
            composerR.e(-483455358);
            MeasurePolicy measurePolicyA = d0.h_2.a(f_2VarN, horizontalAlignment, composerR, 54);
            composerR.e(-1323940314);
            int iA = i_2.a(composerR, 0);
            CompositionLocalMap compositionLocalMapF = composerR.F();
            d1.g_2.a_2 nodeFactory = d1.g_2.n;
            Function0 constructorA = nodeFactory.a();
            Function3 materializerB = b1.v_2.b(modifierK);
            // Node emission requires the composer's applier to be of type Applier; otherwise i_2.c
            // is called.
            if (!(composerR.w() instanceof Applier)) {
                i_2.c();
            }
            composerR.u();
            // While inserting, a new layout node is created; otherwise the existing node is reused
            // and only its policy and locals are updated.
            if (composerR.n()) {
                composerR.t(constructorA);
            } else {
                composerR.H();
            }
            Composer composerA = Updater.a(composerR);
            Updater.c(composerA, measurePolicyA, nodeFactory.c());
            Updater.c(composerA, compositionLocalMapF, nodeFactory.e());
            Function2 function2B = nodeFactory.b();
            // The composite hash is stored, and the set-hash function runs again, only on
            // insertion or when the hash has changed.
            if (composerA.n() || !Intrinsics.a(composerA.f(), Integer.valueOf(iA))) {
                composerA.I(Integer.valueOf(iA));
                composerA.h(Integer.valueOf(iA), function2B);
            }
            materializerB.g(v0.Q0_2.a(v0.Q0_2.b(composerR)), composerR, 0);
            composerR.e(2058660585);
            j_2 columnScope = j_2.a;
            Arrangement.f_2 f_2VarN2 = Arrangement.a.n(Dp.l(16));
            Modifier.Companion companion = Modifier.Companion;
            // The row is fixed at 15 dp high so the icon and logo line up; its items are 16 dp
            // apart.
            Modifier modifierI = f_2.i(companion, Dp.l(15));
            // Inner row holding the optional icon and logo
            composerR.e(693286680);
            MeasurePolicy measurePolicyA2 = S_2.a(f_2VarN2, Alignment.Companion.l(), composerR, 6);
            composerR.e(-1323940314);
            int iA2 = i_2.a(composerR, 0);
            CompositionLocalMap compositionLocalMapF2 = composerR.F();
            Function0 constructorA2 = nodeFactory.a();
            Function3 materializerB2 = b1.v_2.b(modifierI);
            if (!(composerR.w() instanceof Applier)) {
                i_2.c();
            }
            composerR.u();
            if (composerR.n()) {
                composerR.t(constructorA2);
            } else {
                composerR.H();
            }
            Composer composerA2 = Updater.a(composerR);
            Updater.c(composerA2, measurePolicyA2, nodeFactory.c());
            Updater.c(composerA2, compositionLocalMapF2, nodeFactory.e());
            Function2 function2B2 = nodeFactory.b();
            if (composerA2.n() || !Intrinsics.a(composerA2.f(), Integer.valueOf(iA2))) {
                composerA2.I(Integer.valueOf(iA2));
                composerA2.h(Integer.valueOf(iA2), function2B2);
            }
            materializerB2.g(v0.Q0_2.a(v0.Q0_2.b(composerR)), composerR, 0);
            composerR.e(2058660585);
            U_2 rowScope = U_2.a;
            composerR.e(65302313);
            if (icon != null) {
                // Flag 48 marks the modifier as static; defaults 252 leaves every argument after
                // the modifier at its default.
                ImageComposables.Image(icon, f_2.t(companion, Dp.l(15)), null, null, null, 0.0f, null, false, composerR, 48, 252);
            }
            composerR.N();
            composerR.e(65306101);
            if (logo2 != null) {
                b1.f_2 contentScale = b1.f_2.a.c();
                // The logo keeps a 15 dp height with a width of at least 15 dp, so wide logos can
                // extend sideways under the chosen content scale.
                ImageComposables.Image(logo2, f_2.b(f_2.i(companion, Dp.l(15)), Dp.l(15), 0.0f, 2, null), null, null, contentScale, 0.0f, null, false, composerR, 24624, 236);
            }
            composerR.N();
            // The groups are closed in reverse order of opening: the row's content group, then the
            // node, then the row's replaceable groups. The label is then placed as the column's
            // second child.
            composerR.N();
            composerR.O();
            composerR.N();
            composerR.N();
            TextKt.text(label, null, false, Colors.instance.labelColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.getTitleTextStyle(J_2.d), false, composerR, (i & 14) | 3072, 0, 393206);
            composerR.N();
            composerR.O();
            composerR.N();
            composerR.N();
            if (n_2.G()) {
                n_2.R();
            }
        }
        O0_2 recomposeScopeY = composerR.y();
        if (recomposeScopeY != null) {
            final Modifier modifier5 = modifier2;
            final UIImage logo3 = logo2;
            recomposeScopeY.a((nextComposer, flags) -> lambdaRebuildRegionalBrandFooter(label, icon, modifier5, logo3, changed, defaults, (Composer) nextComposer, (Integer) flags));
        }
    }
}
