/*
 * Draws a labelled integer stepper: a column holding a row with the title, a minus button, the
 * current value and a plus button, then an optional description below. The composable keeps no
 * number of its own; it shows the caller's value and reports value - 1 or value + 1 through
 * onChange only when that number lies in range, so the caller must pass the new value back in for
 * the display to move. Per-parameter change flags decide whether the body reruns or is skipped.
 * The two click handlers are remembered and rebuilt only when value, range or onChange changes.
 */
package app.ui.compose;

import app.ticketing.Text;
import app.ticketing.TextsKt;

import kotlin.Unit;

import ui.style.Colors;
import ui.style.TextStyles;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import text.TextStyleSpec;

import kotlin.ranges.IntRange;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material3.IconButtonColors;
import material.IconButtonStyles;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

/**
 * Holds the stepper composable plus its two click handlers and its restart callback as static
 * methods.
 */
public abstract class StepperKt {
    /**
     * $changed packs three bits per parameter, in argument order starting at bit 1, with bit 0 as
     * a force flag; $default has one bit per defaultable argument. The method folds both into
     * dirty before deciding whether to redraw.
     */
    public static final void Stepper(final Text title, final Text description, final int value, final IntRange range, Modifier modifier, final Function1 onChange, Composer $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(range, "range");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Composer composerStartRestartGroup = $composer.startRestartGroup(648531563);
        int dirty = $changed;
        // For each parameter, a default argument marks both state bits, so it counts as unchanged.
        // Otherwise, when the caller gave no certainty, the composer is asked and sets 4 for
        // changed or 2 for same; the later parameters use the same pairs shifted by 3 bits each.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = $changed | (composerStartRestartGroup.changed(title) ? 4 : 2);
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(description) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(value) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            // Range and onChange are compared by instance rather than by equality.
            dirty |= composerStartRestartGroup.changedInstance(range) ? 2048 : 1024;
        }
        int modifierDefault = $default & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onChange) ? 131072 : 65536;
        }
        Modifier modifierC;
        // The mask keeps the force bit and each parameter's "same" bit, so the body is skipped
        // only when every argument is known unchanged, force is clear and the composer allows
        // skipping. For example, a new value sets 256 instead of 128, the equality fails and the
        // body runs.
        if ((74899 & dirty) != 74898 || !composerStartRestartGroup.getSkipping()) {
            // A defaulted modifier falls back to the empty Modifier.Companion; modifierC is what
            // the restart lambda later passes on.
            modifierC = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(648531563, dirty, -1, "at.mobility.ui.compose.Stepper (Stepper.kt:31)");
            }
            // The column node is built from this modifier, which is given 16 dp and 20 dp; its
            // children are spaced 14 dp apart and aligned to the start.
            Modifier modifierJ = PaddingKt.j(modifierC, DpKt.getDp(16), DpKt.getDp(20));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical columnSpacing = arrangement.spacedBy(DpKt.getDp(14));
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getStart(), composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            LayoutNode.Companion companion = LayoutNode.Companion;
            Function0 constructor = companion.create();
            Function3 materializerOf = LayoutKt.materializerOf(modifierJ);
            // Emitting a layout node needs a node applier, so any other applier fails here before
            // a node is started.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            // On first composition a new LayoutNode is created; on later passes the existing node
            // is reused and only updated.
            if (composerStartRestartGroup.inserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer columnUpdater = Updater.constructorImpl(composerStartRestartGroup);
            Updater.setImpl(columnUpdater, columnMeasurePolicy, companion.setMeasurePolicy());
            Updater.setImpl(columnUpdater, currentCompositionLocalMap, companion.setCompositionLocalMap());
            Function2 setCompositeKeyHash = companion.setCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered hash, which avoids redundant node updates.
            if (columnUpdater.inserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The row fills the full width, centres its children vertically and puts 8 dp between
            // them.
            Modifier modifierH = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical rowSpacing = arrangement.spacedBy(DpKt.getDp(8));
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowSpacing, vertical, composerStartRestartGroup, 54);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor2 = companion.create();
            Function3 materializerOf2 = LayoutKt.materializerOf(modifierH);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.inserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(composerStartRestartGroup);
            Updater.setImpl(rowUpdater, rowMeasurePolicy, companion.setMeasurePolicy());
            Updater.setImpl(rowUpdater, currentCompositionLocalMap2, companion.setCompositionLocalMap());
            Function2 setCompositeKeyHash2 = companion.setCompositeKeyHash();
            if (rowUpdater.inserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                rowUpdater.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyleSpec.Companion textStyleCompanion = TextStyleSpec.Companion;
            TextStyleSpec titleStyle = TextStyles.title(textStyleCompanion);
            // Weight 1 lets the title take all width the buttons and value leave. Passing dirty &
            // 14 forwards title's change bits, which sit in the lowest slot.
            TextKt.text(title, RowScope.weight$default(rowScope, Modifier.Companion, 1.0f, false, 2, null), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, titleStyle, false, composerStartRestartGroup, dirty & 14, 0, 393212);
            // Decrementing is possible while the value is above the start of the range
            boolean canDecrement = value > range.first();
            IconButtonStyles iconButtonStyles = IconButtonStyles.INSTANCE;
            Colors colors = Colors.instance;
            long surfaceVariant = colors.getSurfaceVariant();
            int stability = IconButtonStyles.stability;
            // The minus button's colours take surfaceVariant as their second colour argument.
            IconButtonColors decrementColors = iconButtonStyles.colors(0L, surfaceVariant, 0L, 0L, composerStartRestartGroup, stability << 12 | 48, 13);
            composerStartRestartGroup.startReplaceableGroup(-679017624);
            // Isolates value's bits; 256 means the value changed since the last composition.
            int valueFlags = dirty & 896;
            boolean valueChanged = valueFlags == 256;
            boolean rangeOrValueChanged = composerStartRestartGroup.changedInstance(range) | valueChanged;
            int onChangeFlags = 458752 & dirty;
            // The decrement handler must be rebuilt when value, the range instance or onChange
            // changed, or else it would capture stale arguments.
            boolean decrementInvalid = rangeOrValueChanged | onChangeFlags == 131072;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // The empty sentinel marks the first composition, when nothing is remembered yet.
            if (decrementInvalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) () -> Stepper$lambda$2$lambda$1$lambda$0(value, range, onChange);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0 onDecrement = (Function0) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            // The minus button is disabled at the range start, so its handler's own range check is
            // a second guard.
            IconButtonKt.iconButton(onDecrement, null, canDecrement, decrementColors, null, PlusMinusContent.INSTANCE.getMinusContent(), composerStartRestartGroup, 196608, 18);
            // The value is shown as plain text converted from its decimal string, with no custom
            // style.
            TextKt.text(TextsKt.toText(String.valueOf(value)), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, composerStartRestartGroup, 0, 0, 524286);
            // Incrementing is possible while the value is below the end of the range
            boolean canIncrement = value < range.last();
            // Built the same way as the minus button's colours but called separately, so each
            // button has its own remembered slots.
            IconButtonColors incrementColors = iconButtonStyles.colors(0L, colors.getSurfaceVariant(), 0L, 0L, composerStartRestartGroup, stability << 12 | 48, 13);
            composerStartRestartGroup.startReplaceableGroup(-678999544);
            // Uses the same invalidation rule as the decrement handler: a changed value, range
            // instance or onChange rebuilds the remembered lambda.
            boolean incrementInvalid = valueFlags == 256 | composerStartRestartGroup.changedInstance(range) | onChangeFlags == 131072;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (incrementInvalid || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = (Function0) () -> Stepper$lambda$4$lambda$3(value, range, onChange);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function0 onIncrement = (Function0) objRememberedValue2;
            composerStartRestartGroup.endReplaceableGroup();
            IconButtonKt.iconButton(onIncrement, null, canIncrement, incrementColors, null, PlusMinusContent.INSTANCE.getPlusContent(), composerStartRestartGroup, 196608, 18);
            // These end calls close the row's groups and node in reverse order of opening; a
            // mismatch would corrupt the slot table.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // The description sits in its own replaceable group, so appearing or disappearing does
            // not shift the slots of later content.
            composerStartRestartGroup.startReplaceableGroup(217288989);
            if (description != null) {
                // dirty >> 3 & 14 moves description's change bits into the first slot expected by
                // the text call's own flags.
                TextKt.text(description, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStyles.label(textStyleCompanion), false, composerStartRestartGroup, dirty >> 3 & 14, 0, 393214);
            }
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the stored content is kept as it is and the caller's modifier is
            // recorded unchanged for the restart lambda.
            composerStartRestartGroup.skipToGroupEnd();
            modifierC = modifier;
        }
        // A null scope means nothing read during this pass can trigger a recomposition, so no
        // restart callback is registered.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart callback re-invokes Stepper with the same arguments, including the
            // resolved modifier, and with the original $changed and $default.
            recomposeScopeEndRestartGroup.updateScope((composer, changed) -> Stepper$lambda$5(title, description, value, range, modifierC, onChange, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Decrement handler: it computes value - 1 and reports it only when the range contains it.
     * With range 1..5 and value 1, the result 0 is outside the range, so onChange is not called.
     */
    public static final Unit Stepper$lambda$2$lambda$1$lambda$0(int value, IntRange range, Function1 onChange) {
        int newValue = value - 1;
        if (range.contains(newValue)) {
            onChange.invoke(Integer.valueOf(newValue));
        }
        return Unit.INSTANCE;
    }

    /**
     * Increment handler: it mirrors the decrement path with value + 1. With range 1..5 and value
     * 5, the result 6 is rejected; with value 3, onChange receives 4.
     */
    public static final Unit Stepper$lambda$4$lambda$3(int value, IntRange range, Function1 onChange) {
        int newValue = value + 1;
        if (range.contains(newValue)) {
            onChange.invoke(Integer.valueOf(newValue));
        }
        return Unit.INSTANCE;
    }

    public static final Unit Stepper$lambda$5(Text title, Text description, int value, IntRange range, Modifier modifier, Function1 onChange, int $changed, int $default, Composer $composer, int $force) {
        // OR-ing 1 sets the force bit, so the restarted call does not skip its body even when
        // every argument compares equal.
        Stepper(title, description, value, range, modifier, onChange, $composer, SkippableUpdater.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
