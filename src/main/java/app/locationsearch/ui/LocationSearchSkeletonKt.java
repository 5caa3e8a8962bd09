package app.locationsearch.ui;

import E1.j_2;
import E1.l_2;
import E1.w_2;
import E1.y_2;

import I0.g_2;

import Rg.H_2;
import Rg.q_2;

import Ua.d_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import b1.D_2;
import b1.v_2;

import d0.X_2;

import fh.a_2;
import fh.p_2;

import gh.t_2;
import gh.u_2;

import v0.E0_2;
import v0.O0_2;
import v0.f1_2;
import v0.k0_2;
import v0.k_2;
import v0.n_2;

import x1.h_2;

/**
 * Skeleton placeholder row for the location search, laid out with a constraint layout.
 */
public abstract class LocationSearchSkeletonKt {
    /**
     * Draws one skeleton row 48 dp high and as wide as the parent. Bit 0 of $default means index
     * was omitted, bit 1 showTrailing, and bit 2 modifier. In $dirty each parameter has a 3-bit
     * slot, starting at bit 1 for index, bit 4 for showTrailing and bit 7 for modifier.
     */
    public static final void SearchSkeleton(final int index, final boolean showTrailing, g_2 modifier, k_2 $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        k_2 $composer2 = $composer.r(-1409733523);
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            // Marks index as changed (4) or unchanged (2) only when the caller has not already
            // said which.
            $dirty |= $composer2.i(index) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.c(showTrailing) ? 32 : 16;
        }
        g_2 modifier2 = modifier;
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.R(modifier) ? 256 : 128;
        }
        // 147 covers the low bit and the "changed" bit of each of the three slots. Equality with
        // 146 means all three arguments are unchanged, so when the composer allows skipping, the
        // whole row is skipped.
        if (($dirty & 147) == 146 && $composer2.v()) {
            $composer2.B();
        } else {
            if (($default & 4) != 0) {
                // The default modifier is applied only here, so a skipped call keeps the modifier
                // it was last given.
                modifier2 = g_2.a_5;
            }
            if (n_2.G()) {
                n_2.S(-1409733523, $dirty, -1, "at.mobility.locationsearch.ui.compose.LocationSearchSkeletonUI (LocationSearchSkeletonUI.kt:24)");
            }
            g_2 sizedModifier = f_2.h(f_2.i(modifier2, h_2.l(48)), 0.0f, 1, null);
            $composer2.e(-270267587);
            $composer2.e(-3687241);
            // The three remembered slots are read in a fixed order. Adding, removing or reordering
            // one shifts the slot positions of every later read.
            Object measurerSlot = $composer2.f();
            k_2.a_2 composerCompanion = k_2.a;
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new w_2();
                $composer2.I(measurerSlot);
            }
            $composer2.N();
            final w_2 favoriteInfo = (w_2) measurerSlot;
            $composer2.e(-3687241);
            Object scopeSlot = $composer2.f();
            if (scopeSlot == composerCompanion.a()) {
                scopeSlot = new l_2();
                $composer2.I(scopeSlot);
            }
            $composer2.N();
            l_2 constraintScope = (l_2) scopeSlot;
            $composer2.e(-3687241);
            Object stateSlot = $composer2.f();
            if (stateSlot == composerCompanion.a()) {
                // This mutable Boolean starts at false and is passed to the layout call together
                // with the scope and measurer.
                stateSlot = f1_2.j(Boolean.FALSE, null, 2, null);
                $composer2.I(stateSlot);
            }
            $composer2.N();
            final l_2 layoutScope = constraintScope;
            // Returns the measure policy plus a callback. The callback runs after content only
            // when the scope value read at the start has changed.
            final q_2 layoutPair = j_2.f(257, layoutScope, (k0_2) stateSlot, favoriteInfo, $composer2, 4544);
            final D_2 measurePolicy = (D_2) layoutPair.a();
            final a_2 clickAction = (a_2) layoutPair.b();

            final class SemanticsLambda extends u_2 implements fh.l_2 {
                public SemanticsLambda() {
                    super(1);
                }

                public final void applySemantics(j1.w_2 $this$semantics) {
                    t_2.f($this$semantics, "$this$semantics");
                    y_2.a($this$semantics, favoriteInfo);
                }

                @Override
                public Object h(Object obj) {
                    applySemantics((j1.w_2) obj);
                    return H_2.a;
                }
            }

            final class ContentLambda extends u_2 implements p_2 {
                public ContentLambda() {
                    super(2);
                }

                public final void invoke(k_2 composer, int compositionCount) {
                    // 11 masks the changed bits of the composer parameter. A value of 2 means
                    // nothing changed, so drawing can be skipped when allowed.
                    if ((compositionCount & 11) == 2 && composer.v()) {
                        composer.B();
                        return;
                    }
                    // The scope value read before the references are created is compared after all
                    // children are drawn.
                    int compositionCount2 = layoutScope.b();
                    layoutScope.c();
                    final l_2 scope = layoutScope;
                    composer.e(-2066942337);
                    final l_2.b_2 refs = scope.f();
                    final E1.f_2 firstRef = refs.a();
                    E1.f_2 secondRef = refs.b();
                    final E1.f_2 thirdRef = refs.c();
                    E1.f_2 fourthRef = refs.d();
                    g_2.a_2 companion = g_2.a_5;
                    composer.e(-759409255);
                    // These constraints are rebuilt only when secondRef changes. Otherwise the
                    // remembered block is reused.
                    boolean lineChanged = composer.R(secondRef);
                    Object lineBlock = composer.f();
                    if (lineChanged || lineBlock == k_2.a.a()) {
                        lineBlock = new SkeletonLineConstraints(secondRef);
                        composer.I(lineBlock);
                    }
                    fh.l_2 line = (fh.l_2) lineBlock;
                    composer.N();
                    g_2 modifierD = scope.d(companion, firstRef, line);
                    float outerPadding = 16;
                    g_2 modifierM = e_2.m(modifierD, h_2.l(outerPadding), 0.0f, h_2.l(8), 0.0f, 10, null);
                    g_2 modifierT = f_2.t(modifierM, h_2.l(20));
                    d_2 colors = d_2.a;
                    // A 20 dp high bar with 15 dp corners, padded 16 dp on the start side and 8 dp
                    // on the end side.
                    X_2.a(c_2.d(L0.f_2.a(modifierT, k0.g_2.c(h_2.l(15))), colors.u(), null, 2, null), composer, 0);
                    composer.e(-759393719);
                    boolean subtitleChanged = composer.R(firstRef);
                    Object subtitleBlock = composer.f();
                    if (subtitleChanged || subtitleBlock == k_2.a.a()) {
                        subtitleBlock = new SkeletonSubtitleConstraints(firstRef);
                        composer.I(subtitleBlock);
                    }
                    fh.l_2 subtitleConstraints = (fh.l_2) subtitleBlock;
                    composer.N();
                    g_2 modifierD2 = scope.d(companion, secondRef, subtitleConstraints);
                    g_2 modifierI = e_2.i(modifierD2, h_2.l(8));
                    // Alternate the placeholder width between odd and even rows
                    g_2 modifierG = f_2.g(f_2.i(modifierI, h_2.l(20)), index % 2 == 1 ? 0.6f : 0.7f);
                    X_2.a(c_2.d(L0.f_2.a(modifierG, k0.g_2.c(h_2.l(5))), colors.u(), null, 2, null), composer, 0);
                    composer.e(-759377884);
                    Object endBlock = composer.f();
                    // The end block captures nothing, so one shared instance is remembered once,
                    // with no key.
                    if (endBlock == k_2.a.a()) {
                        endBlock = SkeletonEndConstraints.INSTANCE;
                        composer.I(endBlock);
                    }
                    fh.l_2 endConstraints = (fh.l_2) endBlock;
                    composer.N();
                    g_2 modifierD3 = scope.d(companion, thirdRef, endConstraints);
                    g_2 modifierM2 = e_2.m(modifierD3, h_2.l(8), 0.0f, h_2.l(outerPadding), 0.0f, 10, null);
                    g_2 modifierX = f_2.x(f_2.i(modifierM2, h_2.l(12)), h_2.l(36));
                    g_2 modifierG2 = f_2.g(modifierX, 0.7f);
                    X_2.a(c_2.d(L0.f_2.a(modifierG2, k0.g_2.c(h_2.l(5))), colors.u(), null, 2, null), composer, 0);
                    // The group is opened whether or not showTrailing is set, so the two closing
                    // calls below always balance.
                    composer.e(-759363736);
                    if (showTrailing) {
                        composer.e(-759360264);
                        boolean trailingChanged = composer.R(secondRef);
                        Object trailingBlock = composer.f();
                        if (trailingChanged || trailingBlock == k_2.a.a()) {
                            trailingBlock = new SkeletonTrailingConstraints(secondRef);
                            composer.I(trailingBlock);
                        }
                        fh.l_2 trailingConstraints = (fh.l_2) trailingBlock;
                        composer.N();
                        g_2 modifierD4 = scope.d(companion, fourthRef, trailingConstraints);
                        g_2 modifierM3 = e_2.m(modifierD4, h_2.l(8), 0.0f, 0.0f, 0.0f, 14, null);
                        g_2 modifierI2 = f_2.i(modifierM3, h_2.l(2));
                        // A 2 dp strip with no size limit on its width. Its width comes from its
                        // constraints.
                        X_2.a(c_2.d(modifierI2, colors.u(), null, 2, null), composer, 0);
                    }
                    composer.N();
                    composer.N();
                    // If the reference set changed while drawing, the layout is told to measure
                    // again.
                    if (scope.b() != compositionCount2) {
                        clickAction.d();
                    }
                }

                @Override
                public Object r(Object obj, Object obj2) {
                    invoke((k_2) obj, ((Number) obj2).intValue());
                    return H_2.a;
                }
            }

            v_2.a(j1.n_2.d(sizedModifier, false, new SemanticsLambda(), 1, null), D0.c_2.b($composer2, -819894182, true, new ContentLambda()), measurePolicy, $composer2, 48, 0);
            $composer2.N();
            if (n_2.G()) {
                n_2.R();
            }
        }
        O0_2 scopeUpdate = $composer2.y();
        if (scopeUpdate != null) {
            final g_2 modifier3 = modifier2;
            // A recomposition reruns the row with the same arguments and the modifier that was
            // resolved here.
            scopeUpdate.a((composer, changed) -> rebuildSkeleton(index, showTrailing, modifier3, $changed, $default, (k_2) composer, (Integer) changed));
        }
    }

    public static final H_2 rebuildSkeleton(int index, boolean showTrailing, g_2 modifier, int changed, int defaults, k_2 composer, int recomposeFlags) {
        // Bit 0 is set on the changed flags so the rerun is treated as a forced recomposition.
        SearchSkeleton(index, showTrailing, modifier, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }
}
