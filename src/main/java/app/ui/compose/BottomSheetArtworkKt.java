/*
 * Composes a bottom-sheet artwork block: a Box padded 16dp at both sides and by topPadding at the
 * top, holding an optional image and an optional looping Lottie animation, each square and sized
 * to a width fraction taken from imageSize. renderBottomSheetArtwork builds a change mask from
 * changed and defaults, then either skips or fills in default values and emits the Box node and
 * its children. It then registers a restart lambda, renderBottomSheetArtwork$lambda$1, which calls
 * the function again with the values it resolved. unwrapArtwork$lambda$0 reads the composition out
 * of the Lottie result. Every start call on the composer is matched by an end call in reverse
 * order, as the slot table requires.
 */
package app.ui.compose;

import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.airbnb.lottie.compose.LottieCompositionResult;

import app.ticketing.UIImage;

import com.airbnb.lottie.LottieComposition;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import model.support.ImageSize;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.LayoutNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.compose.bridge.SizeKtBridge;

public abstract class BottomSheetArtworkKt {
    public static final void renderBottomSheetArtwork(UIImage image, Modifier modifier, float topPadding, int animationRes, ImageSize imageSize, boolean centered, Composer composer, int changed, int defaults) {
        ImageSize imageSize2;
        boolean centered2;
        Modifier modifier2;
        float topPadding2;
        int animationRes2;
        // The restart group opened with this key is closed by endRestartGroup at the end, and both
        // calls run on every path, including the skip path.
        Composer restartComposer = composer.startRestartGroup(946025569);
        // dirty packs three bits per parameter, moving up three bits for each parameter after bit
        // 0; for image, 2 means unchanged, 4 changed and 6 static. If the caller already gave a
        // state, or the parameter is defaulted (then marked static), no comparison runs; otherwise
        // composer.changed compares with the value stored last time.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (restartComposer.changed(image) ? 4 : 2) : changed;
        // Same scheme for modifier in the next slot: 16 unchanged, 32 changed, 48 static or
        // defaulted; each later parameter moves up three more bits.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(topPadding) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(animationRes) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(imageSize) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(centered) ? 131072 : 65536;
        }
        // The mask picks bit 0 and the low state bit of each of the six parameters. The test
        // equals 74898 only when every parameter is unchanged or static and bit 0, the
        // forced-recompose flag, is clear. Example: states 2, 16, 128, 1024, 8192 and 65536 sum to
        // 74898, so the body is skipped if the composer also allows skipping.
        if ((dirty & 74899) != 74898 || !restartComposer.getSkipping()) {
            // In defaults, bit 1 marks modifier as omitted, bit 2 topPadding, bit 3 animationRes,
            // bit 4 imageSize and bit 5 centered; each omitted one gets its default here. Bit 0
            // only affects the dirty bits, and image is always used as passed.
            if ((defaults & 2) != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if ((defaults & 4) != 0) {
                topPadding2 = DpKt.getDp(0);
            } else {
                topPadding2 = topPadding;
            }
            if ((defaults & 8) != 0) {
                // Zero means no animation; the Lottie branch below runs only for a non-zero
                // resource id.
                animationRes2 = 0;
            } else {
                animationRes2 = animationRes;
            }
            imageSize2 = (defaults & 16) != 0 ? ImageSize.SMALL : imageSize;
            if ((defaults & 32) != 0) {
                // The default true picks Center alignment below; false gives TopStart.
                centered2 = true;
            } else {
                centered2 = centered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(946025569, dirty, -1, "at.mobility.ui.compose.BottomSheetArtwork (BottomSheetArtwork.kt:33)");
            }
            // fillMaxWidth is applied first, so the 16dp side insets sit inside the full width.
            // The padding mask 8 leaves bottom at its default, so only start, top and end are set
            // here.
            Modifier paddedModifier = app.compose.bridge.PaddingKtBridge.padding$default(SizeKtBridge.fillMaxWidth$default(modifier2, 0.0f, 1, null), DpKt.getDp(16), topPadding2, DpKt.getDp(16), 0.0f, 8, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment contentAlignment = centered2 ? alignment.getCenter() : alignment.getTopStart();
            // These groups keep slot positions stable for the layout and for each conditional
            // child, whether or not a branch runs.
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            Function3 boxContent = LayoutKt.materializerOf(paddedModifier);
            // The Box node can only go into a UI tree applier; any other applier makes
            // invalidApplier throw.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new node is built from the factory; on later passes the node
            // already at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
            app.compose.bridge.UpdaterBridge.set(updater, boxPolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, compositionLocals, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is stored and pushed to the node only when inserting or when it differs
            // from the remembered one, so an unchanged hash causes no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // Runs the materializer for paddedModifier so the node gets its modifier before its
            // children are emitted.
            boxContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(1173728109);
            // When both image and animationRes2 are set, both children are emitted and stack in
            // the same Box under contentAlignment.
            if (image != null) {
                // The width is imageSize2's fraction of the available width, and aspect ratio 1
                // makes the height equal it; true tries the height constraints first.
                ImageComposables.Image(image, androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, imageSize2.getWidthFraction()), 1.0f, true), null, null, null, 0.0f, null, false, restartComposer, 0, 252);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(1173736826);
            if (animationRes2 != 0) {
                // The composition loads from the raw resource; until loading finishes the
                // unwrapped value is null and the animation draws nothing.
                LottieCompositionResult animationResult = RememberLottieCompositionKt.rememberLottieComposition(app.compose.bridge.LottieCompositionSpecBridge.rawRes(animationRes2), null, null, null, null, null, restartComposer, 0, 62);
                // Same square, width-fraction sizing as the image, so the two line up when both
                // are shown.
                Modifier animationModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, imageSize2.getWidthFraction()), 1.0f, true);
                // Integer.MAX_VALUE repeats the animation endlessly.
                LottieAnimationKt.LottieAnimation(unwrapArtwork$lambda$0(animationResult), animationModifier, false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, false, null, false, false, null, null, null, false, false, null, false, null, restartComposer, 1572864, 0, 0, 4194236);
            }
            // These end calls close, in reverse order, the animation branch group, the Box content
            // group, the Box node and the two layout groups opened before it.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The composer jumps past the stored group, and the locals take the incoming arguments
            // so the restart lambda below can capture them.
            restartComposer.skipToGroupEnd();
            topPadding2 = topPadding;
            animationRes2 = animationRes;
            imageSize2 = imageSize;
            centered2 = centered;
            modifier2 = modifier;
        }
        // A null result means nothing in this group can trigger recomposition; otherwise the scope
        // stores a lambda that recomposes just this call.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            float finalTopPadding = topPadding2;
            int finalAnimationRes = animationRes2;
            ImageSize finalImageSize = imageSize2;
            boolean finalCentered = centered2;
            // The lambda captures the resolved values but passes defaults unchanged, so defaulted
            // parameters are resolved again on restart.
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> renderBottomSheetArtwork$lambda$1(image, finalModifier, finalTopPadding, finalAnimationRes, finalImageSize, finalCentered, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final LottieComposition unwrapArtwork$lambda$0(LottieCompositionResult animationResult) {
        // The result is a state holder whose value stays null until the composition has loaded.
        return (LottieComposition) animationResult.getValue();
    }

    public static final Unit renderBottomSheetArtwork$lambda$1(UIImage image, Modifier modifier, float topPadding, int animationRes, ImageSize imageSize, boolean centered, int changed, int defaults, Composer composer, int scopeChanged) {
        // Setting bit 0 of changed before updateChangedFlags marks the call as forced, so the skip
        // test above fails on restart.
        renderBottomSheetArtwork(image, modifier, topPadding, animationRes, imageSize, centered, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
