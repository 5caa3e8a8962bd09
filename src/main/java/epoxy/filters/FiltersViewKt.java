/*
 * Renders departure filters as wrapping rows of selectable chips with Jetpack Compose, using only
 * the arguments passed in. SimpleFiltersContent shows one chip per line filter.
 * ComplexFiltersContent shows one chip per transport mode and, while at least one mode is
 * selected, an animated section below a dotted divider that holds the line chips of the selected
 * modes. Selection is read from caller-owned sets by membership only, and a tap just forwards the
 * tapped mode group or line filter to a caller callback, so a chip changes state only after the
 * caller updates the sets and recomposes. Both functions follow the Compose restart-group
 * protocol: they compute change flags, skip when nothing changed, otherwise emit nested layout
 * nodes, and then register themselves for re-invocation.
 */
package epoxy.filters;

import app.departures.DepartureFilter;
import app.departures.LineFilter;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.DottedLineKt;
import app.ui.compose.ProviderChipKt;
import app.ui.compose.UtilComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableSet;

import ui.style.ComponentSizes;
import ui.style.Colors;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.compose.bridge.AnimationModifierKtBridge;
import app.compose.bridge.ArrangementBridge;
import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.SizeKtBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Set;

/**
 * Only static composable functions live here and the class has no fields, so all state comes from
 * the parameters and from values remembered in the composer's slots.
 */
public abstract class FiltersViewKt {

