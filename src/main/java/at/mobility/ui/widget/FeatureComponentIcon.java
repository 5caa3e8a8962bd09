/*
 * Draws a feature's icon centered inside a fixed 15 dp box, as the composable content that
 * FeatureComponent's row passes to TextAlignedContent. invoke unpacks the Composer and the change
 * flags and forwards them to renderIcon. renderIcon opens a box layout node, sets its measure
 * policy, composition locals and key hash, and then emits the image only when the feature has an
 * icon. Every start call must be matched by an end call in reverse order, because the composer
 * tracks positions through these groups.
 */
package at.mobility.ui.widget;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.ticketing.UIImage;
import app.ui.compose.ImageComposables;
import app.model2.Feature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureComponentIcon implements Function2 {
    public final Feature feature;

    public FeatureComponentIcon(Feature feature) {
        this.feature = feature;
    }

    public final void renderIcon(Composer $composer, int $changed) {
        // When the low two bits of $changed are exactly 2 (bit 1 set, bit 0 clear) and the
        // composer allows skipping, the body is skipped and the earlier output stays in place.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(196704441, $changed, -1, "at.mobility.ui.widget.FeatureComponent.<anonymous>.<anonymous>.<anonymous> (FeatureView.kt:83)");
            }
            // The square 15 dp size bounds the box. The center alignment handed to the box measure
            // policy below places the icon in the middle.
            Modifier modifier = app.compose.bridge.SizeKtBridge.size(Modifier.Companion, DpKt.getDp(15));
            Alignment center = Alignment.Companion.getCenter();
            Feature iconFeature = feature;
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new layout node is built with the node constructor. On
            // recomposition the node already at this position is reused, so the group structure
            // around it must not change between passes.
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl($composer);
            app.compose.bridge.UpdaterBridge.set(updater, maybeCachedBoxMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, compositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, which avoids a redundant update on each recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setKeyHash);
            }
            // Applies the size modifier to the node once the measure policy and locals are in
            // place.
            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            UIImage icon = iconFeature.getIcon();
            // A group of its own wraps the conditional image, so the slot layout stays consistent
            // whether the icon is present or null. A null icon leaves the box empty but still 15
            // dp in size.
            $composer.startReplaceableGroup(1159033424);
            if (icon != null) {
                ImageComposables.Image(icon, null, null, null, null, 0.0f, null, false, $composer, 0, 254);
            }
            // These calls close, innermost first, the icon group, the content group, the node and
            // the two outer groups opened above.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // This is the entry point when the object is used as a composable lambda. The second
        // argument carries the change flags as a Number, and the method returns Unit as the
        // Function2 contract requires.
        renderIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
