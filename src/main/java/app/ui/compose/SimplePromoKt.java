/*
 * Composable promotional banner. A full-width outer row holds an inner row with an optional 70dp
 * image beside a weighted column of title and description. Only when both an action text and a
 * click action are given, the column also shows a clickable label with an arrow icon. SimplePromo
 * computes per-argument change flags and skips the whole body when nothing changed. Otherwise it
 * fills defaults for omitted arguments and emits three layout nodes by hand, each with its measure
 * policy, composition locals, key hash and materialized modifier. The restart lambda and
 * SimplePromoWithFlags call it again with the original flags and default mask.
 */
package app.ui.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ripple.RippleKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.resources.ColorRes;
import app.resources2.DrawableIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.style.Colors;
import ui.style.TextStylesKt;

import app.compose.bridge.BackgroundKtBridge;
import app.compose.bridge.SizeKtBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;

import app.compose.bridge.PaddingKtBridge;

import app.compose.bridge.ArrangementBridge;
import app.compose.bridge.RippleKtBridge;
import app.compose.bridge.RoleBridge;
import app.compose.bridge.TextOverflowBridge;
import app.compose.bridge.UtilComposeKtBridge;

public abstract class SimplePromoKt {

    /**
     * Forwards unchanged to SimplePromo$lambda$2.
     */
    public static Unit SimplePromoWithFlags(Text text, Text text2, Modifier modifier, UIImage uIImage, Text text3, Function0 clickAction, int i, int i2, Composer composer, int i3) {
        return SimplePromo$lambda$2(text, text2, modifier, uIImage, text3, clickAction, i, i2, composer, i3);
    }

