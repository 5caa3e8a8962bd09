/*
 * Draws an AreaService's image as trailing content inside ElroNexItem's card. invoke unboxes the
 * receiver, the composer and the changed mask and forwards them to drawProviderImage. That method
 * builds a URL image from the service. When an image results, it emits a full-width Box 25 dp tall
 * with the image inside; with no image it emits nothing.
 */
package elronex;

import androidx.compose.foundation.layout.BoxScopeInstance;

import app.area.AreaService;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;

import app.ui.compose.ImageComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.compose.bridge.SizeKtBridge;
import androidx.compose.ui.unit.DpKt;

/**
 * A Function3 taking a ColumnScope receiver, a Composer and a changed mask, matching the trailing
 * parameter of SelectableItemWithFeatures.
 */
public final class ProviderLogo implements Function3 {
    /**
     * Read on every draw, so the image shown always follows this service.
     */
    public final AreaService areaService;

    public ProviderLogo(AreaService areaService) {
        this.areaService = areaService;
    }

    /**
     * Skips only when bit 0 is clear, bit 16 is set and the composer is skipping. Bit 16 comes
     * from the trailing slot that SelectableItemWithFeatures shifts in. ElroNexItem passes that
     * slot as static, so the value is 196608 >> 12 & 112 = 48, and bit 16 is set.
     */
    public final void drawProviderImage(ColumnScope itemScope, Composer composer, int changed) {
        Modifier.Companion companion;
        Intrinsics.checkNotNullParameter(itemScope, "$this$SelectableItemWithFeatures");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(546799725, changed, -1, "at.mobility.shared_screens.ElroNexItem.<anonymous>.<anonymous> (ElroNexItemModel.kt:57)");
        }
        // Mask 1 leaves urlImage's second argument at its default; a null result means there is no
        // image to show.
        UIImage image = ImageExtensionsKt.urlImage$default(this.areaService.getImage(), null, 1, null);
        if (image != null) {
            companion = Modifier.Companion;
            Modifier logoModifier = SizeKtBridge.requiredHeight(SizeKtBridge.fillMaxWidth$default(companion, 0.0f, 1, null), DpKt.getDp(25));
            // Expanded Box: its group, the layout group, the node and its content group, all
            // closed in reverse order after the image.
            composer.startReplaceableGroup(733328855);
            // Top-start alignment, without propagating min constraints to the child.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(logoModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The node is created on first insertion and reused afterwards.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = UpdaterBridge.constructorImpl(composer);
            UpdaterBridge.set(updater, boxPolicy, node.getSetMeasurePolicy());
            UpdaterBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it has changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(SkippableUpdaterBridge.boxImpl(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // 12582912 marks the eighth argument, the literal true, as static, and defaults 126
            // leaves the second through seventh arguments at their defaults.
            ImageComposables.Image(image, null, null, null, null, 0.0f, null, true, composer, 12582912, 126);
            // Closes the content group, the node, the layout group and the Box group, in that
            // order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Unboxes the function arguments; the changed mask arrives boxed and is read through Number.
     */
    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        drawProviderImage((ColumnScope) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