    /**
     * Draws a column holding one flow row of chips, one per entry of filter.getNames() in
     * iteration order, each marked selected when selectedFilters contains that LineFilter. n
     * carries the caller's change flags and n2 the default-argument mask, where bit 0x4 means
     * modifier was omitted and Modifier.Companion is used. It must be called during composition
     * with the current Composer.
     */
    public static final void SimpleFiltersContent(final DepartureFilter.SimpleFilter filter, final ImmutableSet selectedFilters, Modifier modifier, final Function1<? super LineFilter, Unit> onLineClicked, Composer composer, final int n, final int n2)
    {
        // n3 accumulates per-parameter change state in slots: filter at 0x6, selectedFilters at
        // 0x30, modifier at 0x180, onLineClicked at 0xC00; within a slot the lower bit (0x2, 0x10,
        // 0x80, 0x400) means unchanged and the higher bit means changed.
        int n3 = n;
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        Intrinsics.checkNotNullParameter(onLineClicked, "onLineClicked");
        Composer startRestartGroup = composer.startRestartGroup(-1961504036);
        // Dirty bits: which parameters changed since the last composition
        if ((n2 & 0x1) != 0x0) {
            // A parameter taken from its default gets both bits (0x6); the lower bit is set, so
            // the skip test treats it like an unchanged one.
            n3 = n | 0x6;
        } else if ((n & 0x6) == 0x0) {
            // The composer compares against the stored value only when the caller left this slot
            // empty; for example, a filter that differs from the stored one gives 0x4, and an
            // equal one gives 0x2.
            n3 = (startRestartGroup.changed(filter) ? 0x4 : 0x2) | n;
        }
        if ((n2 & 0x2) != 0x0) {
            n3 |= 0x30;
        } else if ((n & 0x30) == 0x0) {
            n3 |= startRestartGroup.changed(selectedFilters) ? 0x20 : 0x10;
        }
        if ((n2 & 0x4) != 0x0) {
            n3 |= 0x180;
        } else if ((n & 0x180) == 0x0) {
            n3 |= startRestartGroup.changed(modifier) ? 0x100 : 0x80;
        }
        if ((n2 & 0x8) != 0x0) {
            n3 |= 0xc00;
        } else if ((n & 0xc00) == 0x0) {
            // changedInstance compares the lambda as an instance, so a freshly allocated callback
            // with the same body counts as changed.
            n3 |= startRestartGroup.changedInstance(onLineClicked) ? 0x800 : 0x400;
        }
        // Skip test: 0x493 picks bit 0 plus the lower bit of each of the four slots, and 0x492
        // requires all four lower bits set with bit 0 clear. Example: a changed filter puts 0x4 in
        // its slot, so 0x2 is missing, the masked value differs from 0x492 and the body runs; with
        // all four unchanged and the composer skipping, the else branch runs instead.
        if ((n3 & 0x493) != 0x492 || !startRestartGroup.getSkipping()) {
            // Default substitution happens only in the run branch; the restart lambda below passes
            // n2 again, so a re-run substitutes the same way.
            if ((n2 & 0x4) != 0x0) {
                modifier = Modifier.Companion;
            }
            // Tracing brackets the body only while a trace is active; the traceEventEnd after the
            // closing groups must stay paired with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1961504036, n3, -1, "at.mobility.monitor.epoxy.SimpleFilters (FiltersView.kt:32)");
            }
            // Opens the outer column: top arrangement, start-aligned children. Every
            // startReplaceableGroup from here on is matched by an endReplaceableGroup in the
            // closing run after the loop, in reverse order; adding or removing one without its
            // partner unbalances the composer's groups.
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition; further down it
            // is pushed to the node only when the node is new or the hash differs from the
            // remembered one.
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            final Function0 constructor = companion.getConstructor();
            final Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier);
            // The instanceof check fails only when the composer has no applier, and invalidApplier
            // then reports it before any node is started.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            // On the first composition a new layout node is built from the constructor; on later
            // passes the node already in this slot is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            }
            else {
                startRestartGroup.useNode();
            }
            // Writes the column measure policy and the current composition locals onto the node.
            final Composer updater = UpdaterBridge.constructorImpl(startRestartGroup);
            UpdaterBridge.set(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            UpdaterBridge.set(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            // The materializer applies the caller's modifier to the column node before its
            // children are composed.
            materializerOf.invoke(SkippableUpdaterBridge.boxImpl(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Chips are spaced by the extra-small size both across a row and between wrapped rows.
            final Arrangement.HorizontalOrVertical horizontalSpacing = ArrangementBridge.spacedBy(arrangement, ComponentSizes.INSTANCE.getExtraSmall());
            final Arrangement.HorizontalOrVertical verticalSpacing = ArrangementBridge.spacedBy(arrangement, ComponentSizes.INSTANCE.getExtraSmall());
            // Pads the chip row using the extra-small size.
            Modifier modifier4 = PaddingKtBridge.padding$default(Modifier.Companion, 0.0f, ComponentSizes.INSTANCE.getExtraSmall(), 0.0f, 0.0f, 13, null);
            startRestartGroup.startReplaceableGroup(1098475987);
            // Integer.MAX_VALUE as the per-row item limit means rows wrap only when the width runs
            // out, never by chip count.
            final MeasurePolicy rowMeasurePolicy = FlowLayoutKt.rowMeasurementHelper(horizontalSpacing, verticalSpacing, Integer.MAX_VALUE, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // n5 is reused inside the loop as the flag that decides whether a chip's click
            // callback is rebuilt.
            int n5 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            final Function0 constructor2 = companion.getConstructor();
            final Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(modifier4);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer updater2 = UpdaterBridge.constructorImpl(startRestartGroup);
            UpdaterBridge.set(updater2, rowMeasurePolicy, companion.getSetMeasurePolicy());
            UpdaterBridge.set(updater2, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), n5)) {
                updater2.updateRememberedValue(n5);
                updater2.apply(n5, setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdaterBridge.boxImpl(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            final FlowRowScopeInstance rowScope = FlowRowScopeInstance.INSTANCE;
            startRestartGroup.startReplaceableGroup(-1154499685);
            // Chips follow the iteration order of filter.getNames(); an empty collection leaves an
            // empty row inside the column.
            final Iterator<LineFilter> iterator = filter.getNames().iterator();
            while (iterator.hasNext()) {
                final LineFilter lineFilter = iterator.next();
                final Text plainText = TextViewKt.getPlainText(lineFilter.getName());
                boolean b = false;
                // Selection is plain membership in selectedFilters, so it depends on LineFilter
                // equality, not on identity.
                if (selectedFilters.contains(lineFilter)) {
                    b = true;
                }
                // A replaceable group around the remembered callback gives each chip's stored
                // lambda its own slot in the loop.
                startRestartGroup.startReplaceableGroup(-562722854);
                // The callback is rebuilt when onLineClicked's slot reads changed (bits 0x1C00
                // masked equal 0x800) or this lineFilter differs from the one stored here;
                // otherwise the remembered lambda is reused and ProviderChip gets the same
                // instance. Example: the parent passes a new onLineClicked, the slot reads 0x800,
                // and every chip gets a fresh lambda in that pass.
                n5 = ((((n3 & 0x1C00) == 0x800) | startRestartGroup.changed(lineFilter)) ? 1 : 0);
                final Object rememberedValue = startRestartGroup.rememberedValue();
                // Composer.Companion.getEmpty() marks a slot with nothing remembered yet, which is
                // the first pass for this chip.
                if (n5 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                    // Captures both the current callback and this chip's LineFilter, so a tap
                    // reports exactly the filter this chip shows.
                    final Object o = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            onLineClicked.invoke(lineFilter);
                            return Unit.INSTANCE;
                        }
                    };
                    startRestartGroup.updateRememberedValue(o);
                    // The remember group is closed in each branch before the chip is emitted, so
                    // the chip stays outside it; each branch must close it exactly once.
                    startRestartGroup.endReplaceableGroup();
                    // ProviderChip receives the label, the selection flag and the click callback.
                    ProviderChipKt.ProviderChip(plainText, null, null, b, false, (Function0<Unit>) o, startRestartGroup, 24624, 4);
                }
                else {
                    startRestartGroup.endReplaceableGroup();
                    ProviderChipKt.ProviderChip(plainText, null, null, b, false, (Function0<Unit>) rememberedValue, startRestartGroup, 24624, 4);
                }
            }
            // Closing run: ends the loop group, then the row's content group, node and layout
            // groups, then the column's, in reverse of their opening order.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            // Nothing changed and the composer allows skipping, so the nodes emitted earlier stay
            // as they are.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it;
        // otherwise the lambda lets the runtime re-run this function with the same arguments.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier;
            endRestartGroup.updateScope((recomposer, changed) -> {
                // n | 0x1 sets bit 0 before updateChangedFlags adjusts the flags, and n2 is passed
                // unchanged so an omitted modifier resolves the same way on re-run.
                FiltersViewKt.SimpleFiltersContent(filter, selectedFilters, modifier3, onLineClicked, recomposer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1), n2);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a column that animates its size. It holds a flow row with one chip per ModeFilterGroup
     * of filter.getComplexFilters() and, under it, the line chips of the selected modes inside
     * AnimatedVisibility. A mode chip is selected when selectedMode contains the group's mode, and
     * a line chip when selectedFilters contains the line. onModeClicked receives the tapped
     * ModeFilterGroup and onLineClicked the tapped LineFilter. Bit 0x20 of n2 means modifier was
     * omitted.
     */
    public static final void ComplexFiltersContent(final DepartureFilter.ComplexFilter filter, final ImmutableSet selectedMode, final ImmutableSet selectedFilters, final Function1<? super DepartureFilter.ComplexFilter.ModeFilterGroup, Unit> onModeClicked, final Function1<? super LineFilter, Unit> onLineClicked, Modifier modifier2, Composer composer, final int n, final int n2) {
        // Uses the same slot layout as SimpleFiltersContent, extended to six parameters: filter
        // 0x6, selectedMode 0x30, selectedFilters 0x180, onModeClicked 0xC00, onLineClicked
        // 0x6000, modifier 0x30000.
        int n3 = n;
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(selectedMode, "selectedMode");
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        Intrinsics.checkNotNullParameter(onModeClicked, "onModeClicked");
        Intrinsics.checkNotNullParameter(onLineClicked, "onLineClicked");
        final Composer startRestartGroup = composer.startRestartGroup(1621546071);
        // Dirty bits: which parameters changed since the last composition
        if ((n2 & 0x1) != 0x0) {
            n3 = n | 0x6;
        } else if ((n & 0x6) == 0x0) {
            n3 = (startRestartGroup.changed(filter) ? 0x4 : 0x2) | n;
        }
        if ((n2 & 0x2) != 0x0) {
            n3 |= 0x30;
        } else if ((n & 0x30) == 0x0) {
            n3 |= startRestartGroup.changed(selectedMode) ? 0x20 : 0x10;
        }
        if ((n2 & 0x4) != 0x0) {
            n3 |= 0x180;
        } else if ((n & 0x180) == 0x0) {
            n3 |= startRestartGroup.changed(selectedFilters) ? 0x100 : 0x80;
        }
        if ((n2 & 0x8) != 0x0) {
            n3 |= 0xC00;
        } else if ((n & 0xC00) == 0x0) {
            n3 |= startRestartGroup.changedInstance(onModeClicked) ? 0x800 : 0x400;
        }
        if ((n2 & 0x10) != 0x0) {
            n3 |= 0x6000;
        } else if ((n & 0x6000) == 0x0) {
            n3 |= startRestartGroup.changedInstance(onLineClicked) ? 0x4000 : 0x2000;
        }
        // modifier holds the value actually used: it starts as the argument and is replaced by
        // Modifier.Companion when the default applies.
        Modifier modifier = modifier2;
        if ((n2 & 0x20) != 0x0) {
            n3 |= 0x30000;
        }
        else if ((n & 0x30000) == 0x0) {
            n3 |= startRestartGroup.changed(modifier2) ? 0x20000 : 0x10000;
        }
        // 0x12493 adds the lower bits of onLineClicked (0x2000) and modifier (0x10000) to the
        // four-slot mask, so the body is skipped only when all six parameters read unchanged or
        // default, bit 0 is clear and the composer is skipping.
        if ((0x12493 & n3) != 0x12492 || !startRestartGroup.getSkipping()) {
            if ((n2 & 0x20) != 0x0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1621546071, n3, -1, "at.mobility.monitor.epoxy.ComplexFilters (FiltersView.kt:63)");
            }
            final Modifier.Companion modifierCompanion = Modifier.Companion;
            // Size changes of the column, such as the line section appearing or disappearing, are
            // animated; the caller's modifier is chained after the animation modifier.
            final Modifier animateContentSize$default = AnimationModifierKtBridge.animateContentSize$default(modifierCompanion, null, null, 3, null).then(modifier);
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            final int n10 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            final Function0 constructor = companion.getConstructor();
            final Function3 materializerOf = LayoutKt.modifierMaterializerOf(animateContentSize$default);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer updater = UpdaterBridge.constructorImpl(startRestartGroup);
            UpdaterBridge.set(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            UpdaterBridge.set(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), n10)) {
                updater.updateRememberedValue(n10);
                updater.apply(n10, setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdaterBridge.boxImpl(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            final Arrangement.HorizontalOrVertical horizontalSpacing = ArrangementBridge.spacedBy(arrangement, ComponentSizes.INSTANCE.getExtraSmall());
            final Arrangement.HorizontalOrVertical verticalSpacing = ArrangementBridge.spacedBy(arrangement, ComponentSizes.INSTANCE.getExtraSmall());
            // Pads the mode row using the extra-small size.
            final Modifier padding$default = PaddingKtBridge.padding$default(modifierCompanion, 0.0f, ComponentSizes.INSTANCE.getExtraSmall(), 1, null);
            startRestartGroup.startReplaceableGroup(1098475987);
            final MeasurePolicy rowMeasurePolicy = FlowLayoutKt.rowMeasurementHelper(horizontalSpacing, verticalSpacing, Integer.MAX_VALUE, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            final int n12 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            final Function0 constructor2 = companion.getConstructor();
            final Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(padding$default);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer updater2 = UpdaterBridge.constructorImpl(startRestartGroup);
            UpdaterBridge.set(updater2, rowMeasurePolicy, companion.getSetMeasurePolicy());
            UpdaterBridge.set(updater2, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), n12)) {
                updater2.updateRememberedValue(n12);
                updater2.apply(n12, setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdaterBridge.boxImpl(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            final FlowRowScopeInstance rowScope = FlowRowScopeInstance.INSTANCE;
            startRestartGroup.startReplaceableGroup(1506273702);
            // One chip per mode group in filter order; its label is the mode's own label Text.
            final Iterator<DepartureFilter.ComplexFilter.ModeFilterGroup> iterator = filter.getComplexFilters().iterator();
            while (iterator.hasNext()) {
                final DepartureFilter.ComplexFilter.ModeFilterGroup modeFilterGroup = iterator.next();
                final Text label = modeFilterGroup.getMode().getLabel();
                // Selection is checked by mode, not by group, so two groups whose modes are equal
                // would both show as selected.
                final boolean contains = selectedMode.contains(modeFilterGroup.getMode());
                startRestartGroup.startReplaceableGroup(1001763782);
                // Rebuilds the mode callback when onModeClicked's slot reads changed (0x1C00
                // masked equals 0x800) or the group differs from the stored one; onLineClicked
                // plays no part in this check.
                final int n13 = (((n3 & 0x1C00) == 0x800) | startRestartGroup.changed(modeFilterGroup)) ? 1 : 0;
                final Object rememberedValue = startRestartGroup.rememberedValue();
                if (n13 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                    // Reports the whole ModeFilterGroup to the caller, not just its mode.
                    final Object o = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            onModeClicked.invoke(modeFilterGroup);
                            return Unit.INSTANCE;
                        }
                    };
                    startRestartGroup.updateRememberedValue(o);
                    startRestartGroup.endReplaceableGroup();
                    ProviderChipKt.ProviderChip(label, null, null, contains, false, (Function0<Unit>) o, startRestartGroup, 24624, 4);
                }
                else {
                    startRestartGroup.endReplaceableGroup();
                    ProviderChipKt.ProviderChip(label, null, null, contains, false, (Function0<Unit>) rememberedValue, startRestartGroup, 24624, 4);
                }
            }
            // Closes the mode loop and the row but not the outer column, so the AnimatedVisibility
            // call below becomes the column's second child.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Line chips of every selected mode, shown while any mode is selected
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, !selectedMode.isEmpty(), null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -414139319, true, new Function3<AnimatedVisibilityScope, Composer, Integer, Unit>() {

                // Content of the line section, composed by AnimatedVisibility while it is shown or
                // animating out. It builds a column with a full-width dotted divider followed by a
                // flow row of line chips. It has no change slots for the values it captures, so
                // reusing a chip callback depends on composer.changed checks instead.
                public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, final int n) {
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-414139319, n, -1, "at.mobility.monitor.epoxy.ComplexFilters.<anonymous>.<anonymous> (FiltersView.kt:85)");
                    }
                    // The sets are used here as plain java.util.Set references to the same
                    // ImmutableSet arguments, and membership checks work on them unchanged.
                    final DepartureFilter.ComplexFilter complexFilter = filter;
                    final Set set = selectedMode;
                    final Set set2 = selectedFilters;
                    final Function1<? super LineFilter, Unit> function1 = onLineClicked;
                    $composer.startReplaceableGroup(-483455358);
                    final Modifier.Companion companion = Modifier.Companion;
                    final Arrangement arrangement = Arrangement.INSTANCE;
                    final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    $composer.startReplaceableGroup(-1323940314);
                    final int n4 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    final CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    final ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    final Function0 constructor = companion2.getConstructor();
                    final Function3 materializerOf = LayoutKt.modifierMaterializerOf(companion);
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    }
                    else {
                        $composer.useNode();
                    }
                    final Composer updater = UpdaterBridge.constructorImpl($composer);
                    UpdaterBridge.set(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
                    UpdaterBridge.set(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
                    final Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), n4)) {
                        updater.updateRememberedValue(n4);
                        updater.apply(n4, setCompositeKeyHash);
                    }
                    materializerOf.invoke(SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Divider between the mode chips and the line chips: it fills the width, uses
                    // the outline-variant colour and the tiny component size, and is given
                    // explicit 3 dp and 1 dp values.
                    DottedLineKt.DottedLine(DpKt.getDp(3), Colors.INSTANCE.getOutlineVariant(), SizeKtBridge.fillMaxWidth$default(companion, 0.0f, 1, null), ComponentSizes.INSTANCE.getTiny(), DpKt.getDp(1), $composer, 24966, 0);
                    final Arrangement.HorizontalOrVertical horizontalSpacing = ArrangementBridge.spacedBy(arrangement, ComponentSizes.INSTANCE.getExtraSmall());
                    final Arrangement.HorizontalOrVertical verticalSpacing = ArrangementBridge.spacedBy(arrangement, ComponentSizes.INSTANCE.getExtraSmall());
                    // Pads the line-chip row using the Sm size.
                    final Modifier padding$default = PaddingKtBridge.padding$default(companion, 0.0f, ComponentSizes.INSTANCE.getSm(), 0.0f, 0.0f, 13, null);
                    $composer.startReplaceableGroup(1098475987);
                    final MeasurePolicy rowMeasurePolicy = FlowLayoutKt.rowMeasurementHelper(horizontalSpacing, verticalSpacing, Integer.MAX_VALUE, $composer, 0);
                    $composer.startReplaceableGroup(-1323940314);
                    int n6 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    final CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                    final Function0 constructor2 = companion2.getConstructor();
                    final Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(padding$default);
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor2);
                    }
                    else {
                        $composer.useNode();
                    }
                    final Composer updater2 = UpdaterBridge.constructorImpl($composer);
                    UpdaterBridge.set(updater2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
                    UpdaterBridge.set(updater2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
                    final Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
                    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), n6)) {
                        updater2.updateRememberedValue(n6);
                        updater2.apply(n6, setCompositeKeyHash2);
                    }
                    materializerOf2.invoke(SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    final FlowRowScopeInstance rowScope = FlowRowScopeInstance.INSTANCE;
                    $composer.startReplaceableGroup(1057310731);
                    // Walks every mode group again rather than the selection, so line chips appear
                    // grouped in the filter's mode order whatever order the modes were selected
                    // in.
                    final Iterator<DepartureFilter.ComplexFilter.ModeFilterGroup> iterator = complexFilter.getComplexFilters().iterator();
                    while (iterator.hasNext()) {
                        final DepartureFilter.ComplexFilter.ModeFilterGroup modeFilterGroup = iterator.next();
                        // Each group gets its own replaceable group, opened whether or not its
                        // mode is selected and closed after the if, so showing or hiding one
                        // mode's lines keeps the groups of the other modes in the same positions.
                        $composer.startReplaceableGroup(1057312073);
                        // Unselected modes add no chips; when no mode is selected, the whole
                        // section is already hidden by the visibility flag.
                        if (set.contains(modeFilterGroup.getMode())) {
                            final Iterator<LineFilter> iterator2 = modeFilterGroup.getFilters().iterator();
                            while (iterator2.hasNext()) {
                                final LineFilter lineFilter = iterator2.next();
                                // Each line chip is wrapped in its own top-start Box whose
                                // modifier comes from UtilComposeKt.animatePlacement.
                                final Modifier animatePlacement = UtilComposeKt.animatePlacement(Modifier.Companion);
                                $composer.startReplaceableGroup(733328855);
                                final MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
                                $composer.startReplaceableGroup(-1323940314);
                                final int n7 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                                final CompositionLocalMap currentCompositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
                                final ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                                final Function0 constructor3 = companion3.getConstructor();
                                final Function3 materializerOf3 = LayoutKt.modifierMaterializerOf(animatePlacement);
                                if (!($composer.getApplier() instanceof Applier)) {
                                    ComposablesKt.invalidApplier();
                                }
                                $composer.startNode();
                                if ($composer.getInserting()) {
                                    $composer.createNode(constructor3);
                                }
                                else {
                                    $composer.useNode();
                                }
                                final Composer updater3 = UpdaterBridge.constructorImpl($composer);
                                UpdaterBridge.set(updater3, rememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
                                UpdaterBridge.set(updater3, currentCompositionLocalMap3, companion3.getSetResolvedCompositionLocals());
                                final Function2 setCompositeKeyHash3 = companion3.getSetCompositeKeyHash();
                                if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), n7)) {
                                    updater3.updateRememberedValue(n7);
                                    updater3.apply(n7, setCompositeKeyHash3);
                                }
                                materializerOf3.invoke(SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
                                $composer.startReplaceableGroup(2058660585);
                                final BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                                final Text plainText = TextViewKt.getPlainText(lineFilter.getName());
                                boolean b = false;
                                // A line chip is selected by membership in selectedFilters,
                                // independently of which mode it was listed under.
                                if (set2.contains(lineFilter)) {
                                    b = true;
                                }
                                $composer.startReplaceableGroup(-2131404886);
                                // There are no change slots for function1 inside this lambda, so
                                // the callback is rebuilt when the composer sees a different
                                // function1 or lineFilter at this position, or when nothing is
                                // remembered yet.
                                final int n8 = ($composer.changed(function1) | $composer.changed(lineFilter)) ? 1 : 0;
                                final Object rememberedValue = $composer.rememberedValue();
                                if (n8 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                                    final Object o = new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            function1.invoke(lineFilter);
                                            return Unit.INSTANCE;
                                        }
                                    };
                                    $composer.updateRememberedValue(o);
                                    // As in the other chip loops, the remember group is closed in
                                    // both branches before ProviderChip is emitted.
                                    $composer.endReplaceableGroup();
                                    ProviderChipKt.ProviderChip(plainText, null, null, b, false, (Function0<Unit>) o, $composer, 24624, 4);
                                }
                                else {
                                    $composer.endReplaceableGroup();
                                    ProviderChipKt.ProviderChip(plainText, null, null, b, false, (Function0<Unit>) rememberedValue, $composer, 24624, 4);
                                }
                                // Closes this chip's Box content group, node and layout groups,
                                // mirroring the opening at the start of the iteration.
                                $composer.endReplaceableGroup();
                                $composer.endNode();
                                $composer.endReplaceableGroup();
                                $composer.endReplaceableGroup();
                            }
                        }
                        // Closes the per-group group opened before the selection check, for
                        // selected and unselected modes alike.
                        $composer.endReplaceableGroup();
                    }
                    // Closing run for the line row and then the inner column, in reverse of their
                    // opening order.
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Boxed-Integer overload required by Function3; it unboxes the flags and delegates
                // to the int version.
                @Override
                public Unit invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, Integer changed) {
                    invoke($this$AnimatedVisibility, $composer, changed.intValue());
                    return Unit.INSTANCE;
                }
            }), startRestartGroup, 1572870, 30);
            // Closes the outer column's content group and node, then its layout groups, after
            // AnimatedVisibility as its last child.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            // All six parameters read unchanged and the composer allows skipping, so the mode row
            // and the line section are left as they are.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means this call can be invalidated, and the lambda re-runs it with the
        // same arguments.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier;
            endRestartGroup.updateScope((recomposer, changed) -> {
                // n | 0x1 sets bit 0 before updateChangedFlags adjusts the flags, and n2 is passed
                // unchanged so an omitted modifier resolves the same way on re-run.
                FiltersViewKt.ComplexFiltersContent(filter, selectedMode, selectedFilters, onModeClicked, onLineClicked, modifier3, recomposer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1), n2);
                return Unit.INSTANCE;
            });
        }
    }
}
