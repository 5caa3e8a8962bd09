/*
 * Draws two row widgets: PhotoItem shows a bordered image thumbnail with a caption, an optional
 * refresh icon and a delete icon, and UseCameraAction shows a tinted camera button with an
 * optional caption. Each function first folds the caller's change flags and its own comparisons
 * into a dirty mask, and skips its body when every argument is unchanged and the composer allows
 * skipping. Otherwise it fills in defaulted arguments and emits row layout nodes directly through
 * the Composer, keeping group starts and ends balanced. At the end it registers a lambda that
 * reruns the same function through its wrapper, which is how later recompositions re-enter it.
 */
package app.ui.compose;

import app.ticketing.Text;

import app.ticketing.UIImage;

import app.ticketing.ImageExtensionsKt;

import app.ticketing.TextViewKt;

import app.compose.bridge.BorderKtBridge;

import app.resources2.DrawableIds;

import kotlin.Unit;

import ui.style.Colors;

import ui.style.TextStylesKt;

import androidx.compose.foundation.layout.RowMeasurePolicy;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.compose.bridge.RoundedCornerShapeKtBridge;

import androidx.compose.ui.text.TextStyle;

import app.compose.bridge.RippleKtBridge;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.LayoutNode;

import androidx.compose.ui.text.style.TextOverflow;

/**
 * Holds only static composable functions and their restart wrappers; it has no fields or instance
 * state.
 */
public abstract class UploadPhotosComposables {

