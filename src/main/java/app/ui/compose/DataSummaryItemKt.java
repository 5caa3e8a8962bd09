/*
 * Draws a tappable, full-width summary entry. It is a column holding a title, then a row with the
 * value text and an optional trailing icon, then an optional subtitle. DataSummaryItem takes a
 * non-null value, repacks its change flags and calls DataSummaryItemContent.
 * DataSummaryItemContent does the layout and shows a placeholder when the value is null.
 * DataSummaryItemWithFallback forwards straight to DataSummaryItemContent. Each composable
 * registers a restart lambda that passes the original flags and default mask again, so defaults
 * are resolved afresh on every rerun.
 */
package app.ui.compose;

import app.ticketing.Text;

import app.ticketing.UIImage;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.style.TextStylesKt;

public abstract class DataSummaryItemKt {

    /**
     * defaultBits marks arguments the caller omitted: 1 title, 2 value, 4 modifier, 8 icon, 16
     * valueSubtitle, 32 onClick. Each marked argument gets 6 shifted into its three change bits
     * (6, 48, 384, 3072, 24576, 196608), so it counts as unchanged.
     */
    public static final void DataSummaryItem(Text title, Text value, Modifier modifier, UIImage icon, Text valueSubtitle, Function0 onClick, Composer composer, int changed, int defaultBits) {
        int changedBits = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1558620179);
        if ((defaultBits & 1) != 0) {
            changedBits = changed | 6;
        } else if ((changed & 6) == 0) {
            changedBits = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaultBits & 2) != 0) {
            changedBits |= 48;
        } else if ((changed & 48) == 0) {
            changedBits |= restartComposer.changed(value) ? 32 : 16;
        }

        // The argument is copied into modifier2 on every branch. The Modifier.Companion default is
        // substituted later, and only on the composing path.
        int modifierDefault = defaultBits & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            changedBits |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            changedBits |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }

        int iconDefault = defaultBits & 8;
        UIImage icon2;
        if (iconDefault != 0) {
            changedBits |= 3072;
            icon2 = icon;
        } else if ((changed & 3072) == 0) {
            icon2 = icon;
            changedBits |= restartComposer.changed(icon) ? 2048 : 1024;
        } else {
            icon2 = icon;
        }

        int subtitleDefault = defaultBits & 16;
        Text valueSubtitle2;
        if (subtitleDefault != 0) {
            changedBits |= 24576;
            valueSubtitle2 = valueSubtitle;
        } else if ((changed & 24576) == 0) {
            valueSubtitle2 = valueSubtitle;
            changedBits |= restartComposer.changed(valueSubtitle) ? 16384 : 8192;
        } else {
            valueSubtitle2 = valueSubtitle;
        }
        if ((defaultBits & 32) != 0) {
            changedBits |= 196608;
        } else if ((changed & 196608) == 0) {
            changedBits |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        // skip when nothing relevant changed since the last composition
        if ((changedBits & 74899) == 74898 && restartComposer.getSkipping()) {
            // Reached only when every lower change bit is set (2, 16, 128, 1024, 8192 and 65536,
            // which sum to 74898) and bit 0 is clear. That means each of the six arguments is
            // unchanged or defaulted and no restart forced the body.
            restartComposer.skipToGroupEnd();
        } else {
            // If the group was skipped, modifier2, icon2 and valueSubtitle2 keep the raw
            // arguments. The restart lambda passes defaultBits again, so a rerun substitutes the
            // defaults at that point.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (iconDefault != 0) {
                icon2 = null;
            }
            if (subtitleDefault != 0) {
                valueSubtitle2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1558620179, changedBits, -1, "at.mobility.ui.compose.DataSummaryItem (DataSummaryItem.kt:76)");
            }
            // changedBits & 126 keeps title and value in bits 1-6. Shifting by 3 copies value's
            // bits 4-6 into 7-9 for placeholder, and moves modifier to 10-12, icon to 13-15,
            // subtitle to 16-18 and onClick to 19-21. This matches DataSummaryItemContent's
            // layout, which has one extra slot. Value was checked non-null above, so the content
            // never takes its placeholder branch from here. The trailing 0 sends no default bits,
            // since defaults are already resolved.
            int shiftedBits = changedBits << 3;
            // the value also serves as placeholder
            DataSummaryItemContent(title, value, value, modifier2, icon2, valueSubtitle2, onClick, restartComposer, (changedBits & 126) | (shiftedBits & 896) | (shiftedBits & 7168) | (shiftedBits & 57344) | (shiftedBits & 458752) | (shiftedBits & 3670016), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // New locals are needed because modifier2, icon2 and valueSubtitle2 are reassigned
            // above, and a Java lambda may capture only effectively final variables.
            Modifier finalModifier = modifier2;
            UIImage finalIcon = icon2;
            Text finalSubtitle = valueSubtitle2;
            scope.updateScope((nextComposer, nextChanged) -> DataSummaryItem$lambda$0(title, value, finalModifier, finalIcon, finalSubtitle, onClick, changed, defaultBits, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Value may be null here, but placeholder must not be. defaultBits uses seven bits: 1 title, 2
     * value, 4 placeholder, 8 modifier, 16 icon, 32 valueSubtitle, 64 onClick. Each bit sets that
     * argument's change bits to 6.
     */
    public static final void DataSummaryItemContent(Text title, Text value, Text placeholder, Modifier modifier, UIImage icon, Text valueSubtitle, Function0 onClick, Composer composer, int changed, int defaultBits) {
        int changedBits = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-2021178736);
        if ((defaultBits & 1) != 0) {
            changedBits = changed | 6;
        } else if ((changed & 6) == 0) {
            changedBits = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaultBits & 2) != 0) {
            changedBits |= 48;
        } else if ((changed & 48) == 0) {
            changedBits |= restartComposer.changed(value) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            changedBits |= 384;
        } else if ((changed & 384) == 0) {
            changedBits |= restartComposer.changed(placeholder) ? 256 : 128;
        }

        int modifierDefault = defaultBits & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            changedBits |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            changedBits |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }

        int iconDefault = defaultBits & 16;
        UIImage icon2;
        if (iconDefault != 0) {
            changedBits |= 24576;
            icon2 = icon;
        } else if ((changed & 24576) == 0) {
            icon2 = icon;
            changedBits |= restartComposer.changed(icon) ? 16384 : 8192;
        } else {
            icon2 = icon;
        }

        int subtitleDefault = defaultBits & 32;
        Text valueSubtitle2;
        if (subtitleDefault != 0) {
            changedBits |= 196608;
            valueSubtitle2 = valueSubtitle;
        } else {
            valueSubtitle2 = valueSubtitle;
            if ((changed & 196608) == 0) {
                changedBits |= restartComposer.changed(valueSubtitle) ? 131072 : 65536;
            }
        }
        if ((defaultBits & 64) != 0) {
            changedBits |= 1572864;
        } else if ((changed & 1572864) == 0) {
            changedBits |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // skip when nothing relevant changed since the last composition
        if ((changedBits & 599187) == 599186 && restartComposer.getSkipping()) {
            // The skip test here is 599186, which is 74898 plus 524288 for onClick. All seven
            // arguments must be unchanged or defaulted, with bit 0 clear.
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (iconDefault != 0) {
                icon2 = null;
            }
            if (subtitleDefault != 0) {
                valueSubtitle2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2021178736, changedBits, -1, "at.mobility.ui.compose.DataSummaryItem (DataSummaryItem.kt:33)");
            }
            // clickable comes first in the chain, ahead of fillMaxWidth and the padding. The tap
            // target therefore spans the full width, including the padded margins, not just the
            // text.
            Modifier clickableModifier = UtilComposeKt.clickable$default(modifier2, 0L, false, null, null, null, onClick, 31, null);
            Modifier fillModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(clickableModifier, 0.0F, 1, null);
            float outerPadding = 16;
            float startPadding = DpKt.getDp(outerPadding);
            float endPadding = DpKt.getDp(outerPadding);
            float verticalPadding = 12;
            // Arguments run start, top, end, bottom: 16 dp on both sides and 12 dp above and
            // below.
            Modifier paddedModifier = app.compose.bridge.PaddingKtBridge.padding(fillModifier, startPadding, DpKt.getDp(verticalPadding), endPadding, DpKt.getDp(verticalPadding));
            Arrangement arrangement = Arrangement.INSTANCE;
            float spacing = DpKt.getDp(2);
            Alignment.Companion alignment = Alignment.Companion;
            // Title, value row and subtitle are the column's children, and each pair is separated
            // by 2 dp.
            Arrangement.Vertical verticalArrangement = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, spacing, alignment.getCenterVertically());

            // column: title above the value row
            restartComposer.startReplaceableGroup(-483455358);
            // Opens the column. Every group and node started from here is closed in reverse order
            // at the end of the body, so anything added in between must close its own groups
            // first.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(paddedModifier);
            // Layout nodes can be emitted only through an Applier; otherwise invalidApplier
            // reports the error before any node is created.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created. On later passes the node already
            // at this position is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
            app.compose.bridge.UpdaterBridge.set(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the hash
            // differs from the remembered one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            // Applies paddedModifier to the column node. The row below does the same with the bare
            // Modifier.Companion.
            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScope columnScope = BoxScopeInstance.INSTANCE;
            TextStyle.Companion textStyles = TextStyle.Companion;
            TextStyle titleStyle = TextStylesKt.titleStyle(textStyles);
            // changedBits & 14 passes the title's own change bits 1-3 to the first slot of the
            // text call.
            TextKt.text(title, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, titleStyle, false, restartComposer, changedBits & 14, 0, 393214);

            // row: value text and optional icon
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Row children are placed from the start and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap2 = restartComposer.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeCompanion.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(emptyModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor2);
            } else {
                restartComposer.useNode();
            }
            Composer updater2 = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
            app.compose.bridge.UpdaterBridge.set(updater2, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), currentCompositeKeyHash2)) {
                updater2.updateRememberedValue(currentCompositeKeyHash2);
                updater2.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
            }
            materializer2.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // A null value falls back to placeholder, which was checked non-null at entry.
            Text shownValue = value == null ? placeholder : value;
            // Weight 1 gives the value text all the row width the icon leaves, which keeps the
            // icon at the end.
            Modifier weightModifier = app.compose.bridge.RowScopeBridge.weight$default(rowScope, emptyModifier, 1.0F, false, 2, null);
            TextStyle valueStyle = TextStylesKt.valueStyle(textStyles);
            // On top of valueStyle, the value is drawn at 11 sp and bold.
            TextKt.text(shownValue, weightModifier, false, 0L, TextUnitKt.getSp(11), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, null, null, valueStyle, false, restartComposer, 1597440, 0, 393132);
            // This group wraps the optional icon, so the slot structure stays the same whether or
            // not icon2 is present.
            restartComposer.startReplaceableGroup(-1630514428);
            if (icon2 != null) {
                // (changedBits >> 12) & 14 moves icon's bits 13-15 down to bits 1-3, the image's
                // first parameter slot.
                ImageComposables.Image(icon2, null, null, null, null, 0.0F, null, false, restartComposer, (changedBits >> 12) & 14, 254);
            }
            // In order, closes the icon group, the row content group, the row node and the row's
            // two outer groups. These calls must mirror the starts above exactly.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();

            // This group wraps the optional subtitle for the same reason as the icon group.
            restartComposer.startReplaceableGroup(-1252570052);
            if (valueSubtitle2 != null) {
                // (changedBits >> 15) & 14 moves valueSubtitle's bits 16-18 to bits 1-3. 24576 is
                // 6 << 12, which marks the constant 12 sp in the fifth argument slot the same way
                // defaulted arguments are marked.
                TextKt.text(valueSubtitle2, null, false, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, restartComposer, ((changedBits >> 15) & 14) | 24576, 0, 524270);
            }
            restartComposer.endReplaceableGroup();
            // Closes the column content group, the column node and the two outer groups opened
            // before the title.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier2;
            UIImage finalIcon = icon2;
            Text finalSubtitle = valueSubtitle2;
            scope.updateScope((nextComposer, nextChanged) -> DataSummaryItemContent$lambda$1(title, value, placeholder, finalModifier, finalIcon, finalSubtitle, onClick, changed, defaultBits, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    public static final Unit DataSummaryItemContent$lambda$1(Text title, Text value, Text placeholder, Modifier modifier, UIImage icon, Text valueSubtitle, Function0 onClick, int changed, int defaultBits, Composer $composer, int $changed) {
        // Reruns with changed | 1 and the same defaultBits, so defaulted arguments are resolved
        // again exactly as on the first call.
        DataSummaryItemContent(title, value, placeholder, modifier, icon, valueSubtitle, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
        return Unit.INSTANCE;
    }

    public static final Unit DataSummaryItem$lambda$0(Text title, Text value, Modifier modifier, UIImage icon, Text valueSubtitle, Function0 onClick, int changed, int defaultBits, Composer $composer, int $changed) {
        // Same rerun rule as the content lambda, using DataSummaryItem's six-bit default mask.
        DataSummaryItem(title, value, modifier, icon, valueSubtitle, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
        return Unit.INSTANCE;
    }

    /** DataSummaryItemContent under the name the passenger details screen calls it by: [placeholder] stands in for a null value. */
    public static final void DataSummaryItemWithFallback(Text title, Text value, Text placeholder, Modifier modifier, UIImage icon, Text valueSubtitle, Function0 onClick, Composer composer, int changed, int defaultBits) {
        // The flags pass through unchanged, so callers use the seven-bit default layout, in which
        // placeholder is bit 4 and onClick is bit 64.
        DataSummaryItemContent(title, value, placeholder, modifier, icon, valueSubtitle, onClick, composer, changed, defaultBits);
    }
}