    /**
     * i holds bit 0 plus a 3-bit slot per argument: title bits 1-3, description 4-6, modifier 7-9,
     * image 10-12, action text 13-15, click action 16-18. i2 bits 0-5 mark omitted arguments, and
     * only the last four of those get defaults.
     */
    public static final void SimplePromo(final Text title, final Text description, Modifier modifier, UIImage uIImage, Text text, Function0 clickAction, Composer composer, final int i, final int i2) {
        int dirty;
        UIImage uIImage2;
        Text text2;
        Modifier modifier2;
        Function0 clickAction2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Composer restart = composer.startRestartGroup(-377313875);
        int i4 = i2 & 1;
        // An omitted argument's slot is set to all ones (static). An uncertain slot gets the
        // changed value (4, 32, 256, ...) or the same value (2, 16, 128, ...) according to the
        // composer's comparison.
        if (i4 != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (restart.changed(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= restart.changed(description) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            dirty |= restart.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            dirty |= 3072;
            uIImage2 = uIImage;
        } else if ((i & 3072) == 0) {
            uIImage2 = uIImage;
            dirty |= restart.changed(uIImage2) ? 2048 : 1024;
        } else {
            uIImage2 = uIImage;
        }
        int i7 = i2 & 16;
        if (i7 != 0) {
            dirty |= 24576;
            text2 = text;
        } else if ((i & 24576) == 0) {
            text2 = text;
            dirty |= restart.changed(text2) ? 16384 : 8192;
        } else {
            text2 = text;
        }
        int i8 = i2 & 32;
        if (i8 != 0) {
            dirty |= 196608;
            clickAction2 = clickAction;
        } else {
            clickAction2 = clickAction;
            // The click action is compared by instance, the other arguments with changed.
            if ((i & 196608) == 0) {
                dirty |= restart.changedInstance(clickAction) ? 131072 : 65536;
            }
        }
        // 74899 selects bit 0 plus the low bit of all six slots, and equality with 74898 means
        // nothing was forced and no slot reads changed. Example: all six same gives
        // 2+16+128+1024+8192+65536 = 74898, so the body is skipped; a changed title puts 4 in its
        // slot, clearing bit 1, and the body runs.
        if ((dirty & 74899) == 74898 && restart.getSkipping()) {
            restart.skipToGroupEnd();
        } else {
            // Defaults are applied only on a pass that is not skipped: Modifier.Companion for the
            // modifier, and null for image, action text and click action.
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i6 != 0) {
                uIImage2 = null;
            }
            Text text3 = i7 != 0 ? null : text2;
            if (i8 != 0) {
                clickAction2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-377313875, dirty, -1, "at.mobility.ui.compose.SimplePromo (SimplePromo.kt:38)");
            }
            // Outer row: full width (mask 1 keeps the default fraction), then 16dp start/end and
            // 4dp top/bottom padding.
            Modifier modifier3 = SizeKtBridge.fillMaxWidth$default(modifier2, 0.0f, 1, null);
            float f = 16;
            float l = DpKt.getDp(f);
            float l2 = DpKt.getDp(f);
            float f1 = 4;
            Modifier modifier4 = PaddingKtBridge.padding(modifier3, l, DpKt.getDp(f1), l2, DpKt.getDp(f1));
            restart.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal start = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            // Children start at the left and align to the top.
            MeasurePolicy a2 = RowKt.rowMeasurePolicy(start, alignment.getTop(), restart, 0);
            restart.startReplaceableGroup(-1323940314);
            // Key hash and current locals are read before the node exists so they can be written
            // into it below.
            int a3 = ComposablesKt.getCurrentCompositeKeyHash(restart, 0);
            CompositionLocalMap F = restart.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 a4 = node.getConstructor();
            Function3 b = LayoutKt.modifierMaterializerOf(modifier4);
            // Emitting a node needs an Applier; otherwise invalidApplier reports the error.
            if (!(restart.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            restart.startReusableNode();
            if (restart.getInserting()) {
                restart.createNode(a4);
            } else {
                restart.useNode();
            }
            Composer a5 = UpdaterBridge.constructorImpl(restart);
            UpdaterBridge.set(a5, a2, node.getSetMeasurePolicy());
            UpdaterBridge.set(a5, F, node.getSetResolvedCompositionLocals());
            Function2 b2 = node.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so unchanged passes skip the apply.
            if (a5.getInserting() || !Intrinsics.areEqual(a5.rememberedValue(), Integer.valueOf(a3))) {
                a5.updateRememberedValue(Integer.valueOf(a3));
                a5.apply(Integer.valueOf(a3), b2);
            }
            // Materializes the row's modifier onto the node before its children are emitted.
            b.invoke(SkippableUpdaterBridge.boxImpl(restart), restart, 0);
            restart.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Colors colors = Colors.instance;
            // Inner row: background in the palette's unspecified color and 8dp start/end padding
            // (mask 10 keeps top and bottom at default). Children sit 8dp apart, centered
            // vertically.
            Modifier modifier5 = BackgroundKtBridge.background$default(companion, colors.getUnspecified(), null, 2, null);
            float f2 = 8;
            Modifier m = PaddingKtBridge.padding$default(modifier5, DpKt.getDp(f2), 0.0f, DpKt.getDp(f2), 0.0f, 10, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Arrangement.HorizontalOrVertical spacedBy = ArrangementBridge.spacedBy(arrangement, DpKt.getDp(f2));
            restart.startReplaceableGroup(693286680);
            // 54 marks both policy arguments static (6 + 48).
            MeasurePolicy b3 = RowKt.rowMeasurePolicy(spacedBy, centerVertically, restart, 54);
            restart.startReplaceableGroup(-1323940314);
            int a6 = ComposablesKt.getCurrentCompositeKeyHash(restart, 0);
            CompositionLocalMap F2 = restart.getCurrentCompositionLocalMap();
            Function0 a7 = node.getConstructor();
            Function3 b4 = LayoutKt.modifierMaterializerOf(m);
            if (!(restart.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restart.startReusableNode();
            if (restart.getInserting()) {
                restart.createNode(a7);
            } else {
                restart.useNode();
            }
            Composer a8 = UpdaterBridge.constructorImpl(restart);
            UpdaterBridge.set(a8, b3, node.getSetMeasurePolicy());
            UpdaterBridge.set(a8, F2, node.getSetResolvedCompositionLocals());
            Function2 b5 = node.getSetCompositeKeyHash();
            if (a8.getInserting() || !Intrinsics.areEqual(a8.rememberedValue(), Integer.valueOf(a6))) {
                a8.updateRememberedValue(Integer.valueOf(a6));
                a8.apply(Integer.valueOf(a6), b5);
            }
            b4.invoke(SkippableUpdaterBridge.boxImpl(restart), restart, 0);
            restart.startReplaceableGroup(2058660585);
            restart.startReplaceableGroup(-239287877);
            // Optional image, 70dp square with 8dp vertical padding; its flags move the image slot
            // from bits 10-12 down to 1-3, plus 48 for the fixed modifier.
            if (uIImage2 != null) {
                ImageComposables.Image(uIImage2, SizeKtBridge.size(PaddingKtBridge.padding(companion, 0.0f, DpKt.getDp(f2)), DpKt.getDp(70)), null, null, null, 0.0f, null, false, restart, ((dirty >> 9) & 14) | 48, 252);
            }
            restart.endReplaceableGroup();
            Arrangement.HorizontalOrVertical b6 = arrangement.getCenter();
            // Weight 1 with fill true makes the text column take the width left after the image.
            Modifier weighted = rowScope.weight(companion, 1.0f, true);
            restart.startReplaceableGroup(-483455358);
            // The column centers its children vertically and aligns them to the start.
            MeasurePolicy a9 = ColumnKt.columnMeasurePolicy(b6, alignment.getStart(), restart, 6);
            restart.startReplaceableGroup(-1323940314);
            int a10 = ComposablesKt.getCurrentCompositeKeyHash(restart, 0);
            CompositionLocalMap F3 = restart.getCurrentCompositionLocalMap();
            Function0 a11 = node.getConstructor();
            Function3 b7 = LayoutKt.modifierMaterializerOf(weighted);
            if (!(restart.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restart.startReusableNode();
            if (restart.getInserting()) {
                restart.createNode(a11);
            } else {
                restart.useNode();
            }
            Composer a12 = UpdaterBridge.constructorImpl(restart);
            UpdaterBridge.set(a12, a9, node.getSetMeasurePolicy());
            UpdaterBridge.set(a12, F3, node.getSetResolvedCompositionLocals());
            Function2 b8 = node.getSetCompositeKeyHash();
            if (a12.getInserting() || !Intrinsics.areEqual(a12.rememberedValue(), Integer.valueOf(a10))) {
                a12.updateRememberedValue(Integer.valueOf(a10));
                a12.apply(Integer.valueOf(a10), b8);
            }
            b7.invoke(SkippableUpdaterBridge.boxImpl(restart), restart, 0);
            restart.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier h = SizeKtBridge.fillMaxWidth$default(companion, 0.0f, 1, null);
            float f3 = 12;
            float l3 = DpKt.getDp(f3);
            float f4 = 2;
            // Title: full width with 12dp top and 2dp bottom padding (mask 5 keeps start and end
            // at default), caption style, background color, 16sp, ellipsized; dirty & 14 passes
            // the title's slot as the text's first slot.
            Modifier titleModifier = PaddingKtBridge.padding$default(h, 0.0f, l3, 0.0f, DpKt.getDp(f4), 5, null);
            TextStyle.Companion textStyle = TextStyle.Companion;
            TextStyle a13 = TextStylesKt.captionTextStyle(textStyle);
            long titleColor = colors.getBackground();
            long titleSize = TextUnitKt.getSp(16);
            TextOverflow.Companion overflow = TextOverflow.Companion;
            TextKt.text(title, titleModifier, false, titleColor, titleSize, null, null, null, 0L, null, null, 0L, TextOverflowBridge.getEllipsis(), false, 0, null, null, a13, false, restart, (dirty & 14) | 27696, 384, 389092);
            // Bottom padding depends on the action row. With both a click action and action text
            // it is 4dp, and the row adds its own 2dp top and 12dp bottom padding. Otherwise 12dp
            // closes the column.
            Modifier descriptionModifier = PaddingKtBridge.padding$default(SizeKtBridge.fillMaxWidth$default(companion, 0.0f, 1, null), 0.0f, DpKt.getDp(f4), 0.0f, (clickAction2 != null && text3 != null) ? DpKt.getDp(f1) : DpKt.getDp(f3), 5, null);
            TextStyle a14 = TextStylesKt.captionTextStyle(textStyle);
            // Description: 12sp caption style, 2dp top padding, ellipsized; the shift moves its
            // slot from bits 4-6 down to 1-3.
            TextKt.text(description, descriptionModifier, false, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, TextOverflowBridge.getEllipsis(), false, 0, null, null, a14, false, restart, ((dirty >> 3) & 14) | 24576, 384, 389100);
            restart.startReplaceableGroup(-1111651594);
            final Text actionText = text3;
            // The action row needs both values non-null; either one alone shows nothing.
            if (clickAction2 != null && actionText != null) {
                // Arrow icon resource with a default tint from the banner action color, in a mode
                // that prefers the tint.
                UIImage withTint = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.accessory_arrow, 0, null, 3, null).withDefaultTintColor(ColorRes.banner_action_text, UIImage.TintMode.AUTO_PREFER_TINT);
                float l4 = DpKt.getDp(f1);
                Indication ripple = RippleKtBridge.rememberRipple(false, 0.0f, 0L, restart, 0, 7);
                // A debounced clickable area with button role and a remembered ripple runs
                // clickAction2, padded 2dp top and 12dp bottom. It hands the arrow image, a 4dp
                // value and the label content to DrawableWrapper.layoutWithSides.
                DrawableWrapper.layoutWithSides(PaddingKtBridge.padding$default(UtilComposeKtBridge.debounceClickable$default(companion, 0L, false, null, RoleBridge.boxImpl(RoleBridge.getButton()), ripple, null, clickAction2, 39, null), 0.0f, DpKt.getDp(f4), 0.0f, DpKt.getDp(f3), 5, null), null, withTint, null, null, l4, ComposableLambdaKt.composableLambda(restart, 596021034, true, new Function2() {
                    public final void invoke(Composer composer3, int i10) {
                        // The label content skips when bit 0 is clear, bit 1 is set and the
                        // composer allows skipping.
                        if ((i10 & 3) == 2 && composer3.getSkipping()) {
                            composer3.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(596021034, i10, -1, "at.mobility.ui.compose.SimplePromo.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SimplePromo.kt:98)");
                            }
                            // Action label in semi-bold 14sp with the onPrimary color, reading the
                            // captured actionText.
                            TextKt.text(actionText, null, false, Colors.instance.getOnPrimary(), TextUnitKt.getSp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, composer3, 1600512, 0, 524198);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }), restart, 1769472, 26);
            }
            // Groups and nodes close innermost first: the action group and column, then the inner
            // row, then the outer row. Each start above needs its end in exactly this order or the
            // composer's group structure no longer matches.
            restart.endReplaceableGroup();
            restart.endReplaceableGroup();
            restart.endNode();
            restart.endReplaceableGroup();
            restart.endReplaceableGroup();
            restart.endReplaceableGroup();
            restart.endNode();
            restart.endReplaceableGroup();
            restart.endReplaceableGroup();
            restart.endReplaceableGroup();
            restart.endNode();
            restart.endReplaceableGroup();
            restart.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Stores the resolved action text so the restart lambda passes it like the other
            // resolved arguments.
            text2 = actionText;
        }
        // The restart lambda captures the resolved modifier, image, text and action together with
        // the original flags and default mask.
        ScopeUpdateScope y = restart.endRestartGroup();
        if (y != null) {
            final Modifier recomposeModifier = modifier2;
            final UIImage recomposeImage = uIImage2;
            final Text recomposeText = text2;
            final Function0 recomposeAction = clickAction2;
            y.updateScope((Function2) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit SimplePromo$lambda$2;
                    SimplePromo$lambda$2 = SimplePromoKt.SimplePromo$lambda$2(title, description, recomposeModifier, recomposeImage, recomposeText, recomposeAction, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                    return SimplePromo$lambda$2;
                }
            });
        }
    }

    /**
     * Restart entry: calls SimplePromo again with bit 0 ORed into the original flags before
     * updateChangedFlags, keeping i2 so defaults are applied again.
     */
    public static final Unit SimplePromo$lambda$2(Text text, Text text2, Modifier modifier, UIImage uIImage, Text text3, Function0 clickAction, int i, int i2, Composer composer, int i3) {
        SimplePromo(text, text2, modifier, uIImage, text3, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(1 | i), i2);
        return Unit.INSTANCE;
    }
}
