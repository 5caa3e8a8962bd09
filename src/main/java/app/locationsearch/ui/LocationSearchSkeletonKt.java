/*
 * Draws one 48dp placeholder row for a location search list as grey Spacers placed by a constraint
 * layout. SearchSkeleton remembers a Measurer, a ConstraintLayoutScope and a Boolean state, and
 * gets a measure policy and a Function0 from rememberConstraintLayoutMeasurePolicy. It passes both
 * to MultiMeasureLayout together with a content lambda. That lambda creates four references and
 * ties each Spacer to a constraint block from the sibling classes, and it runs the Function0 when
 * the scope's helper hash changes. rebuildSkeleton re-enters SearchSkeleton when Compose restarts
 * this scope.
 */
package app.locationsearch.ui;

import app.compose.bridge.ConstraintLayoutKtBridge;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.Pair;

import ui.style.Colors;

import app.compose.bridge.BackgroundKtBridge;
import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.SizeKtBridge;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.bridge.SnapshotStateKtBridge;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.DpKt;

/**
 * Skeleton placeholder row for the location search, laid out with a constraint layout.
 */
public abstract class LocationSearchSkeletonKt {
    /**
     * Composable row: index picks the middle bar's width, showTrailing adds a bottom divider, and
     * modifier falls back to Modifier.Companion when bit 4 of $default is set. $changed carries a
     * group of state bits for each parameter (masks 6, 48 and 384), and bit 0 forces the body to
     * run.
     */
    public static final void SearchSkeleton(final int index, final boolean showTrailing, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1409733523);
        // A defaulted parameter gets its full mask, which counts as unchanged. Otherwise, if the
        // caller left the state bits empty, composer.changed writes 4/32/256 for a changed value
        // or 2/16/128 for an unchanged one.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(index) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(showTrailing) ? 32 : 16;
        }
        Modifier modifier2 = modifier;
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }
        // 147 keeps the three "unchanged" bits plus bit 0. Example: index, showTrailing and
        // modifier all unchanged gives 2+16+128 = 146, so the body is skipped if the composer
        // allows it. A changed index gives 4, and a forced run sets bit 0, so the sum is no longer
        // 146 and the body runs.
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The default is resolved only when the body actually runs. The skipped path never
            // reads modifier2.
            if (($default & 4) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1409733523, $dirty, -1, "at.mobility.locationsearch.ui.compose.LocationSearchSkeletonUI (LocationSearchSkeletonUI.kt:24)");
            }
            // The row is a fixed 48dp tall. The mask 1 leaves fillMaxWidth's fraction at its
            // default, so the row spans the full available width.
            Modifier sizedModifier = SizeKtBridge.fillMaxWidth$default(SizeKtBridge.height(modifier2, DpKt.getDp(48)), 0.0f, 1, null);
            $composer2.startReplaceableGroup(-270267587);
            $composer2.startReplaceableGroup(-3687241);
            // Each remembered slot returns Composer.Companion.getEmpty() on first composition
            // only, so the Measurer is created once. It keeps the density that was current at that
            // time.
            Object measurerSlot = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (measurerSlot == composerCompanion.getEmpty()) {
                measurerSlot = new Measurer((androidx.compose.ui.unit.Density) $composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                $composer2.updateRememberedValue(measurerSlot);
            }
            $composer2.endReplaceableGroup();
            final Measurer favoriteInfo = (Measurer) measurerSlot;
            $composer2.startReplaceableGroup(-3687241);
            Object scopeSlot = $composer2.rememberedValue();
            if (scopeSlot == composerCompanion.getEmpty()) {
                // The same scope instance is reused across recompositions. The content lambda
                // resets it and rebuilds it on every pass.
                scopeSlot = new ConstraintLayoutScope();
                $composer2.updateRememberedValue(scopeSlot);
            }
            $composer2.endReplaceableGroup();
            ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeSlot;
            $composer2.startReplaceableGroup(-3687241);
            Object stateSlot = $composer2.rememberedValue();
            if (stateSlot == composerCompanion.getEmpty()) {
                // This state starts at false and belongs to the measure policy. Nothing else in
                // this code reads or writes it.
                stateSlot = SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer2.updateRememberedValue(stateSlot);
            }
            $composer2.endReplaceableGroup();
            final ConstraintLayoutScope layoutScope = constraintScope;
            // The pair holds the MeasurePolicy and a Function0 that the content lambda runs when
            // the constraint set changes. Both come from the same remembered Measurer, scope and
            // state.
            final Pair layoutPair = ConstraintLayoutKtBridge.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) stateSlot, favoriteInfo, $composer2, 4544);
            final MeasurePolicy measurePolicy = (MeasurePolicy) layoutPair.component1();
            final Function0 clickAction = (Function0) layoutPair.component2();

            // Attaches the remembered Measurer to the layout's semantics as its design info
            // provider, so tooling can read the solved constraints.
            final class SemanticsLambda extends Lambda implements kotlin.jvm.functions.Function1 {
                public SemanticsLambda() {
                    super(1);
                }

                public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider($this$semantics, favoriteInfo);
                }

                @Override
                public Object invoke(Object obj) {
                    applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                }
            }

            final class ContentLambda extends Lambda implements Function2 {
                public ContentLambda() {
                    super(2);
                }

                public final void invoke(Composer composer, int compositionCount) {
                    // Uses the same skip test as the outer function. The lambda returns early only
                    // when its own inputs are unchanged and the composer allows skipping.
                    if ((compositionCount & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    // The hash is captured before reset() clears the old references. It is
                    // compared with the rebuilt value after all children are declared.
                    int compositionCount2 = layoutScope.getHelpersHashCode();
                    layoutScope.reset();
                    final ConstraintLayoutScope scope = layoutScope;
                    composer.startReplaceableGroup(-2066942337);
                    // All four references are created on every pass, but fourthRef is constrained
                    // only when showTrailing is true.
                    final ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    final androidx.constraintlayout.compose.ConstrainedLayoutReference firstRef = refs.component1();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference secondRef = refs.component2();
                    final androidx.constraintlayout.compose.ConstrainedLayoutReference thirdRef = refs.component3();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference fourthRef = refs.component4();
                    Modifier.Companion companion = Modifier.Companion;
                    composer.startReplaceableGroup(-759409255);
                    // The leading block captures secondRef, so it is rebuilt only when
                    // composer.changed reports a different reference or on first composition.
                    boolean lineChanged = composer.changed(secondRef);
                    Object lineBlock = composer.rememberedValue();
                    if (lineChanged || lineBlock == Composer.Companion.getEmpty()) {
                        lineBlock = new SkeletonLineConstraints(secondRef);
                        composer.updateRememberedValue(lineBlock);
                    }
                    kotlin.jvm.functions.Function1 line = (kotlin.jvm.functions.Function1) lineBlock;
                    composer.endReplaceableGroup();
                    Modifier modifierD = scope.constrainAs(companion, firstRef, line);
                    float outerPadding = 16;
                    // Mask 10 leaves top and bottom at their defaults. That gives 16dp before the
                    // element and 8dp after it.
                    Modifier modifierM = PaddingKtBridge.padding$default(modifierD, DpKt.getDp(outerPadding), 0.0f, DpKt.getDp(8), 0.0f, 10, null);
                    Modifier modifierT = SizeKtBridge.size(modifierM, DpKt.getDp(20));
                    Colors colors = Colors.instance;
                    // Clipping comes before the background, so the outline-variant colour is
                    // painted only inside the 15dp-corner shape on the 20dp square.
                    SpacerKt.Spacer(BackgroundKtBridge.background$default(androidx.compose.ui.draw.ClipKt.clip(modifierT, app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(15))), colors.getOutlineVariant(), null, 2, null), composer, 0);
                    composer.startReplaceableGroup(-759393719);
                    boolean subtitleChanged = composer.changed(firstRef);
                    Object subtitleBlock = composer.rememberedValue();
                    if (subtitleChanged || subtitleBlock == Composer.Companion.getEmpty()) {
                        // The middle bar starts at firstRef's end, so its block is keyed on
                        // firstRef.
                        subtitleBlock = new SkeletonSubtitleConstraints(firstRef);
                        composer.updateRememberedValue(subtitleBlock);
                    }
                    kotlin.jvm.functions.Function1 subtitleConstraints = (kotlin.jvm.functions.Function1) subtitleBlock;
                    composer.endReplaceableGroup();
                    Modifier modifierD2 = scope.constrainAs(companion, secondRef, subtitleConstraints);
                    Modifier modifierI = PaddingKtBridge.padding(modifierD2, DpKt.getDp(8));
                    // Alternate the placeholder width between odd and even rows
                    Modifier modifierG = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeKtBridge.height(modifierI, DpKt.getDp(20)), index % 2 == 1 ? 0.6f : 0.7f);
                    SpacerKt.Spacer(BackgroundKtBridge.background$default(androidx.compose.ui.draw.ClipKt.clip(modifierG, app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(5))), colors.getOutlineVariant(), null, 2, null), composer, 0);
                    composer.startReplaceableGroup(-759377884);
                    Object endBlock = composer.rememberedValue();
                    // SkeletonEndConstraints captures no reference, so its shared INSTANCE is
                    // stored once with no key.
                    if (endBlock == Composer.Companion.getEmpty()) {
                        endBlock = SkeletonEndConstraints.INSTANCE;
                        composer.updateRememberedValue(endBlock);
                    }
                    kotlin.jvm.functions.Function1 endConstraints = (kotlin.jvm.functions.Function1) endBlock;
                    composer.endReplaceableGroup();
                    Modifier modifierD3 = scope.constrainAs(companion, thirdRef, endConstraints);
                    // Start 8dp and end 16dp mirror the leading placeholder, keeping the
                    // right-hand element 16dp from the row's end.
                    Modifier modifierM2 = PaddingKtBridge.padding$default(modifierD3, DpKt.getDp(8), 0.0f, DpKt.getDp(outerPadding), 0.0f, 10, null);
                    Modifier modifierX = SizeKtBridge.width(SizeKtBridge.height(modifierM2, DpKt.getDp(12)), DpKt.getDp(36));
                    Modifier modifierG2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierX, 0.7f);
                    SpacerKt.Spacer(BackgroundKtBridge.background$default(androidx.compose.ui.draw.ClipKt.clip(modifierG2, app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(5))), colors.getOutlineVariant(), null, 2, null), composer, 0);
                    // This group wraps the conditional, so the slots after it line up the same way
                    // whether or not showTrailing adds the divider's group.
                    composer.startReplaceableGroup(-759363736);
                    if (showTrailing) {
                        composer.startReplaceableGroup(-759360264);
                        boolean trailingChanged = composer.changed(secondRef);
                        Object trailingBlock = composer.rememberedValue();
                        if (trailingChanged || trailingBlock == Composer.Companion.getEmpty()) {
                            trailingBlock = new SkeletonTrailingConstraints(secondRef);
                            composer.updateRememberedValue(trailingBlock);
                        }
                        kotlin.jvm.functions.Function1 trailingConstraints = (kotlin.jvm.functions.Function1) trailingBlock;
                        composer.endReplaceableGroup();
                        Modifier modifierD4 = scope.constrainAs(companion, fourthRef, trailingConstraints);
                        // Mask 14 defaults top, end and bottom, leaving only an 8dp start inset.
                        Modifier modifierM3 = PaddingKtBridge.padding$default(modifierD4, DpKt.getDp(8), 0.0f, 0.0f, 0.0f, 14, null);
                        Modifier modifierI2 = SizeKtBridge.height(modifierM3, DpKt.getDp(2));
                        // The divider is a plain 2dp bar with no clip, coloured like the other
                        // placeholders.
                        SpacerKt.Spacer(BackgroundKtBridge.background$default(modifierI2, colors.getOutlineVariant(), null, 2, null), composer, 0);
                    }
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // A changed helper hash means the constraint blocks produced a different
                    // layout, so the Function0 from the measure policy is run to make it pick up
                    // the new constraints.
                    if (scope.getHelpersHashCode() != compositionCount2) {
                        clickAction.invoke();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Semantics go on the sized modifier, so the design info covers the whole 48dp row.
            // The content lambda is wrapped as a composable lambda so it can restart on its own.
            LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(sizedModifier, false, new SemanticsLambda()), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer2, -819894182, true, new ContentLambda()), measurePolicy, $composer2, 48, 0);
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the body can trigger a restart. Otherwise
        // the lambda is registered so Compose can call this row again with the same arguments.
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier modifier3 = modifier2;
            // The original $changed and $default are passed on, and rebuildSkeleton adds the force
            // bit before re-entering.
            scopeUpdate.updateScope((composer, changed) -> rebuildSkeleton(index, showTrailing, modifier3, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    public static final Unit rebuildSkeleton(int index, boolean showTrailing, Modifier modifier, int changed, int defaults, Composer composer, int recomposeFlags) {
        // Setting bit 0 makes the skip test fail. For example, $changed 146 becomes 147, and 147 &
        // 147 is not 146, so a restart always re-runs the body rather than skipping it.
        SearchSkeleton(index, showTrailing, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
