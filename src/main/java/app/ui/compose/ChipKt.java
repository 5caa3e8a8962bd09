/*
 * Draws a small card-style chip holding an optional icon and an optional label, and adds a
 * horizontally scrolling row of such chips to a model collector. Chip works out each argument's
 * change state from the $changed and $default bit masks, fills in defaults for modifier, colour,
 * shape and elevation, then places a Card with a Row inside it: a 24dp icon, then the padded
 * label, 4dp apart. addChips wraps the list in AppTheme and ChipsRowContent, which builds a
 * LazyRow whose items each call Chip. Recomposition can skip Chip when every input is known
 * unchanged, and the restart lambda re-runs it with the values it already defaulted.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.ticketing.Text;
import app.ticketing.UIImage;

import content.blocks.Chip;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.style.Colors;

import androidx.compose.runtime.Composer;

public abstract class ChipKt {
    /**
     * $default has one bit per optional argument, so bit 0 is label, 2 is icon, 4 is modifier, 8
     * is containerColor, 16 is shape and 32 is elevation. $changed holds three bits per argument,
     * starting at bit 1. Bit 0 of $changed is set only by the restart lambda.
     */
    public static final void Chip(Text label, UIImage icon, androidx.compose.ui.Modifier modifier, long containerColor, androidx.compose.foundation.shape.RoundedCornerShape shape, float elevation, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(label, "label");
        Composer $composer2 = $composer.startRestartGroup(2091326217);
        int $dirty = $changed;
        // A defaulted label counts as static (6). Otherwise, if the caller sent no state, the
        // composer compares it: 4 when it changed, 2 when it is the same.
        int $dirty2 = ($default & 1) != 0 ? $dirty | 6 : (6 & $changed) == 0 ? $dirty | ($composer2.changed(label) ? 4 : 2) : $dirty;
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if ((48 & $changed) == 0) {
            $dirty2 |= $composer2.changed(icon) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty2 |= 384;
        } else if ((384 & $changed) == 0) {
            $dirty2 |= $composer2.changed(modifier) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty2 |= 3072;
        } else if ((3072 & $changed) == 0) {
            $dirty2 |= $composer2.changed(containerColor) ? 2048 : 1024;
        }
        // Shape is not marked static when defaulted, because its default is a new object built on
        // each pass. It is recorded as "same" (8192) instead.
        if ((24576 & $changed) == 0) {
            $dirty2 |= ($default & 16) != 0 ? 8192 : $composer2.changed(shape) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty2 |= 196608;
        } else if ((196608 & $changed) == 0) {
            $dirty2 |= $composer2.changed(elevation) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 and the low state bit of each of the six slots (2, 16, 128, 1024,
        // 8192, 65536). The result equals 74898 only when every argument reports same or static
        // and the force bit is clear. Only then, and while the composer is skipping, does the else
        // branch skip the body.
        if ((74899 & $dirty2) != 74898 || !$composer2.getSkipping()) {
            $composer2.startDefaults();
            // Defaults are computed on a first call, or when the defaults group is invalid. On a
            // restart (bit 0 set), the captured arguments already hold the defaulted values, so
            // the group is skipped.
            if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
                if (($default & 4) != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if (($default & 8) != 0) {
                    containerColor = Colors.instance.getSurfaceBrightAlt();
                }
                if (($default & 16) != 0) {
                    shape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(androidx.compose.ui.unit.DpKt.getDp(12));
                    // -57345 is ~57344, which clears the three shape bits (8192|16384|32768). This
                    // leaves the freshly built default shape in the uncertain state rather than
                    // "same".
                    $dirty2 &= -57345;
                }
                if (($default & 32) != 0) {
                    elevation = androidx.compose.ui.unit.DpKt.getDp(1);
                }
            } else {
                // Even when the stored defaults are reused, a defaulted shape still has its state
                // bits cleared, exactly as on the computing path.
                $composer2.skipToGroupEnd();
                if (($default & 16) != 0) {
                    $dirty2 &= -57345;
                }
            }
            $composer2.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2091326217, $dirty2, -1, "at.mobility.ui.compose.Chip (Chip.kt:77)");
            }
            androidx.compose.material3.CardDefaults chipDefaults = androidx.compose.material3.CardDefaults.INSTANCE;
            int $changed2 = androidx.compose.material3.CardDefaults.$stable;
            androidx.compose.material3.CardElevation chipElevation = app.compose.bridge.CardDefaultsBridge.cardElevation(elevation, $composer2, 0);
            // The card itself gets the caller's shape, which is also applied as a clip on the
            // modifier.
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = shape;
            // Mask 10 (bits 1 and 3) leaves the second and fourth colours at CardDefaults' own
            // values. containerColor is used for both the enabled and the disabled container.
            androidx.compose.material3.CardColors chipColors = app.compose.bridge.CardDefaultsBridge.cardColors(containerColor, 0L, containerColor, 0L, $composer2, 0, 10);
            // The wrap-content size and the clip to shape come first in the chain, so the caller's
            // modifier is added after them. For Card, changed flag 196608 marks the content lambda
            // static, and default mask 16 leaves the fifth argument, the null border, to its
            // default.
            androidx.compose.material3.CardKt.Card(androidx.compose.ui.draw.ClipKt.clip(app.compose.bridge.SizeKtBridge.wrapContentHeight$default(app.compose.bridge.SizeKtBridge.wrapContentWidth$default(androidx.compose.ui.Modifier.Companion, null, false, 3, null), null, false, 3, null), shape).then(modifier), cardShape, chipColors, chipElevation, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda($composer2, -2143663493, true, new kotlin.jvm.functions.Function3() {
                public final void content(androidx.compose.foundation.layout.ColumnScope Card, Composer $composer3, int $changed3) {
                    Intrinsics.checkNotNullParameter(Card, "$this$Card");
                    // The body is skipped when bit 4 is set, bit 0 is clear and the composer is
                    // skipping. This means the card scope is unchanged.
                    if (($changed3 & 17) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-2143663493, $changed3, -1, "at.mobility.ui.compose.Chip.<anonymous> (Chip.kt:88)");
                    }
                    // Places icon and label 4dp apart and centres them vertically within the row.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = app.compose.bridge.ArrangementBridge.spacedBy(androidx.compose.foundation.layout.Arrangement.INSTANCE, androidx.compose.ui.unit.DpKt.getDp(4));
                    androidx.compose.ui.Alignment.Vertical vertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    UIImage uIImage = icon;
                    Text text = label;
                    androidx.compose.ui.Modifier align = app.compose.bridge.SizeKtBridge.wrapContentHeight$default(androidx.compose.ui.Modifier.Companion, null, false, 3, null);
                    // Groups opened here are closed in reverse order further down. 126 and 100
                    // close at 146 and 148, the node from 109 closes at 147, and 98 closes at 149.
                    // If they are unbalanced, the composer's slot table ends up out of step.
                    $composer3.startReplaceableGroup(693286680);
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacedBy, vertical, $composer3, 54);
                    $composer3.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion companion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 factory$iv = companion2.getConstructor();
                    kotlin.jvm.functions.Function3 materializerOf = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(align);
                    // Row nodes need a UI applier, and invalidApplier is reached only when the
                    // current applier is not one.
                    if (!($composer3.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    // A new layout node is created on the first composition. On recomposition the
                    // existing node at this position is reused.
                    if ($composer3.getInserting()) {
                        $composer3.createNode(factory$iv);
                    } else {
                        $composer3.useNode();
                    }
                    Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl($composer3);
                    kotlin.jvm.functions.Function2 setMeasurePolicy = companion2.getSetMeasurePolicy();
                    app.compose.bridge.UpdaterBridge.set(updater, rowMeasurePolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = companion2.getSetResolvedCompositionLocals();
                    app.compose.bridge.UpdaterBridge.set(updater, currentCompositionLocalMap, setLocalMap);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only when it is inserted or
                    // when the remembered hash differs. For example, a row that moves to another
                    // key position gets its new hash here.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializerOf.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer3), $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.RowScopeInstance rowScopeInstance = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                    $composer3.startReplaceableGroup(1133623572);
                    // The icon sits in its own replaceable group, so adding or removing it leaves
                    // the label's group at 133 in the same place. A null icon draws nothing and
                    // takes no space.
                    if (uIImage != null) {
                        ImageComposables.Image(uIImage, app.compose.bridge.SizeKtBridge.size(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.DpKt.getDp(24)), null, null, null, 0.0f, null, false, $composer3, 48, 252);
                    }
                    $composer3.endReplaceableGroup();
                    $composer3.startReplaceableGroup(1133630326);
                    // The label and its padding are added only when isEmpty is false. An icon-only
                    // chip therefore has no trailing 6dp.
                    if (!text.isEmpty()) {
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                        long body = Colors.instance.getBackground();
                        int textAlign = app.compose.bridge.TextOverflowBridge.getEllipsis();
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        float dp = androidx.compose.ui.unit.DpKt.getDp(6);
                        // No start padding when an icon precedes the label
                        float startPadding = androidx.compose.ui.unit.DpKt.getDp(uIImage != null ? 0 : 6);
                        // Mask 10 leaves top and bottom at their defaults. With an icon the
                        // padding is 0dp at the start and 6dp at the end; without one it is 6dp on
                        // both sides.
                        androidx.compose.ui.Modifier textModifier = app.compose.bridge.PaddingKtBridge.padding$default(androidx.compose.ui.Modifier.Companion, startPadding, 0.0f, dp, 0.0f, 10, null);
                        TextKt.text(text, textModifier, false, body, fontSize, null, fontWeight, null, 0L, null, null, 0L, textAlign, false, 1, null, null, null, false, $composer3, 1600512, 24960, 503716);
                    }
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object cardScope, Object composer, Object num) {
                    content((androidx.compose.foundation.layout.ColumnScope) cardScope, (Composer) composer, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer2, 196608, 16);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger a recomposition.
        // Otherwise the scope stores a lambda that calls Chip again with the captured arguments.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // These are captured after the defaults block has run, so a restart receives the
            // defaulted modifier, colour, shape and elevation rather than the caller's
            // placeholders.
            androidx.compose.ui.Modifier restartModifier = modifier;
            long restartContainerColor = containerColor;
            androidx.compose.foundation.shape.RoundedCornerShape restartShape = shape;
            float restartElevation = elevation;
            endRestartGroup.updateScope((composer, changed) -> Chip$lambda$1(label, icon, restartModifier, restartContainerColor, restartShape, restartElevation, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    public static final Unit Chip$lambda$1(Text $label, UIImage $icon, androidx.compose.ui.Modifier $modifier, long $containerColor, androidx.compose.foundation.shape.RoundedCornerShape $shape, float $elevation, int $changed, int $default, Composer $composer, int i) {
        // Setting bit 0 on $changed makes the restarted call skip recomputing defaults.
        // updateChangedFlags then adjusts the remaining argument states for the restart.
        Chip($label, $icon, $modifier, $containerColor, $shape, $elevation, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static final void addChips(com.airbnb.epoxy.ModelCollector $this$addChips, String id, List<Chip> chips) {
        Intrinsics.checkNotNullParameter($this$addChips, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(chips, "chips");
        // The chips list goes in an Object array next to the id. The composable itself is a lambda
        // that shows the row in the app theme.
        UtilComposeKt.composableInteropWithDefaults$default($this$addChips, id, new Object[]{chips}, null, ComposableLambdaKt.composableLambdaInstance(256080127, true, new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object composer, Object num) {
                invoke((Composer) composer, ((Number) num).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
                // Skips when the low two flag bits report "same" and the composer allows skipping.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(256080127, $changed, -1, "at.mobility.ui.compose.chips.<anonymous> (Chip.kt:39)");
                }
                // ChipsRowContent is given the same list as addChips. Flag value 6 marks the
                // content lambda static for AppTheme.
                AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda($composer, 1012837832, true, new ChipsRowContent(chips)), $composer, 6);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            }
        }), 4, null);
    }
}
