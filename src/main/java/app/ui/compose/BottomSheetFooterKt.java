/*
 * Emits a sheet footer: a 50dp gradient strip that fades from transparent into the theme surface
 * colour, followed by a full-width Surface that lays out the caller's content in a padded column
 * with 8dp gaps. A custom measure policy, remembered across recompositions, measures both
 * children. It decides whether the surface has real content and whether the two should stack, and
 * sets the footer's height and child positions from that. The restart scope built at the end
 * re-invokes BottomSheetFooter through callBottomSheetFooter with the same arguments, so defaults
 * are resolved again on each restart.
 */
package app.ui.compose;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import ui.style.Colors;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

/**
 * Holds only static members, so it is never instantiated; the composable and its two restart
 * helpers share no state.
 */
public abstract class BottomSheetFooterKt {
    /**
     * Restart target registered with the recompose scope; it forwards the scope's arguments to
     * callBottomSheetFooter.
     */
    public static Unit lambda$made$0(Modifier modifier, Boolean stackedButtons, boolean darkTheme,
            PaddingValues contentPadding, Function3 content, int $changed, int $default, Composer $composer,
            int changed) {
        return callBottomSheetFooter(modifier, stackedButtons, darkTheme, contentPadding, content, $changed, $default,
                $composer, changed);
    }

