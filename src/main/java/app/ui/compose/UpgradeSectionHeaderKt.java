package app.ui.compose;

import E1.j_2;
import E1.l_2;
import E1.w_2;
import E1.y_2;

import O0.h0_2;

import Rg.H_2;
import Rg.q_2;

import android.content.Context;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import d0.S_2;
import d0.U_2;
import d0.b_2;

import fh.p_2;

import gh.t_2;

import java.util.Iterator;

import l1.J_2;

import app.model2.UpgradeSection;

import resources.Drawables;

import sh.a_2;
import sh.c_2;

import ui.style.Colors;
import ui.style.TextStylesKt;

import app.ticketing.ImageExtensionsKt;
import ticketing.Text;
import app.ticketing.TextViewKt;
import ticketing.TransitRepository;
import app.ticketing.UIImage;

import app.transit.TransportIcons;

import v0.E0_2;
import v0.O0_2;
import v0.i_2;
import v0.k0_2;
import v0.v_2;

import x1.h_2;

/**
 * Compose-generated holder for the upgrade section header: a constraint-layout row of section
 * chips, a fading gradient over its end, and a start-padded header label.
 */
public abstract class UpgradeSectionHeaderKt {
    public static H_2 restart(Text label, I0.g_2 modifier, c_2 upgradeSectionList, int changed, int defaults, v0.k_2 composer, int force) {
        return restartUpgradeSectionHeader(label, modifier, upgradeSectionList, changed, defaults, composer, force);
    }

