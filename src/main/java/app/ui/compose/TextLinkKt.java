/*
 * Builds a full-width row with up to two parts, a label part and a link part, each emitted only
 * when its text is non-null. The label part takes the remaining width. It is a 24 dp tall
 * clickable row holding an IconTextRow with a time icon, an indicator icon and the label. The link
 * part is a clickable row with the link text followed by the tinted icon or, while loading, a
 * progress spinner. TextLinkContent does the composition and skip test, and the first TextLink is
 * the restart entry its recompose lambda calls. The last overload forwards straight to
 * TextLinkContent. loading feeds both click targets, the text's end padding and the icon or
 * spinner choice.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;

import app.resources.ColorRes;

import kotlin.Unit;

import app.resources2.DrawableIds;

import androidx.compose.foundation.Indication;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.material3.ProgressIndicatorKt;

import androidx.compose.material.ripple.RippleKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.semantics.Role;

import ui.style.Colors;
import ui.style.TextStylesKt;

import androidx.compose.ui.text.TextStyle;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.UIImage;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class TextLinkKt {
    /**
     * Restart entry: ORs bit 0 into the caller's changed bits before updateChangedFlags, which
     * stops the skip test in TextLinkContent from passing on a restart.
     */
    public static final Unit TextLink(Modifier modifier, Text label, Text linkText, UIImage icon, boolean loading,
            Function0 onLabelClick, Function0 onLinkClick, int changed, int defaults, Composer composer,
            int recomposeFlags) {
        TextLinkContent(modifier, label, linkText, icon, loading, onLabelClick, onLinkClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void TextLinkContent(Modifier modifier, Text label, Text linkText, UIImage icon,
            boolean loading, Function0 onLabelClick, Function0 onLinkClick, Composer composer, int changed,
            int defaults) {
        // Bits in flags record which arguments changed since the last composition.
        int flags = changed;
        // The seven arguments own slots starting at bits 1, 4, 7, 10, 13, 16 and 19, in parameter
        // order. A slot's low bit alone means unchanged, its next bit alone means changed, and
        // both bits mean static or defaulted.
        Composer restartComposer = composer.startRestartGroup(-360320558);
        // Bits 0 to 6 of defaults mark omitted arguments in parameter order. An omitted argument's
        // slot is set to static here, but its default value is substituted only after the skip
        // test, so a skipped pass keeps the arguments as passed.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            flags = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            flags = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int labelDefault = defaults & 2;
        Text currentLabel;
        if (labelDefault != 0) {
            flags |= 0x30;
            currentLabel = label;
        } else if ((changed & 0x30) == 0) {
            currentLabel = label;
            flags |= restartComposer.changed(label) ? 32 : 16;
        } else {
            currentLabel = label;
        }
        int linkTextDefault = defaults & 4;
        Text currentLinkText;
        if (linkTextDefault != 0) {
            flags |= 0x180;
            currentLinkText = linkText;
        } else if ((changed & 0x180) == 0) {
            currentLinkText = linkText;
            flags |= restartComposer.changed(linkText) ? 256 : 128;
        } else {
            currentLinkText = linkText;
        }
        int iconDefault = defaults & 8;
        UIImage currentIcon;
        if (iconDefault != 0) {
            flags |= 0xc00;
            currentIcon = icon;
        } else if ((changed & 0xc00) == 0) {
            currentIcon = icon;
            flags |= restartComposer.changed(icon) ? 2048 : 1024;
        } else {
            currentIcon = icon;
        }
        int loadingDefault = defaults & 0x10;
        // loading is a primitive, so changed compares it by value. It has no current copy because
        // the parameter itself is overwritten with false when defaulted.
        if (loadingDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= restartComposer.changed(loading) ? 16384 : 8192;
        }
        int labelClickDefault = defaults & 0x20;
        Function0 currentLabelClick;
        if (labelClickDefault != 0) {
            flags |= 0x30000;
            currentLabelClick = onLabelClick;
        } else {
            currentLabelClick = onLabelClick;
            if ((changed & 0x30000) == 0) {
                // changedInstance compares the callback by identity, so a new lambda instance on
                // each composition of the caller always counts as changed and prevents skipping.
                flags |= restartComposer.changedInstance(onLabelClick) ? 131072 : 65536;
            }
        }
        int linkClickDefault = defaults & 0x40;
        Function0 currentLinkClick;
        if (linkClickDefault != 0) {
            flags |= 0x180000;
            currentLinkClick = onLinkClick;
        } else {
            currentLinkClick = onLinkClick;
            if ((changed & 0x180000) == 0) {
                flags |= restartComposer.changedInstance(onLinkClick) ? 1048576 : 524288;
            }
        }
        // 0x92493 selects bit 0 plus the low bit of every slot, and the result equals 599186 only
        // when bit 0 is clear and every argument is unchanged or static. All seven unchanged gives
        // 2+16+128+1024+8192+65536+524288 = 599186, so the body is skipped. If only label changed,
        // its slot reads 32, bit 4 drops out and the body runs.
        if ((flags & 0x92493) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are substituted here: Modifier.Companion for the modifier, null for label,
            // link text, icon and both callbacks, and false for loading. A null label or link text
            // removes that whole part below.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (labelDefault != 0) {
                currentLabel = null;
            }
            if (linkTextDefault != 0) {
                currentLinkText = null;
            }
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (labelClickDefault != 0) {
                currentLabelClick = null;
            }
            if (linkClickDefault != 0) {
                currentLinkClick = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-360320558, flags, -1, "at.mobility.ui.compose.TextLink (TextLink.kt:40)");
            }
            // End padding after the link text is 4 dp only when something follows it. With an icon
            // or while loading it is 4 dp; with no icon and not loading it is 0 dp. An icon plus
            // loading still gives 4 dp, because the spinner takes the icon's place.
            float endPadding = currentIcon == null && !loading ? DpKt.getDp(0) : DpKt.getDp(4);
            Modifier.Companion companion = Modifier.Companion;
            // The row always fills the available width; the caller's modifier is chained after
            // fillMaxWidth rather than replacing it.
            Modifier rowModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(companion, 0.0F, 1, null).then(currentModifier);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal startArrangement = arrangement.getStart();
            // Outer row with start arrangement and top alignment. Every nested row below repeats
            // the same node steps: create or reuse the node, set measure policy and composition
            // locals, push the key hash only when it differs, apply the modifier, then open the
            // content group.
            restartComposer.startReplaceableGroup(693286680);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, alignment.getTop(),
                    restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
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
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // This keyed group is opened whether or not the label is present, so the composer sees
            // a stable group in this position when label toggles between null and non-null.
            restartComposer.startReplaceableGroup(2010054740);
            if (currentLabel != null) {
                // Weight 1 gives the label part the width left after the unweighted link part is
                // measured. SpaceBetween spreads the children inside it.
                Modifier weightModifier = app.compose.bridge.RowScopeBridge.weight$default(rowScope, companion, 1.0F, false, 2, null);
                Arrangement.Horizontal spacedArrangement = arrangement.getSpaceBetween();
                restartComposer.startReplaceableGroup(693286680);
                MeasurePolicy labelRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacedArrangement,
                        alignment.getTop(), restartComposer, 6);
                restartComposer.startReplaceableGroup(-1323940314);
                int labelRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap labelRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Function0 labelRowFactory = node.getConstructor();
                Function3 labelRowMaterializer = LayoutKt.modifierMaterializerOf(weightModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(labelRowFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer labelRowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
                app.compose.bridge.UpdaterBridge.set(labelRowUpdater, labelRowPolicy, node.getSetMeasurePolicy());
                app.compose.bridge.UpdaterBridge.set(labelRowUpdater, labelRowLocalMap, node.getSetResolvedCompositionLocals());
                Function2 labelRowSetKeyHash = node.getSetCompositeKeyHash();
                if (labelRowUpdater.getInserting()
                        || !Intrinsics.areEqual(labelRowUpdater.rememberedValue(), labelRowKeyHash)) {
                    labelRowUpdater.updateRememberedValue(labelRowKeyHash);
                    labelRowUpdater.apply(labelRowKeyHash, labelRowSetKeyHash);
                }
                labelRowMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer,
                        0);
                restartComposer.startReplaceableGroup(2058660585);
                // Label click target: fixed 24 dp height with 16 dp padding, set before clickable
                // so the padded area is part of the target.
                Modifier paddedModifier = app.compose.bridge.PaddingKtBridge.padding$default(app.compose.bridge.SizeKtBridge.height(companion, DpKt.getDp(24)),
                        DpKt.getDp(16), 0.0F, 2, null);
                int buttonRole = app.compose.bridge.RoleBridge.getButton();
                // Mask 7 leaves all three ripple arguments at their defaults; the literal values
                // passed are not used.
                Indication ripple = app.compose.bridge.RippleKtBridge.rememberRipple(false, 0.0F, 0L, restartComposer, 0, 7);
                // The clickable gets !loading, the Button role, the ripple and currentLabelClick.
                // When the callback was defaulted it receives null here.
                Modifier clickableModifier = UtilComposeKt.clickable(paddedModifier, 0L, !loading, null,
                        app.compose.bridge.RoleBridge.boxImpl(buttonRole), ripple, null, currentLabelClick, 37, null);
                Alignment.Vertical centerVertically = alignment.getCenterVertically();
                restartComposer.startReplaceableGroup(693286680);
                // Vertical centering lines the icons and the label text up inside the fixed 24 dp
                // height.
                MeasurePolicy clickRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(),
                        centerVertically, restartComposer, 48);
                restartComposer.startReplaceableGroup(-1323940314);
                int clickRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap clickRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Function0 clickRowFactory = node.getConstructor();
                Function3 clickRowMaterializer = LayoutKt.modifierMaterializerOf(clickableModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(clickRowFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer clickRowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
                app.compose.bridge.UpdaterBridge.set(clickRowUpdater, clickRowPolicy, node.getSetMeasurePolicy());
                app.compose.bridge.UpdaterBridge.set(clickRowUpdater, clickRowLocalMap, node.getSetResolvedCompositionLocals());
                Function2 clickRowSetKeyHash = node.getSetCompositeKeyHash();
                if (clickRowUpdater.getInserting()
                        || !Intrinsics.areEqual(clickRowUpdater.rememberedValue(), clickRowKeyHash)) {
                    clickRowUpdater.updateRememberedValue(clickRowKeyHash);
                    clickRowUpdater.apply(clickRowKeyHash, clickRowSetKeyHash);
                }
                clickRowMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer,
                        0);
                restartComposer.startReplaceableGroup(2058660585);
                // Both icons come from fixed drawable resources, so across callers only the label
                // text varies in this part.
                UIImage timeIcon = ImageExtensionsKt.resourceImageDefaults(DrawableIds.input_text_time, 0, null, 3,
                        null);
                UIImage indicatorIcon = ImageExtensionsKt.resourceImageDefaults(
                        DrawableIds.input_icon___time_link_indicator, 0, null, 3, null);
                float spacing = DpKt.getDp(4);
                // currentLabel is reassigned above, so the inner class needs an effectively final
                // copy holding this composition's label.
                final Text shownLabel = currentLabel;
                IconTextRowKt.IconTextRow(null, null, timeIcon, null, indicatorIcon, spacing,
                        ComposableLambdaKt.composableLambda(restartComposer, 947592168, true, new Function2() {
                            public final void content(Composer labelComposer, int labelChanged) {
                                // The inner content skips when bit 0 is clear and its low slot
                                // reports unchanged, that is when (labelChanged & 3) == 2.
                                if ((labelChanged & 3) == 2 && labelComposer.getSkipping()) {
                                    labelComposer.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(947592168, labelChanged, -1,
                                                "at.mobility.ui.compose.TextLink.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TextLink.kt:71)");
                                    }
                                    // Label text uses the onPrimary color and the caption style
                                    // with semibold weight.
                                    long textColor = Colors.instance.getOnPrimary();
                                    TextStyle captionStyle = TextStylesKt.captionTextStyle(TextStyle.Companion);
                                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                                    int textAlign = app.compose.bridge.TextOverflowBridge.getEllipsis();
                                    TextKt.text(shownLabel, null, false, textColor, 0L, null, fontWeight, null, 0L,
                                            null, null, 0L, textAlign, false, 1, null, null, captionStyle, false,
                                            labelComposer, 1575936, 24960, 372662);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object labelComposer, Object labelChanged) {
                                content((Composer) labelComposer, ((Number) labelChanged).intValue());
                                return Unit.INSTANCE;
                            }
                        }), restartComposer, 1769472, 11);
                // Closes the IconTextRow's row content, its node and groups, then the label part's
                // weighted row, in reverse of opening order.
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceableGroup();
            // Keyed group opened even when the link text is null, for the same stable group
            // structure as the label part.
            restartComposer.startReplaceableGroup(2010100956);
            if (currentLinkText != null) {
                Arrangement.Horizontal linkArrangement = arrangement.getStart();
                restartComposer.startReplaceableGroup(693286680);
                MeasurePolicy linkRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(linkArrangement, alignment.getTop(),
                        restartComposer, 6);
                restartComposer.startReplaceableGroup(-1323940314);
                int linkRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap linkRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Function0 linkRowFactory = node.getConstructor();
                // The link row gets only Modifier.Companion, so it sizes to its content; the label
                // part's weight then absorbs the rest of the width.
                Function3 linkRowMaterializer = LayoutKt.modifierMaterializerOf(companion);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(linkRowFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer linkRowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
                app.compose.bridge.UpdaterBridge.set(linkRowUpdater, linkRowPolicy, node.getSetMeasurePolicy());
                app.compose.bridge.UpdaterBridge.set(linkRowUpdater, linkRowLocalMap, node.getSetResolvedCompositionLocals());
                Function2 linkRowSetKeyHash = node.getSetCompositeKeyHash();
                if (linkRowUpdater.getInserting()
                        || !Intrinsics.areEqual(linkRowUpdater.rememberedValue(), linkRowKeyHash)) {
                    linkRowUpdater.updateRememberedValue(linkRowKeyHash);
                    linkRowUpdater.apply(linkRowKeyHash, linkRowSetKeyHash);
                }
                linkRowMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer,
                        0);
                restartComposer.startReplaceableGroup(2058660585);
                Modifier paddedModifier = app.compose.bridge.PaddingKtBridge.padding$default(app.compose.bridge.SizeKtBridge.height(companion, DpKt.getDp(24)),
                        DpKt.getDp(16), 0.0F, 2, null);
                int buttonRole = app.compose.bridge.RoleBridge.getButton();
                Indication ripple = app.compose.bridge.RippleKtBridge.rememberRipple(false, 0.0F, 0L, restartComposer, 0, 7);
                // Same click setup as the label part: 24 dp height, 16 dp padding, !loading,
                // Button role and ripple, but invoking currentLinkClick.
                Modifier clickableModifier = UtilComposeKt.clickable(paddedModifier, 0L, !loading, null,
                        app.compose.bridge.RoleBridge.boxImpl(buttonRole), ripple, null, currentLinkClick, 37, null);
                Alignment.Vertical centerVertically = alignment.getCenterVertically();
                Arrangement.Horizontal clickArrangement = arrangement.getStart();
                restartComposer.startReplaceableGroup(693286680);
                // Start arrangement with vertical centering places the text and then the icon or
                // spinner side by side.
                MeasurePolicy clickRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(clickArrangement, centerVertically,
                        restartComposer, 54);
                restartComposer.startReplaceableGroup(-1323940314);
                int clickRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap clickRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Function0 clickRowFactory = node.getConstructor();
                Function3 clickRowMaterializer = LayoutKt.modifierMaterializerOf(clickableModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(clickRowFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer clickRowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
                app.compose.bridge.UpdaterBridge.set(clickRowUpdater, clickRowPolicy, node.getSetMeasurePolicy());
                app.compose.bridge.UpdaterBridge.set(clickRowUpdater, clickRowLocalMap, node.getSetResolvedCompositionLocals());
                Function2 clickRowSetKeyHash = node.getSetCompositeKeyHash();
                if (clickRowUpdater.getInserting()
                        || !Intrinsics.areEqual(clickRowUpdater.rememberedValue(), clickRowKeyHash)) {
                    clickRowUpdater.updateRememberedValue(clickRowKeyHash);
                    clickRowUpdater.apply(clickRowKeyHash, clickRowSetKeyHash);
                }
                clickRowMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer,
                        0);
                restartComposer.startReplaceableGroup(2058660585);
                // Mask 11 leaves start, top and bottom at their defaults, so only the end padding
                // computed earlier applies. That makes the gap before the icon or spinner 4 dp, or
                // nothing when neither is shown.
                Modifier textModifier = app.compose.bridge.PaddingKtBridge.padding$default(companion, 0.0F, 0.0F, endPadding,
                        0.0F, 11, null);
                TextStyle navigationStyle = TextStylesKt.navigationTextStyle(TextStyle.Companion);
                long fontSize = TextUnitKt.getSp(12);
                int textAlign = app.compose.bridge.TextOverflowBridge.getEllipsis();
                // Link text is drawn at 12 sp with medium weight on the navigation text style.
                TextKt.text(currentLinkText, textModifier, false, 0L, fontSize, null, FontWeight.Companion.getMedium(),
                        null, 0L, null, null, 0L, textAlign, false, 1, null, null, navigationStyle, true,
                        restartComposer, 1597440, 100688256, 110508);
                restartComposer.startReplaceableGroup(1556785900);
                // The icon needs !loading and the spinner needs loading, so at most one of them is
                // shown. The icon is tinted with ColorRes.medium and sized to 18 dp.
                if (currentIcon != null && !loading) {
                    ImageKt.Image(currentIcon.withTint(ColorRes.medium, UIImage.TintMode.TINT),
                            app.compose.bridge.SizeKtBridge.size(companion, DpKt.getDp(18)), null, null, null, 0.0F, null, false, restartComposer, 48,
                            252);
                }
                restartComposer.endReplaceableGroup();
                restartComposer.startReplaceableGroup(1556798688);
                // The spinner's outer size is the icon's 18 dp, so the link part keeps its width
                // when loading toggles on an icon-bearing link.
                if (loading) {
                    Modifier indicatorModifier = app.compose.bridge.SizeKtBridge.size(companion, DpKt.getDp(18));
                    // The 2 dp value is used both as padding inside the 18 dp box and as a dp
                    // argument to the indicator, leaving a 14 dp drawing area (18 - 2 * 2).
                    float strokeWidth = 2;
                    app.compose.bridge.ProgressIndicatorKtBridge.CircularProgressIndicator(
                            app.compose.bridge.PaddingKtBridge.padding(indicatorModifier, DpKt.getDp(strokeWidth)), 0L,
                            DpKt.getDp(strokeWidth), 0L, 0, restartComposer, 390, 26);
                }
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                Unit unit = Unit.INSTANCE;
            }
            // Closes the link group, then the outer row's content group, its node and its layout
            // groups, mirroring the opening order.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null, and then no restart lambda is registered.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the resolved values: after a full pass they include substituted defaults,
            // and after a skipped pass they are the arguments as passed. changed and defaults go
            // along unchanged, so defaults are resolved again on restart.
            Modifier finalModifier = currentModifier;
            Text finalLabel = currentLabel;
            Text finalLinkText = currentLinkText;
            UIImage finalIcon = currentIcon;
            boolean finalLoading = loading;
            Function0 finalLabelClick = currentLabelClick;
            Function0 finalLinkClick = currentLinkClick;
            recomposeScope.updateScope((nextComposer, nextFlags) -> TextLink(finalModifier, finalLabel,
                    finalLinkText, finalIcon, finalLoading, finalLabelClick, finalLinkClick, changed, defaults,
                    (Composer) nextComposer, (Integer) nextFlags));
        }
    }

    /** The text link composable ({@link #TextLinkContent}) under its own name, as the route results call it. */
    public static final void TextLink(Modifier modifier, Text label, Text linkText, UIImage icon, boolean loading,
            Function0 onLabelClick, Function0 onLinkClick, Composer composer, int changed, int defaults) {
        // Passes changed as given; only the restart overload above ORs in bit 0.
        TextLinkContent(modifier, label, linkText, icon, loading, onLabelClick, onLinkClick, composer, changed, defaults);
    }
}
