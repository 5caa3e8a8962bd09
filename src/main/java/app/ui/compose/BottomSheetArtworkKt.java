package app.ui.compose;

import animation.AnimationKt;
import animation.AnimationLoader;
import animation.AnimationResult;
import animation.AnimationSpec;

import app.ticketing.UIImage;

import composition.AnimationComposition;

import ui.Alignment;
import ui.Modifier;

import model.support.ImageSize;

import coroutines.Unit;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import functions.ClickAction;
import functions.ComposableFunction3;
import functions.Function2;

import intrinsics.Intrinsics;

import layout.BoxKt;

import measure.LayoutApplier;
import measure.MeasurePolicy;

import node.LayoutNode;

import runtime.Applier;
import runtime.ApplierUtil;
import runtime.BitmaskUtil;
import runtime.Composer;
import runtime.ComposerTrace;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.SkippableUpdater;
import runtime.Updater;

import unit.Dp;

public abstract class BottomSheetArtworkKt {
    /**
     * Shows an optional image and an optional looping raw-resource animation inside a box, both
     * sized by the image size's width fraction.
     */
    public static final void renderBottomSheetArtwork(UIImage image, Modifier modifier, float topPadding, int animationRes, ImageSize imageSize, boolean centered, Composer composer, int changed, int defaults) {
        ImageSize imageSize2;
        boolean centered2;
        Modifier modifier2;
        float topPadding2;
        int animationRes2;
        Composer restartComposer = composer.r(946025569);
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (restartComposer.R(image) ? 4 : 2) : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.R(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.g(topPadding) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.i(animationRes) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.R(imageSize) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.c(centered) ? 131072 : 65536;
        }
        // 74898 means all six parameter groups are unchanged. The body is skipped only in that
        // case, and only when the composer allows skipping.
        if ((dirty & 74899) != 74898 || !restartComposer.v()) {
            if ((defaults & 2) != 0) {
                modifier2 = Modifier.a_5;
            } else {
                modifier2 = modifier;
            }
            if ((defaults & 4) != 0) {
                topPadding2 = Dp.l(0);
            } else {
                topPadding2 = topPadding;
            }
            if ((defaults & 8) != 0) {
                animationRes2 = 0;
            } else {
                animationRes2 = animationRes;
            }
            // Defaults: empty modifier, 0 dp top padding, no animation (0), SMALL size, centered.
            imageSize2 = (defaults & 16) != 0 ? ImageSize.SMALL : imageSize;
            if ((defaults & 32) != 0) {
                centered2 = true;
            } else {
                centered2 = centered;
            }
            if (ComposerTrace.G()) {
                ComposerTrace.S(946025569, dirty, -1, "at.mobility.ui.compose.BottomSheetArtwork (BottomSheetArtwork.kt:33)");
            }
            // fillMaxWidth is applied before the padding, so the content sits 16 dp inside each
            // side.
            Modifier paddedModifier = e_2.m(f_2.h(modifier2, 0.0f, 1, null), Dp.l(16), topPadding2, Dp.l(16), 0.0f, 8, null);
            Alignment.Companion alignment = Alignment.a;
            Alignment contentAlignment = centered2 ? alignment.e() : alignment.o();
            restartComposer.e(733328855);
            MeasurePolicy boxPolicy = BoxKt.g(contentAlignment, false, restartComposer, 0);
            restartComposer.e(-1323940314);
            int keyHash = ApplierUtil.a(restartComposer, 0);
            CompositionLocalMap compositionLocals = restartComposer.F();
            LayoutNode.Companion node = LayoutNode.n;
            ClickAction nodeFactory = node.a();
            ComposableFunction3 boxContent = LayoutApplier.b(paddedModifier);
            if (!(restartComposer.w() instanceof Applier)) {
                ApplierUtil.c();
            }
            restartComposer.u();
            if (restartComposer.n()) {
                restartComposer.t(nodeFactory);
            } else {
                restartComposer.H();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, boxPolicy, node.c());
            Updater.c(updater, compositionLocals, node.e());
            Function2 setKeyHash = node.b();
            if (updater.n() || !Intrinsics.a(updater.f(), keyHash)) {
                updater.I(keyHash);
                updater.h(keyHash, setKeyHash);
            }
            boxContent.g(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // These separate groups keep the slot table stable whether or not the image or the
            // animation is present.
            restartComposer.e(1173728109);
            if (image != null) {
                // Aspect ratio 1.0 keeps the image square at the width fraction it is given.
                ImageComposables.Image(image, androidx.compose.foundation.layout.a_2.a(f_2.g(Modifier.a_5, imageSize2.getWidthFraction()), 1.0f, true), null, null, null, 0.0f, null, false, restartComposer, 0, 252);
            }
            restartComposer.N();
            restartComposer.e(1173736826);
            // A resource id of 0 means no animation.
            if (animationRes2 != 0) {
                AnimationResult animationResult = AnimationLoader.r(AnimationSpec.RawResource.a(AnimationSpec.RawResource.b(animationRes2)), null, null, null, null, null, restartComposer, 0, 62);
                Modifier animationModifier = androidx.compose.foundation.layout.a_2.a(f_2.g(Modifier.a_5, imageSize2.getWidthFraction()), 1.0f, true);
                // Integer.MAX_VALUE repeats the animation endlessly.
                AnimationKt.a(unwrapArtwork$lambda$0(animationResult), animationModifier, false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, false, null, null, null, false, false, null, false, null, restartComposer, 1572864, 0, 0, 2097084);
            }
            restartComposer.N();
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            if (ComposerTrace.G()) {
                ComposerTrace.R();
            }
        } else {
            // Skipped: the raw arguments are kept so the restart lambda passes them on as they
            // were, with the same defaults mask.
            restartComposer.B();
            topPadding2 = topPadding;
            animationRes2 = animationRes;
            imageSize2 = imageSize;
            centered2 = centered;
            modifier2 = modifier;
        }
        RecomposeScope endRestartGroup = restartComposer.y();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            float finalTopPadding = topPadding2;
            int finalAnimationRes = animationRes2;
            ImageSize finalImageSize = imageSize2;
            boolean finalCentered = centered2;
            endRestartGroup.a((scopeComposer, scopeChanged) -> renderBottomSheetArtwork$lambda$1(image, finalModifier, finalTopPadding, finalAnimationRes, finalImageSize, finalCentered, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final AnimationComposition unwrapArtwork$lambda$0(AnimationResult animationResult) {
        // Holds null until the composition has loaded.
        return (AnimationComposition) animationResult.getValue();
    }

    public static final Unit renderBottomSheetArtwork$lambda$1(UIImage image, Modifier modifier, float topPadding, int animationRes, ImageSize imageSize, boolean centered, int changed, int defaults, Composer composer, int scopeChanged) {
        renderBottomSheetArtwork(image, modifier, topPadding, animationRes, imageSize, centered, composer, BitmaskUtil.a(changed | 1), defaults);
        return Unit.a;
    }
}