    /**
     * Bit 1, 2 and 4 of defaults mark label, modifier and upgradeSectionList as omitted. Each
     * parameter takes a 3-bit slot in changed: 6 for label, 0x30 for modifier, 0x180 for the list.
     */
    public static final void UpgradeSectionHeader(Text label, I0.g_2 modifier, c_2 upgradeSectionList, v0.k_2 composer, int changed, int defaults) {
        c_2 sections = upgradeSectionList;
        int size = changed;
        t_2.f(label, "label");
        v0.k_2 composerStartRestartGroup = composer.r(525720682);
        // An omitted label counts as static (6), so the composer is never asked to compare it.
        if ((defaults & 1) != 0) {
            size = changed | 6;
        } else if ((changed & 6) == 0) {
            size = (composerStartRestartGroup.R(label) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        I0.g_2 modifier2;
        if (modifierDefault != 0) {
            size |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            size |= composerStartRestartGroup.R(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Bit 0x200 in changed selects identity comparison (l) over equality (R) for the list. An
        // omitted list always reports 128, which the default branch later clears.
        if ((changed & 0x180) == 0) {
            size |= (defaults & 4) == 0 && ((changed & 0x200) == 0 ? composerStartRestartGroup.R(upgradeSectionList) : composerStartRestartGroup.l(upgradeSectionList)) ? 256 : 128;
        }
        // 0x93 masks the "unchanged" bits of the three slots plus bit 1. If all are unchanged and
        // the composer allows skipping, the whole body is skipped.
        if ((size & 0x93) == 146 && composerStartRestartGroup.v()) {
            composerStartRestartGroup.B();
        } else {
            composerStartRestartGroup.q();
            // On a recomposition that skips defaults, the caller's values stay. Only the list slot
            // is cleared when the list was defaulted.
            if ((changed & 1) != 0 && !composerStartRestartGroup.G()) {
                composerStartRestartGroup.B();
                if ((defaults & 4) != 0) {
                    size &= ~0x380;
                }
            } else {
                modifier2 = modifierDefault != 0 ? I0.g_2.a_5 : modifier2;
                if ((defaults & 4) != 0) {
                    // An omitted list becomes an empty immutable list, so no chips are drawn, but
                    // the gradient and label still lay out.
                    sections = a_2.g((Iterable) Sg.r_2.m());
                    size &= ~0x380;
                }
            }
            composerStartRestartGroup.P();
            if (v0.n_2.G()) {
                v0.n_2.S(525720682, size, -1, "at.mobility.ui.compose.UpgradeSectionHeader (UpgradeSectionHeader.kt:38)");
            }
            Context context = (Context) composerStartRestartGroup.m(AndroidCompositionLocals_androidKt.g());
            // This composition-local Boolean switches every chip to one fixed drawable instead of
            // a per-provider transport icon.
            boolean objConsumeLocal = (Boolean) composerStartRestartGroup.m(e1.r0_2.a());
            I0.g_2 fillWidthModifier = f_2.h(I0.g_2.a_5, 0.0F, 1, null);
            float horizontalPadding = 16;
            // The 16 dp start and end padding (mask 10 skips top and bottom) comes before the
            // caller's modifier, so caller padding stacks inside it.
            I0.g_2 paddedModifier = e_2.m(fillWidthModifier, h_2.l(horizontalPadding), 0.0F, h_2.l(horizontalPadding), 0.0F, 10, null).f(modifier2);
            // The three remembered objects below must stay in this fixed order. Slot positions in
            // the composer decide which stored value each call gets back.
            composerStartRestartGroup.e(-270267587);
            composerStartRestartGroup.e(-3687241);
            Object rememberedState = composerStartRestartGroup.f();
            v0.k_2.a_2 companion = v0.k_2.a;
            if (rememberedState == companion.a()) {
                rememberedState = new w_2();
                composerStartRestartGroup.I(rememberedState);
            }
            composerStartRestartGroup.N();
            w_2 constraintLayoutStateRememberConstraintLayoutState = (w_2) rememberedState;
            composerStartRestartGroup.e(-3687241);
            Object rememberedScope = composerStartRestartGroup.f();
            if (rememberedScope == companion.a()) {
                rememberedScope = new l_2();
                composerStartRestartGroup.I(rememberedScope);
            }
            composerStartRestartGroup.N();
            l_2 constraintLayoutScope = (l_2) rememberedScope;
            composerStartRestartGroup.e(-3687241);
            Object rememberedFlag = composerStartRestartGroup.f();
            if (rememberedFlag == companion.a()) {
                rememberedFlag = v0.f1_2.j(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.I(rememberedFlag);
            }
            composerStartRestartGroup.N();
            // The returned pair holds the measure policy and a callback that forces the layout to
            // be measured again. 257 and 4544 are passed through as they stand.
            q_2 measurePolicyPair = j_2.f(257, constraintLayoutScope, (k0_2) rememberedFlag, constraintLayoutStateRememberConstraintLayoutState, composerStartRestartGroup, 4544);
            b1.D_2 measurePolicy = (b1.D_2) measurePolicyPair.a();
            fh.a_2 onReset = (fh.a_2) measurePolicyPair.b();
            c_2 sectionItems = sections;
            final class SemanticsBlock extends gh.u_2 implements fh.l_2 {
                public SemanticsBlock() {
                    super(1);
                }

                public final void invoke2(j1.w_2 semantics2) {
                    t_2.f(semantics2, "$this$semantics");
                    y_2.a(semantics2, constraintLayoutStateRememberConstraintLayoutState);
                }

                @Override
                public Object h(Object arg) {
                    invoke2((j1.w_2) arg);
                    return H_2.a;
                }
            }
            final class ContentBlock extends gh.u_2 implements p_2 {
                public ContentBlock() {
                    super(2);
                }

                /**
                 * The same skip rule as the outer function, applied to the content lambda's
                 * changed bits.
                 */
                public final void invoke(v0.k_2 composer2, int changed2) {
                    if ((changed2 & 0xb ^ 2) == 0 && composer2.v()) {
                        composer2.B();
                    } else {
                        // The hash is taken before the refs are reset. The check at the end
                        // compares against it.
                        int hashCode = constraintLayoutScope.b();
                        constraintLayoutScope.c();
                        l_2 constraintLayoutScope2 = constraintLayoutScope;
                        composer2.e(1663690736);
                        // component1 is the chip row, component2 the label, component3 the
                        // gradient. The row and gradient constraints both point at the label.
                        l_2.b_2 refs = constraintLayoutScope2.f();
                        E1.f_2 component1 = refs.a();
                        E1.f_2 component2 = refs.b();
                        E1.f_2 component3 = refs.c();
                        I0.g_2.a_2 modifierCompanion = I0.g_2.a_5;
                        float verticalPadding = 10;
                        // Row padding of 10 dp top and bottom (mask 5 skips start and end), with
                        // the row height fixed at 24 dp.
                        I0.g_2 rowModifier = f_2.i(e_2.m(modifierCompanion, 0.0F, h_2.l(verticalPadding), 0.0F, h_2.l(verticalPadding), 5, null), h_2.l(24));
                        composer2.e(53672744);
                        boolean refChanged = composer2.R(component2);
                        Object startConstraints = composer2.f();
                        // The constraint lambda is rebuilt only when the label ref changes, so the
                        // layout keeps a stable lambda instance across recompositions.
                        if (refChanged || startConstraints == v0.k_2.a.a()) {
                            startConstraints = new HeaderStartConstraints(component2);
                            composer2.I(startConstraints);
                        }
                        fh.l_2 startBlock = (fh.l_2) startConstraints;
                        composer2.N();
                        I0.g_2 jVarConstrainAs = constraintLayoutScope2.d(rowModifier, component1, startBlock);
                        composer2.e(693286680);
                        b1.D_2 rowMeasurePolicy = S_2.a(b_2.a.f(), I0.b_2.a.l(), composer2, 0);
                        composer2.e(-1323940314);
                        int currentCompositeKeyHash = i_2.a(composer2, 0);
                        v_2 compositionLocalMap = composer2.F();
                        d1.g_2.a_2 nodeCompanion = d1.g_2.n;
                        fh.a_2 constructor = nodeCompanion.a();
                        fh.q_2 modifierContent = b1.v_2.b(jVarConstrainAs);
                        // Emitting a layout node needs the applier type the platform uses. Any
                        // other applier is reported through i_2.c().
                        if (!(composer2.w() instanceof v0.e_2)) {
                            i_2.c();
                        }
                        composer2.u();
                        // While inserting, a new node is created. Otherwise the existing node is
                        // reused, and only its policy, locals and key hash are updated.
                        if (composer2.n()) {
                            composer2.t(constructor);
                        } else {
                            composer2.H();
                        }
                        v0.k_2 updater = v0.u1_2.a(composer2);
                        v0.u1_2.c(updater, rowMeasurePolicy, nodeCompanion.c());
                        v0.u1_2.c(updater, compositionLocalMap, nodeCompanion.e());
                        p_2 setCompositeKeyHash = nodeCompanion.b();
                        if (updater.n() || !t_2.a(updater.f(), currentCompositeKeyHash)) {
                            updater.I(currentCompositeKeyHash);
                            updater.h(currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        modifierContent.g(v0.Q0_2.a(v0.Q0_2.b(composer2)), composer2, 0);
                        composer2.e(2058660585);
                        U_2 rowScope = U_2.a;
                        composer2.e(-216885310);
                        Iterator it = sectionItems.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // Guards against int overflow of the running index, inherited from the
                            // Kotlin forEachIndexed pattern.
                            if (index < 0) {
                                Sg.r_2.w();
                            }
                            UpgradeSection section = (UpgradeSection) next;
                            // The first chip gets no start padding. Each later chip gets 8 dp of
                            // spacing before it.
                            I0.g_2 itemModifier = e_2.m(I0.g_2.a_5, h_2.l(index == 0 ? (float) 0 : 8), 0.0F, 0.0F, 0.0F, 14, null);
                            UpgradeHeaderSectionItem.upgradeHeaderSectionItem(objConsumeLocal ? ImageExtensionsKt.resourceImage$default(Drawables.chip_image_oebb_bike_tirol, 0, null, 3, null)
                                    : new UIImage.Tile(TransportIcons.routingChipIconForTypes(TransitRepository.get(context), Sg.q_2.e(section.getProvider()))), TextViewKt.plainText(section.getLabel()), itemModifier,
                                    composer2, 0, 0);
                            index = nextIndex;
                        }
                        // These calls close, in reverse order, the groups opened for the loop, the
                        // row scope, the node, the reusable hash group and the row.
                        composer2.N();
                        composer2.N();
                        composer2.O();
                        composer2.N();
                        composer2.N();
                        I0.g_2.a_2 modifierCompanion2 = I0.g_2.a_5;
                        h0_2.a_2 brushCompanion = h0_2.b;
                        O0.r0_2[] gradientColors = new O0.r0_2[2];
                        Colors palette = Colors.INSTANCE;
                        gradientColors[0] = O0.r0_2.h(palette.gradientStart());
                        gradientColors[1] = O0.r0_2.h(palette.gradientEnd());
                        // Horizontal gradient from gradientStart to gradientEnd, 50 dp wide, with
                        // its end pinned to the label's start. It fades the chips just before the
                        // label.
                        I0.g_2 gradientModifier = f_2.x(androidx.compose.foundation.c_2.b(modifierCompanion2,
                                h0_2.a_2.b(brushCompanion, Sg.r_2.p(gradientColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null),
                                h_2.l(50));
                        composer2.e(53711546);
                        boolean refChanged2 = composer2.R(component2);
                        Object endConstraints = composer2.f();
                        if (refChanged2 || endConstraints == v0.k_2.a.a()) {
                            endConstraints = new HeaderEndConstraints(component2);
                            composer2.I(endConstraints);
                        }
                        fh.l_2 endBlock = (fh.l_2) endConstraints;
                        composer2.N();
                        I0.g_2 jVarConstrainAs2 = constraintLayoutScope2.d(gradientModifier, component3, endBlock);
                        composer2.e(733328855);
                        // The box has no children. It exists only to paint the gradient modifier.
                        b1.D_2 measurePolicyRememberBoxPolicy = d0.e_2.g(I0.b_2.a.o(), false, composer2, 0);
                        composer2.e(-1323940314);
                        int currentCompositeKeyHash2 = i_2.a(composer2, 0);
                        v_2 compositionLocalMap2 = composer2.F();
                        d1.g_2.a_2 nodeCompanion2 = d1.g_2.n;
                        fh.a_2 constructor2 = nodeCompanion2.a();
                        fh.q_2 modifierContent2 = b1.v_2.b(jVarConstrainAs2);
                        if (!(composer2.w() instanceof v0.e_2)) {
                            i_2.c();
                        }
                        composer2.u();
                        if (composer2.n()) {
                            composer2.t(constructor2);
                        } else {
                            composer2.H();
                        }
                        v0.k_2 updater2 = v0.u1_2.a(composer2);
                        v0.u1_2.c(updater2, measurePolicyRememberBoxPolicy, nodeCompanion2.c());
                        v0.u1_2.c(updater2, compositionLocalMap2, nodeCompanion2.e());
                        p_2 setCompositeKeyHash2 = nodeCompanion2.b();
                        if (updater2.n() || !t_2.a(updater2.f(), currentCompositeKeyHash2)) {
                            updater2.I(currentCompositeKeyHash2);
                            updater2.h(currentCompositeKeyHash2, setCompositeKeyHash2);
                        }
                        modifierContent2.g(v0.Q0_2.a(v0.Q0_2.b(composer2)), composer2, 0);
                        composer2.e(2058660585);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        composer2.N();
                        composer2.O();
                        composer2.N();
                        composer2.N();
                        J_2 labelStyle = TextStylesKt.headerStyle(J_2.d);
                        I0.g_2 labelModifier = e_2.m(modifierCompanion2, h_2.l(8), 0.0F, 0.0F, 0.0F, 14, null);
                        // CenterConstraints does not depend on any ref, so the lambda is
                        // remembered once with no key.
                        composer2.e(53726301);
                        Object centerConstraints = composer2.f();
                        if (centerConstraints == v0.k_2.a.a()) {
                            centerConstraints = CenterConstraints.INSTANCE;
                            composer2.I(centerConstraints);
                        }
                        fh.l_2 centerBlock = (fh.l_2) centerConstraints;
                        composer2.N();
                        I0.g_2 jVarConstrainAs3 = constraintLayoutScope2.d(labelModifier, component2, centerBlock);
                        // maxLines is 1, so a long label stays on one line.
                        AppTextKt.AppText(label, jVarConstrainAs3, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, null,
                                labelStyle, false, composer2, 0, 24576, 376828);
                        composer2.N();
                        // Helpers changed during this pass, so the layout has to be measured again
                        if (constraintLayoutScope.b() != hashCode) {
                            onReset.d();
                        }
                    }
                }

                @Override
                public Object r(Object composerArg, Object changedArg) {
                    invoke((v0.k_2) composerArg, ((Number) changedArg).intValue());
                    return H_2.a;
                }
            }
            // Semantics are merged into the padded modifier, so tests and accessibility tools can
            // read the constraint-layout state.
            b1.v_2.a(j1.n_2.d(paddedModifier, false, new SemanticsBlock(), 1, null), D0.c_2.b(composerStartRestartGroup, -819894182, true, new ContentBlock()), measurePolicy, composerStartRestartGroup, 48, 0);
            composerStartRestartGroup.N();
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        // A null scope means nothing read in this pass can trigger a restart.
        O0_2 endRestartGroup = composerStartRestartGroup.y();
        if (endRestartGroup != null) {
            I0.g_2 modifier4 = modifier2;
            c_2 sections2 = sections;
            // The restart reuses the resolved modifier and list, so the defaults are not computed
            // again.
            endRestartGroup.a((nextComposer, force) -> restart(label, modifier4, sections2, changed, defaults, (v0.k_2) nextComposer, (Integer) force));
        }
    }

    public static final H_2 restartUpgradeSectionHeader(Text label, I0.g_2 modifier, c_2 upgradeSectionList, int changed, int defaults, v0.k_2 composer, int force) {
        // Bit 1 in changed forces the group to re-run instead of reusing the skip result.
        UpgradeSectionHeader(label, modifier, upgradeSectionList, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }
}
