/*
 * Builds a rounded stats card with Jetpack Compose: a background pattern anchored at the card's
 * right edge, and above it either a roomy row or a compact column with an optional circular image,
 * a bold title and an optional bold subtitle. addStatsCard registers the card with an Epoxy
 * ModelCollector and wraps it in AppTheme. StatsCardContent then resolves the color and calls
 * drawStatsCard, which picks drawStatsContent or drawStatsContentCompact. Each composable packs
 * per-parameter change bits into an int, skips its body when nothing changed, and registers an
 * ...Again function that reruns it with bit 0 set. Every group and node started in a body must be
 * closed in reverse order before endRestartGroup.
 */
package app.ui.compose;

import app.resources2.DrawableIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.UIImage;

import androidx.compose.ui.draw.ClipKt;

import kotlin.Unit;

import ui.style.Colors;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutModifierKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import com.airbnb.epoxy.ModelCollector;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.bridge.BackgroundKtBridge;
import app.compose.bridge.ConstraintsKtBridge;
import app.compose.bridge.MeasureScopeBridge;
import app.compose.bridge.PlacementScopeBridge;
import app.compose.bridge.RoundedCornerShapeKtBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;

import app.compose.bridge.UtilComposeKtBridge;

public abstract class StatsCardKt {
    /**
     * Draws the clipped, colored card box holding the pattern image and a padded content box.
     * $$changed holds three bits per parameter starting at bit 1: compact uses 2/4/6, image
     * 16/32/48, title 128/256/384, subtitle 1024/2048/3072, bgColor 8192/16384/24576 and modifier
     * 65536/131072/196608. Only the modifier (default bit 32) gets a real default value. A null
     * title makes the check below throw.
     */
    public static final void drawStatsCard(boolean compact, UIImage image, Text title, Text subtitle, long bgColor, Modifier modifier, Composer composer, int $$changed, int $$default) {
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        // This restart group is closed by endRestartGroup at the end, whether the body runs or is
        // skipped.
        Composer restarted = composer.startRestartGroup(884112189);
        // The same rule applies to each parameter. A defaulted one gets 6 in its slot. One for
        // which the caller supplied no state is compared with changed() and gets 4 if it differs
        // or 2 if equal. Otherwise the caller's bits are kept.
        if (($$default & 1) != 0) {
            dirty = $$changed | 6;
        } else if (($$changed & 6) == 0) {
            dirty = $$changed | (restarted.changed(compact) ? 4 : 2);
        } else {
            dirty = $$changed;
        }
        if (($$default & 2) != 0) {
            dirty |= 48;
        } else if (($$changed & 48) == 0) {
            dirty |= restarted.changed(image) ? 32 : 16;
        }
        if (($$default & 4) != 0) {
            dirty |= 384;
        } else if (($$changed & 384) == 0) {
            dirty |= restarted.changed(title) ? 256 : 128;
        }
        if (($$default & 8) != 0) {
            dirty |= 3072;
        } else if (($$changed & 3072) == 0) {
            dirty |= restarted.changed(subtitle) ? 2048 : 1024;
        }
        if (($$default & 16) != 0) {
            dirty |= 24576;
        } else if (($$changed & 24576) == 0) {
            dirty |= restarted.changed(bgColor) ? 16384 : 8192;
        }
        int modifierDefault = $$default & 32;
        if (modifierDefault != 0) {
            dirty |= 196608;
        } else if (($$changed & 196608) == 0) {
            dirty |= restarted.changed(modifier) ? 131072 : 65536;
        }
        Modifier currentModifier = modifier;
        // 74899 selects bit 0 plus the low bit of every slot, and the result equals 74898 only
        // when each slot reads 2 or 6 and bit 0 is clear. Example: all six arguments unchanged
        // gives 2|16|128|1024|8192|65536 = 74898, so a skipping composer jumps to the group end. A
        // changed title puts 256 in its slot, bit 128 drops out, and the body runs.
        if ((dirty & 74899) != 74898 || !restarted.getSkipping()) {
            // The default modifier is resolved only when the body runs. On a skip, currentModifier
            // keeps the passed value, and that is what the restart lambda captures.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(884112189, dirty, -1, "at.mobility.ui.compose.StatsCard (StatsCard.kt:76)");
            }
            // Clip comes before background, so the color fills the 14 dp rounded shape and any
            // part of the pattern that spills outside is cut at the card's edges.
            Modifier cardModifier = BackgroundKtBridge.background$default(ClipKt.clip(currentModifier, RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(14))), bgColor, null, 2, null);
            // This starts the card box node. Its measure policy and composition locals are set on
            // every run, but the composite key hash is written only when inserting or when it
            // differs from the remembered value.
            restarted.startReplaceableGroup(733328855);
            // Children of the card box default to the top start corner; the pattern replaces this
            // with its own CenterEnd alignment.
            MeasurePolicy cardPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int cardHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap cardLocals = restarted.getCurrentCompositionLocalMap();
            Function0 cardFactory = ComposeUiNode.Companion.getConstructor();
            Function3 cardMaterializer = LayoutKt.modifierMaterializerOf(cardModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            // A fresh layout node is built only while inserting. On recomposition the existing
            // node in this slot is reused.
            if (restarted.getInserting()) {
                restarted.createNode(cardFactory);
            } else {
                restarted.useNode();
            }
            Composer cardUpdater = UpdaterBridge.constructorImpl(restarted);
            UpdaterBridge.set(cardUpdater, cardPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(cardUpdater, cardLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCardHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), Integer.valueOf(cardHash))) {
                cardUpdater.updateRememberedValue(Integer.valueOf(cardHash));
                cardUpdater.apply(Integer.valueOf(cardHash), setCardHash);
            }
            // The card modifier is applied to the node before any child is emitted.
            cardMaterializer.invoke(SkippableUpdaterBridge.boxImpl(restarted), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            UIImage patternImage = ImageExtensionsKt.defaultResourceImage(DrawableIds.card_pattern_default, 0, null, 3, null);
            Modifier alignedPattern = boxScope.align(companion, Alignment.Companion.getCenterEnd());
            restarted.startReplaceableGroup(1508279034);
            // compact's slot (bits 1 to 3) reads 4 only when it changed. So the remembered layer
            // lambda, which captures compact, is rebuilt then or on first composition, and reused
            // otherwise.
            boolean compactChanged = (dirty & 14) == 4;
            Object layerBlock = restarted.rememberedValue();
            if (compactChanged || layerBlock == Composer.Companion.getEmpty()) {
                layerBlock = (Function1) layerScope -> applyHalfScale(compact, (GraphicsLayerScope) layerScope);
                restarted.updateRememberedValue(layerBlock);
            }
            Function1 rememberedLayerBlock = (Function1) layerBlock;
            restarted.endReplaceableGroup();
            Modifier layeredPattern = GraphicsLayerModifierKt.graphicsLayer(alignedPattern, rememberedLayerBlock);
            restarted.startReplaceableGroup(1508285021);
            Object measureBlock = restarted.rememberedValue();
            // The measure lambda captures nothing, so it is created once and only reused after
            // that.
            if (measureBlock == Composer.Companion.getEmpty()) {
                measureBlock = (Function3) (layoutScope, measurable, constraints) -> measureAndLayout((MeasureScope) layoutScope, (Measurable) measurable, (Constraints) constraints);
                restarted.updateRememberedValue(measureBlock);
            }
            Function3 rememberedMeasureBlock = (Function3) measureBlock;
            restarted.endReplaceableGroup();
            // The modifier order is align, then graphicsLayer, then layout, so the layer wraps the
            // zero-size node that measureAndLayout reports.
            ImageComposables.Image(patternImage, LayoutModifierKt.layout(layeredPattern, rememberedMeasureBlock), null, null, null, 0.0F, null, false, restarted, 0, 252);
            // Content padding is 12 and 12 dp in compact mode, otherwise 20 and 45 dp.
            Modifier contentModifier = app.compose.bridge.PaddingKtBridge.padding(companion, DpKt.getDp(compact ? (float) 12 : 20), DpKt.getDp(!compact ? 45 : 12));
            // The content box is emitted after the pattern inside the same card box, so it draws
            // on top of the pattern.
            restarted.startReplaceableGroup(733328855);
            MeasurePolicy contentPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int contentHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap contentLocals = restarted.getCurrentCompositionLocalMap();
            Function0 contentFactory = ComposeUiNode.Companion.getConstructor();
            Function3 contentMaterializer = LayoutKt.modifierMaterializerOf(contentModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(contentFactory);
            } else {
                restarted.useNode();
            }
            Composer contentUpdater = UpdaterBridge.constructorImpl(restarted);
            UpdaterBridge.set(contentUpdater, contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(contentUpdater, contentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setContentHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), Integer.valueOf(contentHash))) {
                contentUpdater.updateRememberedValue(Integer.valueOf(contentHash));
                contentUpdater.apply(Integer.valueOf(contentHash), setContentHash);
            }
            contentMaterializer.invoke(SkippableUpdaterBridge.boxImpl(restarted), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            // Each branch has its own keyed group, so switching compact mode replaces the content
            // instead of matching slots across the two layouts.
            if (compact) {
                restarted.startReplaceableGroup(-1142505921);
                // (dirty >> 3) & 1022 shifts image, title and subtitle down one slot and keeps
                // bits 1 to 9. The callee then sees image at bits 1 to 3, title at 4 to 6 and
                // subtitle at 7 to 9, while compact's bits fall off and bit 0 is cleared.
                drawStatsContentCompact(image, title, subtitle, restarted, (dirty >> 3) & 1022);
                restarted.endReplaceableGroup();
            } else {
                restarted.startReplaceableGroup(-1142400986);
                drawStatsContent(image, title, subtitle, restarted, (dirty >> 3) & 1022);
                restarted.endReplaceableGroup();
            }
            // These calls close the content box's groups and node, then the card box's, in reverse
            // order of opening. Any start added or removed above needs a matching change here.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and the composer allows skipping, so the previous output of this
            // group stays in place.
            restarted.skipToGroupEnd();
        }
        // When the runtime returns a recompose scope, it stores a lambda that reruns this call
        // with the same arguments and the original flags.
        ScopeUpdateScope recomposeScope = restarted.endRestartGroup();
        if (recomposeScope != null) {
            Modifier restartModifier = currentModifier;
            recomposeScope.updateScope((Function2) (nextComposer, force) -> drawStatsCardAgain(compact, image, title, subtitle, bgColor, restartModifier, $$changed, $$default, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * This graphics-layer block for the pattern halves both scale axes in compact mode and leaves
     * the layer's defaults otherwise.
     */
    public static final Unit applyHalfScale(boolean compact, GraphicsLayerScope layerScope) {
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        if (compact) {
            layerScope.setScaleX(0.5f);
            layerScope.setScaleY(0.5f);
        }
        return Unit.INSTANCE;
    }

    // Measures without a width limit and places the content shifted left by its own width.
    public static final MeasureResult measureAndLayout(MeasureScope layoutScope, Measurable measurable, Constraints constraints) {
        Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // The pattern is measured with minimums of 0 and maximums of Integer.MAX_VALUE on both
        // axes, so the card's constraints do not limit the image's size.
        Placeable measurablePlaceable = app.compose.bridge.MeasurableBridge.measure(measurable, ConstraintsKtBridge.Constraints$default(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE, 5, null));
        // The layout reports a 0 by 0 size, so the pattern takes no space in the box and the
        // CenterEnd alignment positions only a point. The image is drawn around that point by
        // placeRightAligned.
        return MeasureScopeBridge.layout$default(layoutScope, 0, 0, null, (Function1) placementScope -> placeRightAligned(measurablePlaceable, (Placeable.PlacementScope) placementScope), 4, null);
    }

    /**
     * Places the image at x = -width, y = 0, so its right edge meets the layout's origin. For
     * example, a 120 px wide image starts at -120 and draws leftward and downward from the anchor.
     */
    public static final Unit placeRightAligned(Placeable placeable, Placeable.PlacementScope placementScope) {
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        PlacementScopeBridge.place$default(placementScope, placeable, -placeable.getWidth(), 0, 0.0f, 4, null);
        return Unit.INSTANCE;
    }

    /**
     * drawStatsCard stores this as its restart entry. Bit 0 added to the original $$changed forces
     * the body to run, and force is not read.
     */
    public static final Unit drawStatsCardAgain(boolean compact, UIImage image, Text title,
                                                Text subtitle, long bgColor, Modifier modifier,
                                                int $$changed, int $$default, Composer composer, int force) {
        drawStatsCard(compact, image, title, subtitle, bgColor, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    /**
     * Lays out a row spaced 22 dp apart and vertically centered, holding the optional circular
     * image and a centered column of title and subtitle. Its $$changed slots are image 2/4/6,
     * title 16/32/48 and subtitle 128/256/384, as shifted in by drawStatsCard.
     */
    public static final void drawStatsContent(UIImage image, Text title, Text subtitle, Composer composer, int $$changed) {
        int dirty = $$changed;
        Composer restarted = composer.startRestartGroup(836871252);
        if (($$changed & 6) == 0) {
            dirty = (restarted.changed(image) ? 4 : 2) | $$changed;
        }
        if (($$changed & 48) == 0) {
            dirty |= restarted.changed(title) ? 32 : 16;
        }
        int dirtyAll = ($$changed & 384) == 0 ? dirty | (restarted.changed(subtitle) ? 256 : 128) : dirty;
        // 147 selects bit 0 and each slot's low bit. The result equals 146 (2|16|128) only when
        // all three arguments are unchanged or static and no forced run is requested, and only
        // then, with a skipping composer, is the body passed over.
        if ((dirtyAll & 147) == 146 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(836871252, dirtyAll, -1, "at.mobility.ui.compose.StatsContent (StatsCard.kt:127)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical rowArrangement = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, DpKt.getDp(22));
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = app.compose.bridge.PaddingKtBridge.padding$default(companion, DpKt.getDp(12), 0.0F, 2, null);
            restarted.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, restarted, 54);
            restarted.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap rowLocals = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowFactory = nodeCompanion.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(rowFactory);
            } else {
                restarted.useNode();
            }
            Composer rowUpdater = UpdaterBridge.constructorImpl(restarted);
            UpdaterBridge.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            UpdaterBridge.set(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setRowHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                rowUpdater.apply(Integer.valueOf(rowHash), setRowHash);
            }
            rowMaterializer.invoke(SkippableUpdaterBridge.boxImpl(restarted), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            restarted.startReplaceableGroup(1119611903);
            // The image group opens and closes even with no image, so later slots line up the same
            // whether or not image is null.
            if (image != null) {
                RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
                // Modifiers apply from the outside in: a circle background over the whole area,
                // then 16 dp padding, then a 36 dp image, giving a 68 dp circle (36 + 2 × 16).
                // dirtyAll & 14 forwards the image's change bits as Image's first slot.
                ImageComposables.Image(image,
                        app.compose.bridge.SizeKtBridge.size(app.compose.bridge.PaddingKtBridge.padding(app.compose.bridge.BackgroundKtBridge.background(companion,
                        Colors.instance.getImageBackground(), circleShape), DpKt.getDp(16)), DpKt.getDp(36)), null, null, null, 0.0F, null, false, restarted, dirtyAll & 14,
                        252);
            }
            restarted.endReplaceableGroup();
            // This column has no modifier of its own and centers its children vertically, aligned
            // to the start.
            Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
            restarted.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignments.getStart(), restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap columnLocals = restarted.getCurrentCompositionLocalMap();
            Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(companion);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(columnFactory);
            } else {
                restarted.useNode();
            }
            Composer columnUpdater = UpdaterBridge.constructorImpl(restarted);
            UpdaterBridge.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            UpdaterBridge.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                columnUpdater.apply(Integer.valueOf(columnHash), setColumnHash);
            }
            columnMaterializer.invoke(SkippableUpdaterBridge.boxImpl(restarted), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Colors colors = Colors.instance;
            long textColor = colors.getTextColor();
            // The title gets a 28 to 41 sp size range, plus the theme's text color, bold weight
            // and ellipsis overflow.
            FontSizeRange titleSizes = new FontSizeRange(TextUnitKt.getSp(28), TextUnitKt.getSp(41), 0L, 4, null);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // dirtyAll >> 3 & 14 moves the title's slot (bits 4 to 6) into TitleText's first slot,
            // while the other flag words are constants.
            TitleTextKt.TitleText(title, titleSizes, null, textColor, null, fontWeights.getBold(), null, 0L, null, null, 0L, app.compose.bridge.TextOverflowBridge.getEllipsis(), false, 1, null, restarted,
                    dirtyAll >> 3 & 14 | 199680, 3120, 22484);
            restarted.startReplaceableGroup(1443018812);
            // With a null subtitle nothing is emitted, but the surrounding group still opens and
            // closes. Its change bits come from bits 7 to 9 via >> 6 & 14.
            if (subtitle != null) {
                TextKt.text(subtitle, null, false, colors.getTextColor(), TextUnitKt.getSp(16), null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, null,
                        null, null, false, restarted, dirtyAll >> 6 & 14 | 1600512, 0, 524198);
            }
            restarted.endReplaceableGroup();
            // These calls close the column's groups and node, then the row's, matching the starts
            // above in reverse.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = restarted.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda keeps the original $$changed rather than dirtyAll, so a rerun
            // compares the arguments again, apart from the forced bit 0.
            recomposeScope.updateScope((Function2) (nextComposer, force) -> drawStatsContentAgain(image, title, subtitle, $$changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * drawStatsContent stores this as its restart entry. It adds bit 0 to force the body and
     * ignores force.
     */
    public static final Unit drawStatsContentAgain(UIImage image, Text title,
                                                   Text subtitle, int $$changed, Composer composer, int force) {
        drawStatsContent(image, title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out a single column spaced 4 dp apart and vertically centered, stacking the optional
     * small circular image, the title and the optional subtitle. Its flags use the same three
     * slots as drawStatsContent.
     */
    public static final void drawStatsContentCompact(UIImage image, Text title, Text subtitle, Composer composer, int $$changed) {
        int dirty = $$changed;
        Composer restarted = composer.startRestartGroup(-824466873);
        if (($$changed & 6) == 0) {
            dirty = (restarted.changed(image) ? 4 : 2) | $$changed;
        }
        if (($$changed & 48) == 0) {
            dirty |= restarted.changed(title) ? 32 : 16;
        }
        int dirtyAll = ($$changed & 384) == 0 ? dirty | (restarted.changed(subtitle) ? 256 : 128) : dirty;
        if ((dirtyAll & 147) == 146 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-824466873, dirtyAll, -1, "at.mobility.ui.compose.StatsContentCompact (StatsCard.kt:174)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            // One 4 dp value serves as both the column spacing and the padding inside the image's
            // circle.
            float spacing = 4;
            float spacingDp = DpKt.getDp(spacing);
            Alignment.Companion alignments = Alignment.Companion;
            Arrangement.Vertical columnArrangement = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, spacingDp, alignments.getCenterVertically());
            restarted.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignments.getStart(), restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap columnLocals = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(companion);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(columnFactory);
            } else {
                restarted.useNode();
            }
            Composer columnUpdater = UpdaterBridge.constructorImpl(restarted);
            UpdaterBridge.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            UpdaterBridge.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                columnUpdater.apply(Integer.valueOf(columnHash), setColumnHash);
            }
            columnMaterializer.invoke(SkippableUpdaterBridge.boxImpl(restarted), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            restarted.startReplaceableGroup(1959650033);
            if (image != null) {
                RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
                // Background, then 4 dp padding, then a 14 dp image, gives a 22 dp circle (14 + 2
                // × 4).
                ImageComposables.Image(image,
                        app.compose.bridge.SizeKtBridge.size(app.compose.bridge.PaddingKtBridge.padding(app.compose.bridge.BackgroundKtBridge.background(companion,
                        Colors.instance.getImageBackground(), circleShape), DpKt.getDp(spacing)), DpKt.getDp(14)), null, null, null, 0.0F, null, false, restarted, dirtyAll & 14, 252);
            }
            restarted.endReplaceableGroup();
            Colors colors = Colors.instance;
            long textColor = colors.getTextColor();
            // The compact title gets a 16 to 24 sp range and is otherwise passed like the roomy
            // title.
            FontSizeRange titleSizes = new FontSizeRange(TextUnitKt.getSp(16), TextUnitKt.getSp(24), 0L, 4, null);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            TitleTextKt.TitleText(title, titleSizes, null, textColor, null, fontWeights.getBold(), null, 0L, null, null, 0L, app.compose.bridge.TextOverflowBridge.getEllipsis(), false, 1, null, restarted,
                    dirtyAll >> 3 & 14 | 199680, 3120, 22484);
            restarted.startReplaceableGroup(1959669524);
            if (subtitle != null) {
                // The compact subtitle is 12 sp bold, against 16 sp in the roomy layout.
                TextKt.text(subtitle, null, false, colors.getTextColor(), TextUnitKt.getSp(12), null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, null,
                        null, null, false, restarted, dirtyAll >> 6 & 14 | 1600512, 0, 524198);
            }
            restarted.endReplaceableGroup();
            // Only the column node is open here, so four close calls match the starts, against
            // eight in the roomy layout.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = restarted.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) (nextComposer, force) -> drawStatsContentCompactAgain(image, title, subtitle, $$changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * drawStatsContentCompact stores this as its restart entry, built the same way as the other
     * two.
     */
    public static final Unit drawStatsContentCompactAgain(UIImage image, Text title,
                                                          Text subtitle,
                                                          int $$changed, Composer composer, int force) {
        drawStatsContentCompact(image, title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Adds a stats card with the given id to the Epoxy ModelCollector. id, title and modifier must
     * not be null, while image, description and backgroundColor may be.
     */
    public static final void addStatsCard(ModelCollector defaultButtonModel,
                                          String id,
                                          final boolean compactMode, final UIImage image,
                                          final Text title,
                                          final Text description,
                                          final String backgroundColor,
                                          final Modifier modifier) {
        Intrinsics.checkNotNullParameter(defaultButtonModel, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(modifier, "modifier");

        // The object array lists every argument, with a null image, description or color replaced
        // by an empty string so that no entry is null. compactMode is boxed to a Boolean.
        UtilComposeKtBridge.composableInterop$default(defaultButtonModel, id, new Object[]{compactMode, modifier, title, image == null ? "" :
                image, description == null ? "" : description, backgroundColor == null ? "" : backgroundColor},
                null, ComposableLambdaKt.composableLambdaInstance(-888856411, true,
                    new Function2() {
                        // This is the body of the registered composable. Unless its flags read 2
                        // while skipping, it wraps a new StatsCardContent, built from the captured
                        // arguments, in AppTheme.
                        public final void drawCard(Composer composer, int changed) {
                            if ((changed & 3) != 2 || !composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-888856411, changed, -1, "at.mobility.ui.compose.statsCard.<anonymous> (StatsCard.kt:55)");
                                }
                                // A new StatsCardContent is built on each run and handed to
                                // composableLambda under a fixed key, with AppTheme as the outer
                                // composable.
                                AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda(composer, 631615790, true, new StatsCardContent(compactMode, image, title,
                                        description, backgroundColor, modifier)), composer, 6);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                    return;
                                }
                                return;
                            }
                            composer.skipToGroupEnd();
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            drawCard((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }
                    }), 4, null);
    }
}
