/*
 * Renders a small banner tag: a Box that carries the caller's modifier and holds one 12 sp white
 * text, with a custom shape drawn behind that text. OfferSummaryTagContent runs the composition.
 * It skips when the composer reports that neither argument changed; otherwise it emits the box
 * node and the text, then registers a restart lambda that re-enters through OfferSummaryTag.
 * drawTagBackground paints the shape in the draw scope and is cached once per call site as the
 * drawBehind lambda, so each redraw reuses the same function object.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.RoundRect;
import app.compose.bridge.GeometryBridge;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.LayoutNode;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import ui.style.Colors;

import app.ticketing.Text;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class OfferSummaryTagKt {
    /**
     * Restart entry called by the recompose scope: it ORs bit 0 into the caller's changed bits
     * before updateChangedFlags, and the skip test in OfferSummaryTagContent only passes when bit
     * 0 is clear.
     */
    public static final Unit OfferSummaryTag(Text bannerText, Modifier modifier, int changed, int defaults,
            Composer composer, int recomposeFlags) {
        OfferSummaryTagContent(bannerText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void OfferSummaryTagContent(Text bannerText, Modifier modifier, Composer composer,
            int changed, int defaults) {
        // Each argument owns a slot above bit 0: bannerText uses bits 1-2 and modifier uses bits
        // 4-5. The slot's low bit alone means unchanged, its high bit alone means changed, and
        // both bits mean static or defaulted.
        int flags = changed;
        Intrinsics.checkNotNullParameter(bannerText, "bannerText");
        Composer restartComposer = composer.startRestartGroup(-197769176);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (restartComposer.changed(bannerText) ? 4 : 2) | changed;
        }
        // Bit 1 of defaults means no modifier was supplied; its slot is marked static now, and the
        // real default, Modifier.Companion, is substituted only after the skip test.
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            flags |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            flags |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Skips only when bit 0 is clear and both slots have their low bit set. For example,
        // bannerText unchanged (2) with a defaulted modifier (0x30) gives 0x32, and 0x32 & 0x13 =
        // 18, so the group is skipped; if bannerText changed (4), 0x34 & 0x13 = 0x10 and the body
        // runs.
        if ((flags & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-197769176, flags, -1,
                        "at.mobility.ui.compose.OfferSummaryTag (OfferSummaryTag.kt:23)");
            }
            restartComposer.startReplaceableGroup(733328855);
            // Box measure policy with top-start alignment and propagateMinConstraints off; the
            // text is the box's only child.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false,
                    restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(currentModifier);
            // Layout nodes can only be emitted through an Applier; invalidApplier fails the
            // composition otherwise.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a new layout node is built from the constructor; on
            // recomposition the existing node is reused, so the setters below must run in both
            // cases.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
            app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered copy, so an unchanged hash costs no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // Applies the caller's modifier to the box node; this must happen after the node
            // exists and before the box content is composed.
            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            long fontSize = TextUnitKt.getSp(12);
            long white = Colors.instance.getWhite();
            Modifier.Companion companion = Modifier.Companion;
            restartComposer.startReplaceableGroup(-1434935155);
            // Caches the draw lambda in the slot table the first time, when the slot holds the
            // Empty sentinel. It captures nothing, so the cached instance never goes stale and
            // drawBehind gets the same object each time.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1) drawScope -> drawTagBackground((DrawScope) drawScope);
                restartComposer.updateRememberedValue(remembered);
            }
            Function1 drawBackground = (Function1) remembered;
            restartComposer.endReplaceableGroup();
            // drawBehind comes before the 8 dp padding in the chain, so the background also covers
            // the padded area and drawTagBackground sees the size including padding. flags & 0xe
            // forwards bannerText's slot so the text can skip on its own.
            TextKt.text(bannerText,
                    app.compose.bridge.PaddingKtBridge.padding$default(androidx.compose.ui.draw.DrawModifierKt.drawBehind(companion, drawBackground),
                    DpKt.getDp(8), 0.0F, 2, null), false, white, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, null, null, null, false, restartComposer, flags & 0xe | 0x6c00, 0, 524260);
            restartComposer.endReplaceableGroup();
            // Node and groups close in exact reverse of their opening order; the end calls must
            // keep mirroring the start calls above.
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null, and then there is nothing to restart. Otherwise the
        // lambda re-invokes the composable with the same original changed and defaults bits, so
        // defaults are resolved again.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // After a skipped pass this is still the caller's argument; after a full pass it may
            // be Modifier.Companion.
            Modifier finalModifier = currentModifier;
            recomposeScope.updateScope((nextComposer, nextFlags) -> OfferSummaryTag(bannerText, finalModifier,
                    changed, defaults, (Composer) nextComposer, (Integer) nextFlags));
        }
    }

    // Draws the rounded tag body and the small triangle that folds over its top end.
    public static final Unit drawTagBackground(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        Path tagPath = AndroidPath_androidKt.Path();
        // Body rectangle starts 8 px down and keeps the full width but is 16 px shorter than the
        // draw area, leaving an 8 px strip above and below. For a 40 px tall area it spans y 8 to
        // 32. These are raw pixels, not dp.
        Rect bounds = GeometryBridge.Rect(androidx.compose.ui.geometry.OffsetKt.Offset(0.0F, 8.0F),
                GeometryBridge.copy$default(app.compose.bridge.DrawScopeBridge.getSize(drawScope), 0.0F, app.compose.bridge.SizeBridge.getHeight(app.compose.bridge.DrawScopeBridge.getSize(drawScope)) - 16, 1, null));
        // Mask 2 leaves the y radius at its default, so each radius is given only as 25.
        long firstRadius = GeometryBridge.CornerRadius$default(25.0F, 0.0F, 2, null);
        long secondRadius = GeometryBridge.CornerRadius$default(25.0F, 0.0F, 2, null);
        // Of the four radius arguments after the rect, the first and fourth get 25 px and the
        // third gets 10 px. Mask 4 leaves the second at its default.
        GeometryBridge.addRoundRect(tagPath, GeometryBridge.RoundRect$default(bounds, firstRadius, 0L, GeometryBridge.CornerRadius$default(10.0F, 0.0F, 2, null),
                secondRadius, 4, null));
        Colors colors = Colors.instance;
        // Mask 60 leaves alpha, style, color filter and blend mode at their defaults, so the body
        // is filled in inversePrimary.
        app.compose.bridge.CanvasDrawBridge.drawPath$default(drawScope, tagPath, colors.getInversePrimary(), 0.0F, null, null, 0, 60, null);
        Path foldPath = AndroidPath_androidKt.Path();
        float width = app.compose.bridge.SizeBridge.getWidth(app.compose.bridge.DrawScopeBridge.getSize(drawScope));
        float foldSize = 8;
        // Fold triangle in the top strip at the right end: (w-8, 0) down to (w-8, 8) and across to
        // (w, 8), closed by the fill. Its 8 px height matches the strip above the body.
        foldPath.moveTo(width - foldSize, 0.0F);
        foldPath.lineTo(app.compose.bridge.SizeBridge.getWidth(app.compose.bridge.DrawScopeBridge.getSize(drawScope)) - foldSize, 8.0F);
        foldPath.lineTo(app.compose.bridge.SizeBridge.getWidth(app.compose.bridge.DrawScopeBridge.getSize(drawScope)), 8.0F);
        app.compose.bridge.CanvasDrawBridge.drawPath$default(drawScope, foldPath, colors.getSurfaceVariantAlt(), 0.0F, null, null, 0, 60, null);
        return Unit.INSTANCE;
    }
}