    /**
     * changed carries three flag bits per argument after a lowest force bit, and each set bit in
     * defaultMask (1 for text up to 64 for isPhotoGrayscale) means the caller omitted that
     * argument. text, image and onDeleteClicked must be non-null; onRefreshClicked may be null,
     * which hides the refresh icon.
     */
    public static final void PhotoItem(Text text, UIImage image, Function0 onDeleteClicked, Function0 onRefreshClicked, Modifier modifier, long color, boolean isPhotoGrayscale, Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(onDeleteClicked, "onDeleteClicked");
        Composer composerStartRestartGroup = composer.startRestartGroup(-980552422);
        // When the caller already set flags for a slot they are kept; only slots with no flags are
        // compared here, giving 4 for changed or 2 for same in the text slot, and each later slot
        // repeats this three bits higher.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(image) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onDeleteClicked) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onRefreshClicked) ? 2048 : 1024;
        }
        // The modifier slot starts at 8192; a defaulted modifier marks its slot with both low bits
        // (24576), which the skip test reads as unchanged.
        int defaultModifierBit = defaultMask & 16;
        Modifier modifierEmpty;
        if (defaultModifierBit != 0) {
            dirty |= 24576;
            modifierEmpty = modifier;
        } else if ((changed & 24576) == 0) {
            modifierEmpty = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 16384 : 8192;
        } else {
            modifierEmpty = modifier;
        }
        int defaultColorBit = defaultMask & 32;
        if (defaultColorBit != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(color) ? 131072 : 65536;
        }
        int defaultGrayscaleBit = defaultMask & 64;
        if (defaultGrayscaleBit != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changed(isPhotoGrayscale) ? 1048576 : 524288;
        }
        // 599187 is the force bit 1 plus the "same" bit of every slot (2, 16, 128, 1024, 8192,
        // 65536, 524288), and 599186 is that sum without the force bit. Skipping needs every slot
        // to report same or default and the force bit clear; a changed text slot holds 4 and has
        // bit 2 clear, so it fails the test.
        if ((599187 & dirty) == 599186 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the executing path, so a skipped call never evaluates
            // them.
            if (defaultModifierBit != 0) {
                modifierEmpty = Modifier.Companion;
            }
            if (defaultColorBit != 0) {
                color = Colors.INSTANCE.getBackground();
            }
            if (defaultGrayscaleBit != 0) {
                isPhotoGrayscale = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-980552422, dirty, -1, "at.mobility.ui.compose.PhotoItem (UploadPhotosView.kt:81)");
            }
            // The same 10dp rounded shape is used for the thumbnail border and its clip, so both
            // follow one outline.
            RoundedCornerShape roundedShape = RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(10));
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer row puts 16dp between thumbnail, caption and icon group and centres them
            // vertically.
            Arrangement.HorizontalOrVertical spacedBy = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, DpKt.getDp(16));
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = companion.getCenterVertically();
            // Each group opened from here must be closed in reverse order at the end of the body;
            // the sequence of ends further down mirrors these starts for both rows.
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacedBy, verticalAlignment, composerStartRestartGroup, 54);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this node's position in the composition; it is
            // written to the node only when inserting or when it differs from the remembered
            // value, so an unchanged position costs no update.
            int iCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositeState = composerStartRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion constructor = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 functionA = constructor.getConstructor();
            Function3 composableFunction3MaterializerOf = LayoutKt.modifierMaterializerOf(modifierEmpty);
            // If the composer has no applier the instanceof test is false and invalidApplier is
            // reached before any node work.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is built with the constructor from
            // ComposeUiNode; on later passes the existing node is reused.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(functionA);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Measure policy and composition locals are pushed onto the node through the updater
            // before the modifier materializer runs, so the node is configured before its modifier
            // is applied.
            Composer nodeUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composerStartRestartGroup);
            app.compose.bridge.UpdaterBridge.set(nodeUpdater, rowMeasurePolicy, constructor.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(nodeUpdater, compositeState, constructor.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = constructor.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), iCompositeKeyHash)) {
                nodeUpdater.updateRememberedValue(iCompositeKeyHash);
                nodeUpdater.apply(iCompositeKeyHash, setCompositeKeyHash);
            }
            composableFunction3MaterializerOf.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // 50dp sets both the thumbnail size and, further down, the maximum height of the icon
            // row, keeping the icons no taller than the image.
            float photoSize = 50;
            Modifier sizedModifier = app.compose.bridge.SizeKtBridge.size(modifierCompanion, DpKt.getDp(photoSize));
            Colors colors = Colors.INSTANCE;
            long borderColor = colors.getBorderColor();
            // Modifiers apply outer to inner: a 50dp box, a 3dp border on the rounded shape, 1dp
            // padding, a clip to the same shape, then optional grayscale. The image slot of dirty
            // (16 or 32) is shifted right by 3 into the first argument slot, so a changed image,
            // 32, arrives as 4; 24576 sets flags in the fifth argument slot, and 236 marks the
            // third, fourth and sixth to eighth arguments as defaulted.
            ImageComposables.Image(image,
                    BooleanSettingKt.grayscaleIfWithDefaults$default(ClipKt.clip(app.compose.bridge.PaddingKtBridge.padding(BorderKtBridge.border(sizedModifier, DpKt.getDp(3), borderColor, roundedShape), DpKt.getDp(1)),
                    roundedShape), isPhotoGrayscale, false, 2, null), null, null, ContentScale.Companion.getFit(), 0.0f, null, false, composerStartRestartGroup, ((dirty >> 3) & 14) | 24576,
                    236);
            Text textValue = TextViewKt.orEmpty(text);
            int overflow = app.compose.bridge.TextOverflowBridge.getClip();
            TextStyle textStyleCaptionTextStyle = TextStylesKt.captionTextStyle(TextStyle.Companion);
            // weight 1 without fill lets the caption take the remaining row width, pushing the
            // icon group to the end. The color slot (65536 or 131072) shifted right by 6 lands in
            // the 1024 to 4096 slot, the fourth argument; for example 131072 becomes 2048.
            TextKt.text(textValue, app.compose.bridge.RowScopeBridge.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null), false, color, 0L, null, null, null, 0L, null, null, 0L, overflow,
                    false, 2, null, null, textStyleCaptionTextStyle, false, composerStartRestartGroup, (dirty >> 6) & 7168, 24960, 372724);
            // The icon group is a nested row with only 4dp between the refresh and delete icons.
            Arrangement.HorizontalOrVertical iconSpacing = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, DpKt.getDp(4));
            Alignment.Vertical iconAlignment = companion.getCenterVertically();
            // Only the maximum height is given; the default flag 1 leaves the minimum unset.
            Modifier iconRowModifier = app.compose.bridge.SizeKtBridge.requiredHeightIn$default(modifierCompanion, 0.0f, DpKt.getDp(photoSize), 1, null);
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy iconRowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(iconSpacing, iconAlignment, composerStartRestartGroup, 54);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositeState2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 functionA2 = constructor.getConstructor();
            Function3 composableFunction3MaterializerOf2 = LayoutKt.modifierMaterializerOf(iconRowModifier);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(functionA2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeUpdater2 = app.compose.bridge.UpdaterBridge.constructorImpl(composerStartRestartGroup);
            app.compose.bridge.UpdaterBridge.set(nodeUpdater2, iconRowMeasurePolicy, constructor.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(nodeUpdater2, compositeState2, constructor.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = constructor.getSetCompositeKeyHash();
            if (nodeUpdater2.getInserting() || !Intrinsics.areEqual(nodeUpdater2.rememberedValue(), iCompositeKeyHash2)) {
                nodeUpdater2.updateRememberedValue(iCompositeKeyHash2);
                nodeUpdater2.apply(iCompositeKeyHash2, setCompositeKeyHash2);
            }
            composableFunction3MaterializerOf2.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            // The optional refresh icon gets its own replaceable group, so adding or removing it
            // when onRefreshClicked switches between null and non-null does not shift the slots
            // used by the delete icon after it.
            composerStartRestartGroup.startReplaceableGroup(-1984825512);
            if (onRefreshClicked != null) {
                // The click handler is attached before 14dp padding and a 20dp size, so the
                // tappable area is 14 + 20 + 14 = 48dp square while the drawn icon stays 20dp.
                ImageComposables.Image(ImageExtensionsKt.tintedResourceImage$default(DrawableIds.tertiary_refresh, 0, null, 3, null),
                        app.compose.bridge.SizeKtBridge.size(app.compose.bridge.PaddingKtBridge.padding(app.compose.bridge.UtilComposeKtBridge.debounceClickable$default(modifierCompanion,
                        0L, false, null, null, RippleKtBridge.rememberRipple(false, 0.0f, 0L, composerStartRestartGroup, 0, 7), null, onRefreshClicked, 47, null), DpKt.getDp(14)),
                        DpKt.getDp(20)), null, null, null, 0.0f, null, false, composerStartRestartGroup, 0, 252);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Same 48dp touch layout as the refresh icon, but the delete icon is tinted with the
            // error colour; 1572864 sets flags in the colour-filter argument slot and 188 marks
            // the remaining omitted arguments as defaulted.
            ImageComposables.Image(ImageExtensionsKt.tintedResourceImage$default(DrawableIds.accessory_delete, 0, null, 3, null),
                    app.compose.bridge.SizeKtBridge.size(app.compose.bridge.PaddingKtBridge.padding(app.compose.bridge.UtilComposeKtBridge.debounceClickable$default(modifierCompanion, 0L,
                    false, null, null, RippleKtBridge.rememberRipple(false, 0.0f, 0L, composerStartRestartGroup, 0, 7), null, onDeleteClicked, 47, null), DpKt.getDp(14)), DpKt.getDp(20)),
                    null, null, null, 0.0f, app.compose.bridge.ColorFilterBridge.tint$default(ColorFilter.Companion, colors.getError(), 0, 2, null), false, composerStartRestartGroup, 1572864, 188);
            // Closes, in order, the inner row content, inner node, inner layout and row groups,
            // then the outer content, node, layout and row groups opened above.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the runtime returns a scope, a restart lambda is stored so this item can be
        // recomposed alone with its last arguments.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // modifierEmpty, color and isPhotoGrayscale are reassigned above, so Java needs
            // effectively final copies for the lambda to capture; they hold the already resolved
            // defaults.
            Modifier modifier5 = modifierEmpty;
            long color2 = color;
            boolean grayscale = isPhotoGrayscale;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> photoItemWrapper(text, image, onDeleteClicked, onRefreshClicked, modifier5, color2, grayscale,
                    changed, defaultMask, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Restart entry used by the stored lambda; the trailing force argument is not read.
     */
    public static final Unit photoItemWrapper(Text text, UIImage image, Function0 onDeleteClicked, Function0 onRefreshClicked, Modifier modifier, long color, boolean isPhotoGrayscale, int changed, int defaultMask, Composer composer, int force) {
        // Setting bit 1 in changed before updateChangedFlags leaves the force bit set in dirty, so
        // the skip test fails and the rerun draws the body instead of skipping.
        PhotoItem(text, image, onDeleteClicked, onRefreshClicked, modifier, color, isPhotoGrayscale, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Only onClick is required; omitting modifier (mask 2) uses Modifier.Companion and omitting
     * text (mask 4) leaves the caption out.
     */
    public static final void UseCameraAction(Function0 onClick, Modifier modifier, Text text, Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-352092643);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(onClick) ? 4 : 2) | changed;
        }
        // Same slot scheme as PhotoItem with three arguments: onClick at 2 and 4, modifier at 16
        // and 32, text at 128 and 256.
        int defaultModifierBit = defaultMask & 2;
        Modifier modifierEmpty;
        if (defaultModifierBit != 0) {
            dirty |= 48;
            modifierEmpty = modifier;
        } else if ((changed & 48) == 0) {
            modifierEmpty = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifierEmpty = modifier;
        }
        int defaultTextBit = defaultMask & 4;
        Text text2;
        if (defaultTextBit != 0) {
            dirty |= 384;
            text2 = text;
        } else if ((changed & 384) == 0) {
            text2 = text;
            dirty |= composerStartRestartGroup.changed(text) ? 256 : 128;
        } else {
            text2 = text;
        }
        // 147 is the force bit plus the same bits 2, 16 and 128, and 146 drops the force bit; for
        // example a changed onClick sets 4, clears bit 2 and forces the body to run.
        if ((dirty & 147) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (defaultModifierBit != 0) {
                modifierEmpty = Modifier.Companion;
            }
            // A defaulted text becomes null, which the check on the caption below turns into no
            // label at all.
            if (defaultTextBit != 0) {
                text2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-352092643, dirty, -1, "at.mobility.ui.compose.UseCameraAction (UploadPhotosView.kt:36)");
            }
            // Uses the same 10dp corners, 16dp spacing and centred row as a PhotoItem, so the
            // camera button lines up with the photo rows.
            RoundedCornerShape roundedShape = RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(10));
            Arrangement.HorizontalOrVertical spacedBy = app.compose.bridge.ArrangementBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(16));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacedBy, verticalAlignment, composerStartRestartGroup, 54);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositeState = composerStartRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion constructor = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 functionA = constructor.getConstructor();
            Function3 composableFunction3MaterializerOf = LayoutKt.modifierMaterializerOf(modifierEmpty);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(functionA);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composerStartRestartGroup);
            app.compose.bridge.UpdaterBridge.set(nodeUpdater, rowMeasurePolicy, constructor.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(nodeUpdater, compositeState, constructor.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = constructor.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), iCompositeKeyHash)) {
                nodeUpdater.updateRememberedValue(iCompositeKeyHash);
                nodeUpdater.apply(iCompositeKeyHash, setCompositeKeyHash);
            }
            composableFunction3MaterializerOf.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The camera icon is tinted with the on-primary colour through a colour filter rather
            // than drawn in its own colours.
            UIImage cameraImage = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.ic_camera, 0, null, 3, null);
            ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
            Colors colors = Colors.INSTANCE;
            ColorFilter colorFilterTint = app.compose.bridge.ColorFilterBridge.tint$default(colorFilterCompanion, colors.getOnPrimary(), 0, 2, null);
            Modifier sizedModifier = app.compose.bridge.SizeKtBridge.size(Modifier.Companion, DpKt.getDp(50));
            long borderColor = colors.getBorderColor();
            // Modifiers run outer to inner: a 50dp box, a 3dp border, a clip to the rounded shape,
            // 8dp padding and then the click handler, so the tappable region is the inner 50 - 2 ×
            // 8 = 34dp square.
            ImageComposables.Image(cameraImage,
                    app.compose.bridge.UtilComposeKtBridge.debounceClickable$default(app.compose.bridge.PaddingKtBridge.padding(ClipKt.clip(BorderKtBridge.border(sizedModifier, DpKt.getDp(3), borderColor, roundedShape), roundedShape),
                    DpKt.getDp(8)), 0L, false, null, null, RippleKtBridge.rememberRipple(false, 0.0f, 0L, composerStartRestartGroup, 0, 7), null, onClick, 47, null), null,
                    null, null, 0.0f, colorFilterTint, false, composerStartRestartGroup, 1572864, 188);
            // Wraps the optional caption in its own group so its presence can change without
            // disturbing the surrounding slots.
            composerStartRestartGroup.startReplaceableGroup(753669078);
            if (text2 != null) {
                // The defaults mask 372734 is 372724 plus 2 and 8, so compared with the PhotoItem
                // caption the modifier and colour arguments are also left at their defaults here.
                TextKt.text(TextViewKt.orEmpty(text2), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, app.compose.bridge.TextOverflowBridge.getClip(), false,
                        2, null, null, TextStylesKt.captionTextStyle(TextStyle.Companion), false, composerStartRestartGroup, 0, 24960, 372734);
            }
            // Closes the caption, row content, node, layout and row groups in reverse order of
            // their starts.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Both resolved values are copied into final locals because modifierEmpty and text2
            // are reassigned and the lambda can only capture effectively final variables.
            Modifier modifier3 = modifierEmpty;
            Text text3 = text2;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> useCameraActionWrapper(onClick, modifier3, text3, changed, defaultMask,
                    (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Restart entry for UseCameraAction; the force argument is not read.
     */
    public static final Unit useCameraActionWrapper(Function0 onClick, Modifier modifier, Text text, int changed, int defaultMask, Composer composer, int force) {
        // The force bit is added to changed so the restarted call redraws instead of matching the
        // skip condition.
        UseCameraAction(onClick, modifier, text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
