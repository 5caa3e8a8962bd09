/*
 * Draws a small rounded price label for a route result. PriceTag uses the price text and load
 * state to choose between drawing nothing, a shimmer placeholder or a coloured tag. It lays out a
 * centred box whose modifier chain adds the background, a minimum size and padding, then puts bold
 * text inside when a price exists. Both restart helpers rerun PriceTag with the same arguments and
 * a forced change flag when Compose restarts the group.
 */
package app.routing.ui2;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.ticketing.Text;

import app.loading.LoadState;

import app.ui.compose.ShimmerKt;
import app.ui.compose.TextKt;

import kotlin.Unit;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import ui.style.Colors;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.Dp;

public abstract class PriceTagKt {
    /**
     * Restart entry used by the early-return path. It ORs bit 0 into changed so the rerun is
     * forced.
     */
    public static final Unit priceTagDefault(Text localizedText, boolean showRowDivider, LoadState loadState, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        PriceTagKt.PriceTag(localizedText, showRowDivider, loadState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * loadState must be non-null and is checked under the name loadingState. priceText may be
     * null, and defaults bits 0 to 3 mark parameters left at their defaults.
     */
    public static final void PriceTag(Text priceText, boolean showRowDivider, LoadState loadState, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(loadState, "loadingState");
        Composer composer2 = composer.startRestartGroup(840659399);
        // There are four three-bit slots. Each is 6 when defaulted; otherwise, if the caller left
        // it open, 4 for changed or 2 for unchanged. The text, load state and modifier compare by
        // equality, the boolean by value.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer2.changed(priceText) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(showRowDivider) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(loadState) ? 256 : 128;
        }
        Modifier priceTag = modifier;
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            dirty |= composer2.changed(modifier) ? 2048 : 1024;
        }
        // The skip test reads the force bit plus one bit per slot. With all four unchanged, 2 + 16
        // + 128 + 1024 = 1170, and 1170 & 0x493 = 1170, so the tag is skipped. A changed load
        // state puts 256 in place of 128, giving 1298 & 0x493 = 1042, so it redraws.
        if ((dirty & 0x493) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                priceTag = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(840659399, dirty, -1, "at.mobility.routing.compose.routeResults.item.PriceTag (PriceTag.kt:29)");
            }
            // Worked cases: a null text while LOADING still draws the shimmer box, while a null
            // text with LOADED or ERROR returns early.
            if (priceText == null) {
                // Nothing is shown once loading has ended without a price
                boolean hidden = false;
                if (loadState == LoadState.LOADED || loadState == LoadState.ERROR) {
                    hidden = true;
                }
                if (hidden) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The early return must still end the restart group and register the restart
                    // lambda, so the tag can appear if a later pass brings a price or another load
                    // state.
                    ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
                    if (scopeUpdateScope != null) {
                        Modifier modifier2 = priceTag;
                        scopeUpdateScope.updateScope((nextComposer, nextChanged) -> PriceTagKt.priceTagDefault(priceText, showRowDivider, loadState, modifier2, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
                    }
                    return;
                }
            }
            // 5 dp rounded corners, shared by the shimmer and the solid background.
            RoundedCornerShape shape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(5));
            // The background choice sits in its own replaceable group because only the loading
            // branch calls the composable shimmer brush.
            composer2.startReplaceableGroup(-1777735954);
            boolean loading = loadState == LoadState.LOADING;
            // While loading, a shimmer brush fills a box at least 60 dp wide, so the placeholder
            // has size before any text exists. Otherwise the fill is solid: the fixed colour when
            // showRowDivider is true, the bright surface colour when false.
            Modifier modifier3 = loading ? app.compose.bridge.SizeKtBridge.sizeIn$default(app.compose.bridge.BackgroundKtBridge.background$default(Modifier.Companion, ShimmerKt.shimmerBrush(false, 0.0f, composer2, 0, 3), shape, 0.0f, 4, null), DpKt.getDp(60), 0.0f, 0.0f, 0.0f, 14, null) : app.compose.bridge.BackgroundKtBridge.background(Modifier.Companion, showRowDivider ? ColorKt.Color(4294962932L) : Colors.INSTANCE.getSurfaceBrightAlt(), shape);
            composer2.endReplaceableGroup();
            Alignment alignment = Alignment.Companion.getCenter();
            // The caller's modifier comes first, then the background, then a 22 dp minimum height,
            // then 10 dp horizontal padding. This order puts the padding inside the coloured
            // shape.
            Modifier modifier4 = app.compose.bridge.PaddingKtBridge.padding$default(app.compose.bridge.SizeKtBridge.sizeIn$default(priceTag.then(modifier3), 0.0f, DpKt.getDp(22), 0.0f, 0.0f, 13, null), DpKt.getDp(10), 0.0f, 2, null);
            composer2.startReplaceableGroup(733328855);
            // Centres the single child in the box.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier4);
            // The same inline node emission as any layout: check the applier, create the node on
            // insert or reuse it, then write the measure policy, the locals and the key hash.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Composer composer3 = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
            app.compose.bridge.UpdaterBridge.set(composer3, measurePolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(composer3, compositionLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The hash is written only on insert or when it has changed.
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash)) {
                composer3.updateRememberedValue(compositeKeyHash);
                composer3.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The text sits in a group so the slot structure is identical whether or not text is
            // drawn.
            composer2.startReplaceableGroup(1015662635);
            Text localizedText = priceText;
            // No text is drawn while loading without a price, which leaves the shimmer box empty.
            if (localizedText != null) {
                // 12 sp bold text whose colour follows showRowDivider (secondary when true, hover
                // overlay when false), matching the background choice. dirty & 0xE forwards the
                // text's own change bits.
                TextKt.text(localizedText, null, false, showRowDivider ? Colors.INSTANCE.getSecondary() : Colors.INSTANCE.getHoverOverlay(), TextUnitKt.getSp(12), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, composer2, dirty & 0xE | 0x186000, 0, 524198);
            }
            // Closes, in reverse order, the text group, the content group, the node, the
            // node-setup group and the box group.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier modifier5 = priceTag;
            // The normal path registers the twin helper, which reruns the same call.
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> PriceTagKt.priceTagDefaultAlt(priceText, showRowDivider, loadState, modifier5, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Same as priceTagDefault: it forces bit 0 and reruns PriceTag.
     */
    public static final Unit priceTagDefaultAlt(Text localizedText, boolean showRowDivider, LoadState loadState, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        PriceTagKt.PriceTag(localizedText, showRowDivider, loadState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