    /**
     * Composable entry point. Bits 0–4 of $default mark modifier, stackedButtons, darkTheme,
     * contentPadding and content as not supplied. $changed carries three bits per parameter, which
     * are copied into $dirty, and content must be non-null. Unsupplied parameters become
     * Modifier.Companion, null (meaning automatic stacking), true, 16dp padding and, for content,
     * the call fails on null.
     */
    public static final void BottomSheetFooter(Modifier modifier, Boolean stackedButtons, boolean darkTheme,
            PaddingValues contentPadding, Function3 content, Composer $composer, int $changed, int $default) {
        // Per-parameter change bits, starting from the caller's and filled in below. A parameter
        // whose caller bits are zero is compared with the composer: it is marked as changed (4,
        // 32, 256, 2048, 16384) or unchanged (2, 16, 128, 1024, 8192).
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(content, "content");
        $composer = $composer.startRestartGroup(237567434);
        // A defaulted parameter gets both bits of its slot set (6, 0x30, 0x180, 0xc00, 0x6000), so
        // it never blocks skipping. The real default is only substituted later, when the body
        // runs.
        int modifierDefault = $default & 1;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            resolvedModifier = modifier;
        } else if (($changed & 6) == 0) {
            resolvedModifier = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            resolvedModifier = modifier;
        }
        int stackedDefault = $default & 2;
        Boolean resolvedStacked;
        if (stackedDefault != 0) {
            $dirty |= 0x30;
            resolvedStacked = stackedButtons;
        } else if (($changed & 0x30) == 0) {
            resolvedStacked = stackedButtons;
            $dirty |= $composer.changed(stackedButtons) ? 32 : 16;
        } else {
            resolvedStacked = stackedButtons;
        }
        // darkTheme has no resolved copy, because the parameter itself is overwritten with true
        // further down when defaulted.
        int darkThemeDefault = $default & 4;
        if (darkThemeDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(darkTheme) ? 256 : 128;
        }
        int paddingDefault = $default & 8;
        PaddingValues resolvedPadding;
        if (paddingDefault != 0) {
            $dirty |= 0xc00;
            resolvedPadding = contentPadding;
        } else if (($changed & 0xc00) == 0) {
            resolvedPadding = contentPadding;
            $dirty |= $composer.changed(contentPadding) ? 2048 : 1024;
        } else {
            resolvedPadding = contentPadding;
        }
        // content is compared by instance identity with changedInstance rather than by equals.
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(content) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the low "unchanged" bit of each five slots, and 9362 (0x2492)
        // requires those slot bits set with bit 0 clear. For example, if only contentPadding
        // compared as changed, its slot holds 2048 instead of 1024, so the test fails and the body
        // runs.
        if (($dirty & 0x2493) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are substituted only on this path; on the skip path the stale parameter
            // values are never read.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (stackedDefault != 0) {
                resolvedStacked = null;
            }
            if (darkThemeDefault != 0) {
                darkTheme = true;
            }
            if (paddingDefault != 0) {
                // Default padding built from a single 16dp value; its top and bottom parts feed
                // the content threshold in measure.
                resolvedPadding = app.compose.bridge.PaddingKtBridge.paddingValues(DpKt.getDp(16));
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(237567434, $dirty, -1, "at.mobility.ui.compose.BottomSheetFooter (BottomSheetFooter.kt:38)");
            }
            $composer.startReplaceableGroup(28783980);
            // The cached policy captures contentPadding and stackedButtons, so it is rebuilt when
            // either one's slot reads as changed: 2048 within 0x1c00, or 32 within 0x70. Changes
            // to the other parameters leave the old policy in place.
            int invalid = (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0);
            Object cached = $composer.rememberedValue();
            // Also builds the policy on first composition, when nothing has been remembered yet.
            if (invalid != 0 || cached == Composer.Companion.getEmpty()) {
                PaddingValues footerPadding = resolvedPadding;
                Boolean stackedSetting = resolvedStacked;
                // Measure policy for the footer's two children, index 0 the gradient spacer and
                // index 1 the Surface. footerPadding and stackedSetting are frozen into it at
                // creation time.
                cached = new app.compose.bridge.MeasurePolicyAdapter() {
                    public static Unit lambda$made$0(Placeable first, Placeable second, Placeable.PlacementScope scope) {
                        return placeStacked(first, second, scope);
                    }

                    public static Unit lambda$made$1(Placeable first, Placeable second, Placeable.PlacementScope scope) {
                        return placeSecondOnly(first, second, scope);
                    }

                    public static Unit lambda$made$2(Placeable first, Placeable second, Placeable.PlacementScope scope) {
                        return placeOverlapped(first, second, scope);
                    }

                    public static Unit lambda$made$3(Placeable first, Placeable second, Placeable.PlacementScope scope) {
                        return placeFirstOnly(first, second, scope);
                    }

                    // Spacer at the top and Surface directly beneath it; the reported height is
                    // the sum of both, so both lie inside the layout.
                    public static final Unit placeStacked(Placeable first, Placeable second,
                            Placeable.PlacementScope $this$layout) {
                        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                        app.compose.bridge.PlacementScopeBridge.place$default($this$layout, first, 0, 0, 0.0F, 4, null);
                        app.compose.bridge.PlacementScopeBridge.place$default($this$layout, second, 0, first.getHeight(), 0.0F, 4, null);
                        return Unit.INSTANCE;
                    }

                    // Draws the surface at the top and places the spacer above it, outside the
                    // reported height. Only the surface occupies the measured area.
                    public static final Unit placeSecondOnly(Placeable first, Placeable second,
                            Placeable.PlacementScope $this$layout) {
                        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                        app.compose.bridge.PlacementScopeBridge.place$default($this$layout, first, 0, -first.getHeight(), 0.0F, 4, null);
                        app.compose.bridge.PlacementScopeBridge.place$default($this$layout, second, 0, 0, 0.0F, 4, null);
                        return Unit.INSTANCE;
                    }

                    // Same positions as placeStacked, but here the layout reports only the
                    // spacer's height, so the Surface sits below the reported bottom edge.
                    public static final Unit placeFirstOnly(Placeable first, Placeable second,
                            Placeable.PlacementScope $this$layout) {
                        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                        app.compose.bridge.PlacementScopeBridge.place$default($this$layout, first, 0, 0, 0.0F, 4, null);
                        app.compose.bridge.PlacementScopeBridge.place$default($this$layout, second, 0, first.getHeight(), 0.0F, 4, null);
                        return Unit.INSTANCE;
                    }

                    // Both children are put at the origin of a zero-height layout, so neither
                    // takes up space in the parent.
                    public static final Unit placeOverlapped(Placeable first, Placeable second,
                            Placeable.PlacementScope $this$layout) {
                        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                        app.compose.bridge.PlacementScopeBridge.place$default($this$layout, first, 0, 0, 0.0F, 4, null);
                        app.compose.bridge.PlacementScopeBridge.place$default($this$layout, second, 0, 0, 0.0F, 4, null);
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final MeasureResult measure(MeasureScope $this$Layout, List measurables, long constraints) {
                        Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
                        Intrinsics.checkNotNullParameter(measurables, "measurables");
                        Iterable iterable = (Iterable) measurables;
                        ArrayList placeables = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Measurable measurable : (Iterable<Measurable>) iterable) {
                            placeables.add(app.compose.bridge.MeasurableBridge.measure(measurable, constraints));
                        }
                        // Exactly two children are required, the spacer and the Surface; any other
                        // count throws IllegalArgumentException.
                        if (placeables.size() != 2) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        Placeable first = (Placeable) placeables.get(0);
                        boolean hasContent = true;
                        Placeable second = (Placeable) placeables.get(1);
                        // The second child only counts as having content when it is taller than its own vertical padding.
                        float verticalPadding = androidx.compose.ui.unit.DpKt.getDp(app.compose.bridge.PaddingValuesBridge.calculateTopPadding(footerPadding) + app.compose.bridge.PaddingValuesBridge.calculateBottomPadding(footerPadding));
                        // Threshold example: with 16dp top and bottom padding at density 2, the
                        // sum of 32dp rounds to 64px, so the limit is 65px. A Surface of 64px,
                        // which is padding with an empty column, counts as empty. A 120px Surface
                        // counts as having content.
                        if (second.getHeight() <= app.compose.bridge.MeasureScopeBridge.roundToPx($this$Layout, verticalPadding) + 1) {
                            hasContent = false;
                        }
                        Boolean override = stackedSetting;
                        boolean stacked;
                        // A non-null stackedButtons overrides the automatic choice; with null, the
                        // footer stacks exactly when there is content.
                        if (override != null) {
                            stacked = override;
                        } else {
                            stacked = hasContent;
                        }
                        MeasureResult result;
                        // Content and stacking: the height is the sum of all placeables, here the
                        // spacer plus the Surface.
                        if (hasContent && stacked) {
                            int width = app.compose.bridge.ConstraintsBridge.getMaxWidth(constraints);
                            Iterator iterator = placeables.iterator();
                            int totalHeight = 0;
                            while (iterator.hasNext()) {
                                totalHeight += ((Placeable) iterator.next()).getHeight();
                            }
                            result = app.compose.bridge.MeasureScopeBridge.layout$default($this$Layout, width, totalHeight, null,
                                    scope -> lambda$made$0(first, second, (Placeable.PlacementScope) scope), 4, null);
                        } else {
                            // The remaining cases are as follows. Content without stacking reports
                            // the Surface height and draws the spacer above the top edge. Stacking
                            // forced on an empty Surface reports just the spacer height. Otherwise
                            // the layout is zero high, which includes the automatic case with no
                            // content.
                            result = hasContent && !stacked
                                    ? app.compose.bridge.MeasureScopeBridge.layout$default($this$Layout, app.compose.bridge.ConstraintsBridge.getMaxWidth(constraints), second.getHeight(), null,
                                    scope -> lambda$made$1(first, second, (Placeable.PlacementScope) scope), 4, null)
                                    : !hasContent && stacked
                                    ? app.compose.bridge.MeasureScopeBridge.layout$default($this$Layout, app.compose.bridge.ConstraintsBridge.getMaxWidth(constraints), first.getHeight(), null,
                                    scope -> lambda$made$3(first, second, (Placeable.PlacementScope) scope), 4, null)
                                    : app.compose.bridge.MeasureScopeBridge.layout$default($this$Layout, app.compose.bridge.ConstraintsBridge.getMaxWidth(constraints), 0, null,
                                    scope -> lambda$made$2(first, second, (Placeable.PlacementScope) scope), 4, null);
                        }
                        return result;
                    }
                };
                // Stored in the slot table so later recompositions reuse the same policy object
                // until the invalid check fires.
                $composer.updateRememberedValue(cached);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cached;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1323940314);
            // Emits the layout node. Its position in the slot table is identified by this hash,
            // and it picks up the current composition locals.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(resolvedModifier);
            // The layout node can only be emitted into a UI applier. Any other applier gets
            // reported through ComposablesKt.invalidApplier().
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a fresh node is created from the factory; on recomposition the
            // existing node at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl($composer);
            // The measure policy and composition locals are written to the node through the
            // updater on every pass.
            app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // value remembered here, avoiding a redundant set.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            // Applies resolvedModifier to the layout node; this must happen after the node is
            // created or reused and before the children are emitted.
            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // First child, a full-width strip 50dp tall; the measure policy treats it as index 0.
            Modifier gradientModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(app.compose.bridge.SizeKtBridge.height(modifierCompanion, DpKt.getDp(50)), 0.0F, 1, null);
            Brush.Companion brushCompanion = Brush.Companion;
            Pair[] colorStops = new Pair[2];
            // The gradient starts fully transparent at the top, at fraction 0.
            colorStops[0] = TuplesKt.to(0.0F, app.compose.bridge.ColorBridge.box(app.compose.bridge.ColorBridge.getTransparent()));
            Float end = 1.0F;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // It ends at the theme surface colour at fraction 1, so the strip blends into a
            // surface painted in that colour.
            colorStops[1] = TuplesKt.to(end, app.compose.bridge.ColorBridge.box(app.compose.bridge.ColorSchemeBridge.getSurface(materialTheme.getColorScheme($composer, themeStable))));
            SpacerKt.Spacer(app.compose.bridge.BackgroundKtBridge.background$default(gradientModifier,
                    app.compose.bridge.BrushBridge.verticalGradient$default(brushCompanion, colorStops, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null),
                    $composer, 0);
            Modifier surfaceModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            $composer.startReplaceableGroup(1762213839);
            // With darkTheme the Surface is painted in the theme surface colour, matching the
            // gradient's end; otherwise it is transparent and only the gradient shows. The read
            // sits in its own group because it calls into the composer only on one branch.
            long surfaceColor = darkTheme ? app.compose.bridge.ColorSchemeBridge.getSurface(materialTheme.getColorScheme($composer, themeStable)) : Colors.instance.getTransparent();
            $composer.endReplaceableGroup();
            PaddingValues innerPadding = resolvedPadding;
            // Second child, the full-width Surface that the measure policy treats as index 1; its
            // body is the padded content column.
            app.compose.bridge.SurfaceKtBridge.Surface(surfaceModifier, null, surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambda($composer, 997477112, true, new Function2() {
                public final void renderContent(Composer composer, int changed) {
                    // Skips re-running the column when its group reports no change and the
                    // composer allows skipping.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(997477112, changed, -1,
                                    "at.mobility.ui.compose.BottomSheetFooter.<anonymous>.<anonymous> (BottomSheetFooter.kt:57)");
                        }
                        // The content padding goes on the column inside the Surface, so an empty
                        // column still measures at least the padding height; measure relies on
                        // that for its content test.
                        Modifier columnModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(PaddingKt.padding(Modifier.Companion, innerPadding), 0.0F, 1, null);
                        Arrangement.HorizontalOrVertical arrangement = app.compose.bridge.ArrangementBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(8));
                        Function3 columnContent = content;
                        composer.startReplaceableGroup(-483455358);
                        // Children are stacked vertically with 8dp between them and aligned to the
                        // start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion columnNodeCompanion = ComposeUiNode.Companion;
                        Function0 nodeFactory = columnNodeCompanion.getConstructor();
                        Function3 columnMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer columnUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
                        app.compose.bridge.UpdaterBridge.set(columnUpdater, columnPolicy, columnNodeCompanion.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(columnUpdater, locals, columnNodeCompanion.getSetResolvedCompositionLocals());
                        Function2 columnSetKeyHash = columnNodeCompanion.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), keyHash)) {
                            columnUpdater.updateRememberedValue(keyHash);
                            columnUpdater.apply(keyHash, columnSetKeyHash);
                        }
                        columnMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        // The caller's content runs with the shared column scope, so it can use
                        // column-only modifiers.
                        columnContent.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                        composer.endReplaceableGroup();
                        // Closes the column node and then its groups, in reverse order of opening;
                        // they must stay balanced with the start calls above.
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    renderContent((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer, 12582918, 122);
            $composer.endReplaceableGroup();
            // Closes the footer layout node, then the group opened before node emission.
            $composer.endNode();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this composition read state that can
        // invalidate it; with null, there is nothing to register.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier capturedModifier = resolvedModifier;
            Boolean capturedStacked = resolvedStacked;
            boolean capturedDarkTheme = darkTheme;
            PaddingValues capturedPadding = resolvedPadding;
            // The resolved values and the original $changed and $default are captured, so a
            // restart recomputes the dirty bits from scratch.
            scope.updateScope((nextComposer, force) -> lambda$made$0(capturedModifier, capturedStacked, capturedDarkTheme,
                    capturedPadding, content, $changed, $default, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Bridges the restart lambda to BottomSheetFooter; ORing in bit 0 keeps the 9362 skip test in
     * the callee from passing until updateChangedFlags has adjusted the flags.
     */
    public static final Unit callBottomSheetFooter(Modifier modifier, Boolean stackedButtons, boolean darkTheme,
            PaddingValues contentPadding, Function3 content, int $changed, int $default, Composer $composer,
            int changed) {
        BottomSheetFooter(modifier, stackedButtons, darkTheme, contentPadding, content, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
