/*
 * Draws a loading-placeholder card whose rounded bars are painted with a brush that can sweep a
 * three-colour gradient back and forth. shimmerBrush builds that brush, and ShimmerGridItem lays
 * out a padded card holding a row with two columns of bars, filling every bar with the brush it
 * receives. AnimatedShimmer joins the two, passing default arguments to both. Each composable
 * opens a restart or replaceable group on entry and closes it before returning. The restartable
 * ones also register a lambda through endRestartGroup, so the composer can rerun them with the
 * same arguments.
 */
package app.ui.compose;

import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;

import ui.style.Colors;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.compose.bridge.AnimationSpecKtBridge;
import app.compose.bridge.BackgroundKtBridge;
import app.compose.bridge.BrushBridge;
import app.compose.bridge.CardDefaultsBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.OffsetBridge;
import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.RoundedCornerShapeKtBridge;
import app.compose.bridge.SizeKtBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;

/**
 * Holds only static composable functions and the lambdas that rerun them.
 */
public abstract class ShimmerKt {

    // Bit 1 of $default selects showShimmer = true, bit 2 selects targetValue = 1000
    public static final Brush shimmerBrush(boolean showShimmer, float targetValue, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        // A new Brush is built on each call. While shimmering, the animated State is read here, so
        // the calling scope recomposes as the animation ticks.
        Brush brush;
        float targetValue2;
        // This group is closed by endReplaceableGroup just before the return. Both must run on
        // every path, or the composer's group stack falls out of step.
        $composer.startReplaceableGroup(-636167069);
        // With $default = 3, as AnimatedShimmer passes it, both arguments are ignored: showShimmer
        // becomes true and targetValue becomes 1000.
        boolean showShimmer2 = ($default & 1) != 0 ? true : showShimmer;
        if (($default & 2) != 0) {
            targetValue2 = 1000.0f;
        } else {
            targetValue2 = targetValue;
        }
        // Tracing brackets the body only while a trace is being recorded; traceEventEnd below
        // closes it.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-636167069, $changed, -1, "at.mobility.ui.compose.shimmerBrush (AnimatedShimmer.kt:33)");
        }
        if (showShimmer2) {
            // The outer stops use the outline-variant colour and the middle stop uses
            // surfaceDimAlt, so the middle colour forms a band that travels with the gradient's
            // end point.
            List listOf = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{ColorBridge.box(Colors.instance.getOutlineVariant()), ColorBridge.box(Colors.instance.getSurfaceDimAlt()), ColorBridge.box(Colors.instance.getOutlineVariant())});
            androidx.compose.animation.core.RepeatMode repeatMode = androidx.compose.animation.core.RepeatMode.Reverse;
            float f = (float) 0;
            // The transition is remembered inside this branch, so it lives across recompositions
            // while showShimmer stays true. The tween runs from 0 to targetValue in 1000 ms with
            // linear easing, and RepeatMode.Reverse brings it back. With targetValue 1000, the
            // value on a forward pass equals the elapsed milliseconds, and a full cycle takes 2000
            // ms.
            androidx.compose.runtime.State translateAnimation = androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition("Shimmer", $composer, 6, 0), f, targetValue2, AnimationSpecKtBridge.infiniteRepeatable$default(androidx.compose.animation.core.AnimationSpecKt.tween(1000, 0, EasingKt.getLinearEasing()), repeatMode, 0L, 4, null), "ShimmerTranslation", $composer, (($changed << 3) & 0x380) | (androidx.compose.animation.core.InfiniteTransition.$stable | 0x6030) | (InfiniteRepeatableSpec.$stable << 9), 0);
            // The gradient runs from the origin to the animated point on the diagonal
            brush = BrushBridge.linearGradient$default(Brush.Companion, listOf, OffsetBridge.getZero(), androidx.compose.ui.geometry.OffsetKt.Offset(((Number) translateAnimation.getValue()).floatValue(), ((Number) translateAnimation.getValue()).floatValue()), 0, 8, null);
        } else {
            // Without shimmer, both stops are transparent, so whatever the brush fills shows
            // nothing.
            Brush.Companion companion = Brush.Companion;
            List listOf2 = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{ColorBridge.box(ColorBridge.getTransparent()), ColorBridge.box(ColorBridge.getTransparent())});
            androidx.compose.ui.geometry.Offset.Companion companion2 = androidx.compose.ui.geometry.Offset.Companion;
            brush = BrushBridge.linearGradient$default(companion, listOf2, OffsetBridge.getZero(), OffsetBridge.getZero(), 0, 8, null);
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return brush;
    }

    /**
     * Shows one placeholder card with the default shimmer brush; modifier falls back to
     * Modifier.Companion when bit 1 of $default is set.
     */
    public static final void AnimatedShimmer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        int i;
        androidx.compose.ui.Modifier modifier2;
        androidx.compose.runtime.Composer $composer3 = $composer.startRestartGroup(1683273069);
        int i2 = $default & 1;
        // The modifier's flags sit in bits 1 to 3 of $changed. A defaulted modifier is marked
        // static (6). If the caller left the flags at 0, the composer compares the modifier and
        // records 4 for changed or 2 for the same.
        if (i2 != 0) {
            i = $changed | 6;
        } else if (($changed & 6) == 0) {
            i = $changed | ($composer3.changed(modifier) ? 4 : 2);
        } else {
            i = $changed;
        }
        // The body runs unless bit 0 (forced) is clear, the modifier is marked same or static, and
        // the composer allows skipping. Otherwise skipToGroupEnd keeps the earlier output.
        if (!((i & 3) == 2) || !$composer3.getSkipping()) {
            if (i2 != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1683273069, i, -1, "at.mobility.ui.compose.AnimatedShimmer (AnimatedShimmer.kt:72)");
            }
            // Mask 3 makes shimmerBrush ignore the false and 0.0f given here, so the card animates
            // toward 1000. (i << 3) & 112 moves the modifier's flags from bits 1 to 3 into bits 4
            // to 6, which is ShimmerGridItem's second-argument slot. The brush slot is left at 0,
            // so the callee compares the brush itself.
            ShimmerGridItem(shimmerBrush(false, 0.0f, $composer3, 0, 3), modifier, $composer3, (i << 3) & 112, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            modifier2 = modifier;
        } else {
            $composer3.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns a scope only when this function may need to be rerun by itself.
        // The lambda registered on it calls back with the same arguments.
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> AnimatedShimmer$lambda$4(modifier2, $changed, $default, (androidx.compose.runtime.Composer) composer, (Integer) changed));
        }
    }

    public static final Unit AnimatedShimmer$lambda$4(androidx.compose.ui.Modifier $modifier, int $changed, int $default, androidx.compose.runtime.Composer composer, int i) {
        // Setting bit 0 forces the rerun to execute instead of skipping. The original $default is
        // passed again, so an omitted modifier resolves to Modifier.Companion once more.
        AnimatedShimmer($modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * A null brush makes the Kotlin null check throw before any group is opened. The modifier
     * defaults to Modifier.Companion when bit 2 of $default is set.
     */
    public static final void ShimmerGridItem(final Brush brush, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        int i;
        androidx.compose.ui.Modifier modifier2;
        Intrinsics.checkNotNullParameter(brush, "brush");
        androidx.compose.runtime.Composer $composer3 = $composer.startRestartGroup(-685813117);
        if (($default & 1) != 0) {
            i = $changed | 6;
        } else if (($changed & 6) == 0) {
            i = $changed | ($composer3.changed(brush) ? 4 : 2);
        } else {
            i = $changed;
        }
        // The modifier's flags sit in bits 4 to 6: 48 means static (defaulted), 32 means changed,
        // 16 means the same.
        int i3 = $default & 2;
        if (i3 != 0) {
            i |= 48;
        } else if (($changed & 48) == 0) {
            i |= $composer3.changed(modifier) ? 32 : 16;
        }
        // 19 picks bit 0 and the low flag bit of each argument slot. A result of 18 means nothing
        // is forced and both the brush and the modifier are unchanged or static, which is the only
        // case where the earlier output may be reused.
        if (!((i & 19) == 18) || !$composer3.getSkipping()) {
            modifier2 = i3 != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-685813117, i, -1, "at.mobility.ui.compose.ShimmerGridItem (AnimatedShimmer.kt:83)");
            }
            // The padding comes before fillMaxWidth and height in the chain. The 118 dp height is
            // therefore the card's own, measured inside the padding, and the padding adds to the
            // space the item takes.
            androidx.compose.ui.Modifier paddingSymmetric = PaddingKtBridge.padding(modifier2, DpKt.getDp((float) 16), DpKt.getDp((float) 5));
            float f = (float) 0;
            CardElevation cardElevation = CardDefaultsBridge.cardElevation(DpKt.getDp((float) 4), $composer3, 6);
            // Card takes the modifier, a 14 dp rounded shape, colours, the elevation, border and
            // content. Mask 20 = 4 + 16 sets bits 2 and 4, so the two null arguments take Card's
            // defaults. 196608 = 3 << 16 marks the content lambda's slot as static.
            CardKt.Card(SizeKtBridge.height(SizeKtBridge.fillMaxWidth$default(paddingSymmetric, 0.0f, 1, null), DpKt.getDp((float) 118)), RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp((float) 14)), null, cardElevation, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer3, 146107729, true, new Function3() {
                public final void invoke(ColumnScope $this$Card, androidx.compose.runtime.Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    // The body is skipped only when nothing forces it, its flags mark it
                    // unchanged, and the composer allows skipping.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(146107729, changed, -1, "at.mobility.ui.compose.ShimmerGridItem.<anonymous> (AnimatedShimmer.kt:92)");
                        }
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // The row fills the card and paints the card-background colour over it.
                        // SpaceBetween pushes its first column to the start edge and its second to
                        // the end edge.
                        androidx.compose.ui.Modifier rowModifier = BackgroundKtBridge.background$default(SizeKtBridge.fillMaxSize$default(companion, 0.0F, 1, null), Colors.instance.getCardBackground(), null, 2, null);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
                        // Row layout node holding the placeholder columns
                        composer.startReplaceableGroup(693286680);
                        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), composer, 6);
                        // Each layout node follows one sequence: outer group, reusable node,
                        // created on first composition or reused later, then the measure policy
                        // and composition locals are written, then the key hash only when new or
                        // changed, then the modifier is materialised, and finally a content group
                        // holds the children. The matching ends come after the children, in
                        // reverse order.
                        composer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0 rowFactory = node.getConstructor();
                        Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
                        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        // getInserting is true only the first time this position is composed. The
                        // node is created then and reused on later recompositions.
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        androidx.compose.runtime.Composer rowUpdater = UpdaterBridge.constructorImpl(composer);
                        UpdaterBridge.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
                        UpdaterBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
                        // Writing the key hash only when the node is new or the remembered value
                        // differs avoids a write on every recomposition.
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                        }
                        // Applies rowModifier to the node before its children are emitted.
                        rowContent.invoke(SkippableUpdaterBridge.boxImpl(composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        Arrangement.Vertical columnArrangement = arrangement.getTop();
                        // Both columns use the same insets: 12 dp from horizontalInset and 14 dp
                        // from verticalInset.
                        float horizontalInset = 12;
                        float horizontalPadding = DpKt.getDp(horizontalInset);
                        float verticalInset = 14;
                        // fillMaxHeight comes after the padding, so this column spans the row's
                        // height inside its insets. The top arrangement then starts its bars at
                        // the top inset.
                        androidx.compose.ui.Modifier columnModifier = SizeKtBridge.fillMaxHeight$default(PaddingKtBridge.padding(companion, horizontalPadding, DpKt.getDp(verticalInset)), 0.0F, 1, null);
                        // Column with the three placeholder bars
                        composer.startReplaceableGroup(-483455358);
                        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), composer, 6);
                        composer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Function0 columnFactory = node.getConstructor();
                        Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(columnFactory);
                        } else {
                            composer.useNode();
                        }
                        androidx.compose.runtime.Composer columnUpdater = UpdaterBridge.constructorImpl(composer);
                        UpdaterBridge.set(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
                        UpdaterBridge.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                        }
                        columnContent.invoke(SkippableUpdaterBridge.boxImpl(composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // Title bars are 24 dp tall, 70 % wide, with 15 dp corners. Line bars are
                        // 15 dp tall, 30 % wide, with 10 dp corners. barSize serves both as a
                        // corner radius and as a bar height.
                        float largeBarHeight = 24;
                        androidx.compose.ui.Modifier titleBar = SizeKtBridge.height(companion, DpKt.getDp(largeBarHeight));
                        float barSize = 15;
                        // clip precedes background in the chain, so the brush is painted only
                        // inside the rounded shape. fillMaxWidth(0.7F) takes 70 % of the width the
                        // column offers.
                        SpacerKt.Spacer(BackgroundKtBridge.background$default(SizeKt.fillMaxWidth(androidx.compose.ui.draw.ClipKt.clip(titleBar, RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(barSize))), 0.7F), brush, null, 0.0F, 6, null), composer, 0);
                        // A Spacer carrying only padding serves as the gap between bars; its size
                        // comes solely from that padding.
                        SpacerKt.Spacer(PaddingKtBridge.padding(companion, DpKt.getDp(4)), composer, 6);
                        androidx.compose.ui.Modifier lineBar = SizeKtBridge.height(companion, DpKt.getDp(barSize));
                        float smallCorner = 10;
                        SpacerKt.Spacer(BackgroundKtBridge.background$default(SizeKt.fillMaxWidth(androidx.compose.ui.draw.ClipKt.clip(lineBar, RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(smallCorner))), 0.3F), brush, null, 0.0F, 6, null), composer, 0);
                        // The gap before the last bar uses the 14 dp inset, making it larger than
                        // the 4 dp gap above.
                        SpacerKt.Spacer(PaddingKtBridge.padding(companion, DpKt.getDp(verticalInset)), composer, 6);
                        SpacerKt.Spacer(BackgroundKtBridge.background$default(SizeKt.fillMaxWidth(androidx.compose.ui.draw.ClipKt.clip(SizeKtBridge.height(companion, DpKt.getDp(barSize)), RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(smallCorner))), 0.3F), brush, null, 0.0F, 6, null), composer, 0);
                        // These close, in reverse, the column's content group, its node and its
                        // two outer groups. Any added start needs its end placed in the matching
                        // position.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        Arrangement.HorizontalOrVertical sideArrangement = arrangement.getCenter();
                        androidx.compose.ui.Alignment.Horizontal sideAlignment = alignment.getEnd();
                        // Unlike the left column, this one has no fillMaxHeight. It is only as
                        // tall as its bar plus insets, and the row's top alignment places it at
                        // the top.
                        androidx.compose.ui.Modifier sideModifier = PaddingKtBridge.padding(companion, DpKt.getDp(horizontalInset), DpKt.getDp(verticalInset));
                        // Side column with a single placeholder bar
                        composer.startReplaceableGroup(-483455358);
                        androidx.compose.ui.layout.MeasurePolicy sideMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(sideArrangement, sideAlignment, composer, 54);
                        composer.startReplaceableGroup(-1323940314);
                        int sideKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap sideLocals = composer.getCurrentCompositionLocalMap();
                        Function0 sideFactory = node.getConstructor();
                        Function3 sideContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(sideModifier);
                        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(sideFactory);
                        } else {
                            composer.useNode();
                        }
                        androidx.compose.runtime.Composer sideUpdater = UpdaterBridge.constructorImpl(composer);
                        UpdaterBridge.set(sideUpdater, sideMeasurePolicy, node.getSetMeasurePolicy());
                        UpdaterBridge.set(sideUpdater, sideLocals, node.getSetResolvedCompositionLocals());
                        Function2 sideSetKeyHash = node.getSetCompositeKeyHash();
                        if (sideUpdater.getInserting() || !Intrinsics.areEqual(sideUpdater.rememberedValue(), sideKeyHash)) {
                            sideUpdater.updateRememberedValue(sideKeyHash);
                            sideUpdater.apply(sideKeyHash, sideSetKeyHash);
                        }
                        sideContent.invoke(SkippableUpdaterBridge.boxImpl(composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        // The single side bar repeats the title-bar shape: 24 dp tall, 70 % of the
                        // side column's width, 15 dp corners.
                        SpacerKt.Spacer(BackgroundKtBridge.background$default(SizeKt.fillMaxWidth(androidx.compose.ui.draw.ClipKt.clip(SizeKtBridge.height(companion, DpKt.getDp(largeBarHeight)), RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(barSize))), 0.7F), brush, null, 0.0F, 6, null), composer, 0);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Closes the row's content group, then its node and its two outer groups,
                        // matching the starts made before the columns.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    // The composer calls this untyped form; it casts the arguments and forwards to
                    // the typed invoke.
                    invoke((ColumnScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer3, 196608, 20);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier modifier3 = modifier2;
            // modifier3 holds the resolved modifier, but the rerun also receives the original
            // $default, which decides the modifier again.
            endRestartGroup.updateScope((composer, changed) -> ShimmerGridItem$lambda$3(brush, modifier3, $changed, $default, (androidx.compose.runtime.Composer) composer, (Integer) changed));
        }
    }

    public static final Unit ShimmerGridItem$lambda$3(Brush $brush, androidx.compose.ui.Modifier $modifier, int $changed, int $default, androidx.compose.runtime.Composer $composer, int $changed1) {
        // Setting bit 0 forces the rerun to execute; updateChangedFlags adjusts the remaining
        // argument flags before they are passed back in.
        ShimmerGridItem($brush, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
