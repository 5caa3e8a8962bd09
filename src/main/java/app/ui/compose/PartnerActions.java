/*
 * Renders a list of actions as buttons, and lets composables register click handlers for intent
 * actions with a PartnerActionExecutor. partnerActions maps each action through the executor's
 * toButtonConfig and keeps only the visible configurations. It lays them out in a row or a column
 * through printActions, which picks a button kind by style. handleIntentAction wraps a plain
 * handler into an ActionButtonMapper and passes it to provideIntentAction, which registers it with
 * the executor inside a disposable effect and removes it through ActionDisposable when the call
 * leaves composition. Each composable opens a restart group whose scope lambda re-enters it
 * through a recompose* wrapper with the low bit of changed set, so defaults already resolved are
 * kept.
 */
package app.ui.compose;

import kotlin.Unit;

import action.Action;
import action.ActionButtonConfiguration;
import action.ActionName;
import action.ActionUtils;
import action.ButtonStyle;
import action.IntentAction;

import actionlist.ActionList;

import app.steps.StepCompositionLocals;
import app.ticketing.Text;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import partner.ActionButtonMapper;
import partner.PartnerActionExecutor;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class PartnerActions {
    /**
     * Bridge used by the restart scope of provideIntentAction; it forwards every argument
     * unchanged to recomposeProvideIntentAction.
     */
    public static Unit onRecomposeProvideIntentAction(ActionName id, PartnerActionExecutor executor, ActionButtonMapper provider, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignoredChanged) {
        return recomposeProvideIntentAction(id, executor, provider, changed, defaults, composer, ignoredChanged);
    }

    /**
     * Bridge for the restart scope registered on the early return of partnerActions when no
     * configuration is visible; it re-enters partnerActions exactly as the normal path does.
     */
    public static Unit onRecomposeEmptyPartnerActions(ActionList allActions, PartnerActionExecutor partnerActionExecutor, androidx.compose.ui.Modifier modifier, boolean markInternal, float cornerRadius, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignoredChanged) {
        return recomposeEmptyPartnerActions(allActions, partnerActionExecutor, modifier, markInternal, cornerRadius, changed, defaults, composer, ignoredChanged);
    }

    /**
     * Bridge used by the restart scope of handleIntentAction; it forwards every argument to
     * recomposeHandleIntentAction.
     */
    public static Unit onRecomposeHandleIntentAction(ActionName id, PartnerActionExecutor executor, kotlin.jvm.functions.Function0 handler, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignoredChanged) {
        return recomposeHandleIntentAction(id, executor, handler, changed, defaults, composer, ignoredChanged);
    }

    /**
     * Click callback built by makeActionItem; the clicked action is handed on, but invokeHandler
     * only null-checks it.
     */
    public static Unit onActionClicked(kotlin.jvm.functions.Function0 handler, Action action) {
        return invokeHandler(handler, action);
    }

    /**
     * Effect body created in provideIntentAction and run when its DisposableEffect starts; the
     * returned result is kept by the runtime until disposal.
     */
    public static DisposableEffectResult startIntentActionEffect(PartnerActionExecutor executor, ActionName id, androidx.compose.runtime.State updatedProvider, androidx.compose.runtime.DisposableEffectScope effectScope) {
        return registerIntentActionHandler(executor, id, updatedProvider, effectScope);
    }

    /**
     * Bridge used by the restart scope of partnerActions on the path that emitted a layout.
     */
    public static Unit onRecomposePartnerActions(ActionList allActions, PartnerActionExecutor partnerActionExecutor, androidx.compose.ui.Modifier modifier, boolean markInternal, float cornerRadius, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignoredChanged) {
        return recomposePartnerActions(allActions, partnerActionExecutor, modifier, markInternal, cornerRadius, changed, defaults, composer, ignoredChanged);
    }

    /**
     * Adapts a no-argument handler into an ActionButtonMapper and hands it to provideIntentAction
     * under the same id. Flags use one three-bit slot per parameter: id 0x6, executor 0x30,
     * handler 0x180. A slot value of 2, 16 or 128 means unchanged, and 4, 32 or 256 means changed.
     * defaults value 1 or 4 fixes the id or handler slot without comparing, and value 2 takes the
     * executor from the composition.
     */
    public static final void handleIntentAction(ActionName id, PartnerActionExecutor executor, kotlin.jvm.functions.Function0 handler, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Opens a restart group; endRestartGroup below runs on both the skip and body paths, so
        // the scope can always be stored.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(190999359);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // changed(id) compares by equality, and the resulting 4 or 2 is OR-ed into the
            // caller's flags for the id slot.
            dirty = (restartComposer.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The executor slot is computed only when the caller left it unknown; with defaults value
        // 2 it is reported as unchanged (16) without comparing, because the executor is resolved
        // below.
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.changedInstance(executor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(handler) ? 256 : 128;
        }
        // 0x93 keeps the low bit and the upper bit of each slot; 146 is 2|16|128, so the body is
        // skipped only when all three slots are unchanged or fixed, the force bit is clear and the
        // composer allows skipping.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a restart (low bit of changed set) with valid defaults, the defaults group is
            // skipped and the executor handed in by the scope lambda, resolved on an earlier pass,
            // is kept; its slot bits are still cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Falls back to the executor provided by the composition
                Object providedExecutor = restartComposer.consume(StepCompositionLocals.getLocalStepStatus());
                // A missing composition value stops composition with IllegalArgumentException
                // instead of registering against null.
                if (providedExecutor == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                executor = (PartnerActionExecutor) providedExecutor;
                // Clears the executor slot so provideIntentAction treats the value pulled from the
                // composition as unknown and compares it itself.
                dirty &= ~0x70;
            }
            restartComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(190999359, dirty, -1, "at.mobility.ui.compose.HandleIntentAction (PartnerActions.kt:95)");
            }
            restartComposer.startReplaceableGroup(1195812871);
            // 0x380 is the handler slot, and 256 means the caller's handler differs, so a new
            // mapper is remembered; otherwise the same mapper instance is reused and
            // provideIntentAction sees no change in its provider.
            int handlerChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = restartComposer.rememberedValue();
            if (handlerChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = (ActionButtonMapper) action -> makeActionItem(handler, action);
                restartComposer.updateRememberedValue(remembered);
            }
            ActionButtonMapper mapper = (ActionButtonMapper) remembered;
            restartComposer.endReplaceableGroup();
            // Passes only the id and executor slots (0x7e), leaving the provider slot unknown so
            // the callee compares the mapper itself; defaults is 0 because the executor is already
            // resolved.
            provideIntentAction(id, executor, mapper, restartComposer, dirty & 0x7e, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Captures the resolved executor so a restart reuses it instead of consuming the
        // composition value again.
        PartnerActionExecutor scopeExecutor = executor;
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // The scope re-enters with the original changed and defaults; the wrapper adds the low
            // bit that marks a restart.
            recomposeScope.updateScope((composerArg, changedArg) -> onRecomposeHandleIntentAction(id, scopeExecutor, handler, changed, defaults, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Builds the default button settings for the action and replaces only the click callback,
     * which runs handler regardless of which action was clicked; a null action fails the parameter
     * check.
     */
    public static final ActionButtonConfiguration makeActionItem(kotlin.jvm.functions.Function0 handler, IntentAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return ActionUtils.createButtonDefaults$default(action, null, null, null, null, null, clicked -> onActionClicked(handler, (Action) clicked), 31, null);
    }

    /**
     * Runs the handler for whichever action was clicked; the action is null-checked but otherwise
     * unused.
     */
    public static final Unit invokeHandler(kotlin.jvm.functions.Function0 handler, Action it) {
        Intrinsics.checkNotNullParameter(it, "it");
        handler.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for handleIntentAction: it sets the low bit of changed before
     * updateChangedFlags so the body knows this is a recomposition, and ignores the flags the
     * composer passes.
     */
    public static final Unit recomposeHandleIntentAction(ActionName id, PartnerActionExecutor executor, kotlin.jvm.functions.Function0 handler, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignoredChanged) {
        handleIntentAction(id, executor, handler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Composes one button per visible action. Slots: allActions 0x6, executor 0x30, modifier
     * 0x180, markInternal 0xc00, cornerRadius 0x6000. defaults values 4, 8 and 16 replace the
     * modifier, markInternal and cornerRadius, while values 1 and 2 only mark their slots as
     * fixed.
     */
    public static final void partnerActions(ActionList allActions, PartnerActionExecutor partnerActionExecutor, androidx.compose.ui.Modifier modifier, boolean markInternal, float cornerRadius, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(allActions, "allActions");
        Intrinsics.checkNotNullParameter(partnerActionExecutor, "partnerActionExecutor");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1434261732);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 8 in the caller's flags selects identity comparison through changedInstance
            // instead of equality through changed for the list.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(allActions) : restartComposer.changedInstance(allActions)) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(partnerActionExecutor) ? 32 : 16;
        }
        // The default modifier is not resolved yet: actualModifier keeps the passed value until
        // the body runs, and the scope lambda later captures the resolved one.
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int markInternalDefault = defaults & 8;
        if (markInternalDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(markInternal) ? 2048 : 1024;
        }
        int cornerRadiusDefault = defaults & 0x10;
        if (cornerRadiusDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(cornerRadius) ? 16384 : 8192;
        }
        // 0x2493 keeps the low bit and each slot's upper bit; 9362 is 2|16|128|1024|8192, so
        // skipping needs all five slots unchanged or fixed and the force bit clear.
        if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs: the empty Modifier, markInternal false,
            // and cornerRadius 16.
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (markInternalDefault != 0) {
                markInternal = false;
            }
            if (cornerRadiusDefault != 0) {
                cornerRadius = DpKt.getDp(16);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1434261732, dirty, -1, "at.mobility.ui.compose.PartnerActions (PartnerActions.kt:26)");
            }
            // First pass: asks the executor for a configuration per action and drops actions it
            // returns null for, keeping the order of allActions.
            ArrayList configurations = new ArrayList<>();
            Iterator actionIterator = allActions.iterator();
            while (actionIterator.hasNext()) {
                ActionButtonConfiguration configuration = partnerActionExecutor.toButtonConfig((Action) actionIterator.next());
                if (configuration != null) {
                    configurations.add(configuration);
                }
            }
            // Second pass keeps only configurations whose isVisible is true; for example, three
            // actions where one maps to null and one is hidden give a single button.
            ArrayList visibleConfigurations = new ArrayList<>();
            Iterator configurationIterator = configurations.iterator();
            while (configurationIterator.hasNext()) {
                Object configuration = configurationIterator.next();
                if (((ActionButtonConfiguration) configuration).isVisible()) {
                    visibleConfigurations.add(configuration);
                }
            }
            // With nothing visible, no layout node is emitted: the trace and restart group are
            // closed here and the method returns before the shared endRestartGroup further down.
            if (visibleConfigurations.isEmpty()) {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
                if (recomposeScope != null) {
                    // These locals capture the resolved defaults, so a restart from this path sees
                    // the same values.
                    androidx.compose.ui.Modifier scopeModifier = actualModifier;
                    boolean scopeMarkInternal = markInternal;
                    float scopeCornerRadius = cornerRadius;
                    recomposeScope.updateScope((composerArg, changedArg) -> onRecomposeEmptyPartnerActions(allActions, partnerActionExecutor, scopeModifier, scopeMarkInternal, scopeCornerRadius, changed, defaults, (androidx.compose.runtime.Composer) composerArg,
                            (Integer) changedArg));
                }
                return;
            }
            // Lays the buttons out in a row when markInternal is set, otherwise in a column
            if (markInternal) {
                restartComposer.startReplaceableGroup(1831469301);
                // cornerRadius is used as the gap between buttons, 16 dp when defaulted.
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = app.compose.bridge.ArrangementBridge.spacedBy(androidx.compose.foundation.layout.Arrangement.INSTANCE, cornerRadius);
                restartComposer.startReplaceableGroup(693286680);
                // Row children are aligned to the top, while the column branch aligns them to the
                // start.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                // The composite key hash and current locals are read before the node is created,
                // so they can be written into it below.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
                Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(actualModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // Reuses the existing layout node on recomposition and creates one only while
                // inserting.
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                androidx.compose.runtime.Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
                app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                app.compose.bridge.UpdaterBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The hash is written only on insert or when it differs from the remembered one,
                // which avoids a node update on every pass.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                // Applies the modifier to the node before the children are composed.
                materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Children are emitted inside the node. The ends that follow close, in reverse
                // order, the content group, the node and the three groups opened above, and they
                // must stay balanced with those starts.
                printActions(visibleConfigurations, restartComposer, 0);
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            } else {
                // Column branch mirrors the row branch with a column measure policy; its group key
                // differs, so toggling markInternal replaces the content instead of reusing it.
                restartComposer.startReplaceableGroup(1831643924);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = app.compose.bridge.ArrangementBridge.spacedBy(androidx.compose.foundation.layout.Arrangement.INSTANCE, cornerRadius);
                restartComposer.startReplaceableGroup(-483455358);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
                Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(actualModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                androidx.compose.runtime.Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
                app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                app.compose.bridge.UpdaterBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                printActions(visibleConfigurations, restartComposer, 0);
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // These locals capture the values used by this pass, defaults included, for the restart
        // scope.
        boolean scopeMarkInternal = markInternal;
        float scopeCornerRadius = cornerRadius;
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            androidx.compose.ui.Modifier scopeModifier = actualModifier;
            recomposeScope.updateScope((composerArg, changedArg) -> onRecomposePartnerActions(allActions, partnerActionExecutor, scopeModifier, scopeMarkInternal, scopeCornerRadius, changed, defaults, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg));
        }
    }

    public static final Unit recomposePartnerActions(ActionList allActions, PartnerActionExecutor partnerActionExecutor, androidx.compose.ui.Modifier modifier, boolean markInternal, float cornerRadius, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignoredChanged) {
        // Restart entry for the path that emitted a layout; the low bit tells partnerActions it is
        // recomposing.
        partnerActions(allActions, partnerActionExecutor, modifier, markInternal, cornerRadius, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final Unit recomposeEmptyPartnerActions(ActionList allActions, PartnerActionExecutor partnerActionExecutor, androidx.compose.ui.Modifier modifier, boolean markInternal, float cornerRadius, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignoredChanged) {
        // Restart entry for the empty path; it behaves the same as recomposePartnerActions, so a
        // later pass may find visible actions and emit the layout.
        partnerActions(allActions, partnerActionExecutor, modifier, markInternal, cornerRadius, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Emits one button per configuration in list order, chosen by style: Tertiary gives
     * SecondaryButton, Secondary gives PrimaryButton, and any other style emits an empty group and
     * draws nothing. Items are not keyed, so remembered values follow list position.
     */
    public static final void printActions(List $this$printActions, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(533779608);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(533779608, changed, -1, "at.mobility.ui.compose.PartnerActions.printActions (PartnerActions.kt:33)");
        }
        // Every element must be an ActionButtonConfiguration; any other element fails the cast
        // while iterating.
        for (ActionButtonConfiguration configuration : (List<ActionButtonConfiguration>) $this$printActions) {
            if (Intrinsics.areEqual(configuration.getStyle(), ButtonStyle.Tertiary.INSTANCE)) {
                composer.startReplaceableGroup(-2033446076);
                Text title = configuration.getTitle();
                kotlin.jvm.functions.Function0 onClick = configuration.getOnClick();
                composer.startReplaceableGroup(765692074);
                // A configuration without onClick gets a no-op that is remembered once at this
                // position and reused on later passes.
                if (onClick == null) {
                    composer.startReplaceableGroup(765692508);
                    Object remembered = composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = (kotlin.jvm.functions.Function0) () -> defaultTertiaryClick();
                        composer.updateRememberedValue(remembered);
                    }
                    onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                ActionButtonKt.SecondaryButton(title, null, false, configuration.getActionState(), null, onClick, composer, 0, 22);
                composer.endReplaceableGroup();
                continue;
            }
            // The Secondary branch repeats the Tertiary one with its own group keys, so a style
            // change at a position swaps the remembered no-op.
            if (Intrinsics.areEqual(configuration.getStyle(), ButtonStyle.Secondary.INSTANCE)) {
                composer.startReplaceableGroup(-2033203098);
                Text title = configuration.getTitle();
                kotlin.jvm.functions.Function0 onClick = configuration.getOnClick();
                composer.startReplaceableGroup(765699850);
                if (onClick == null) {
                    composer.startReplaceableGroup(765700284);
                    Object remembered = composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = (kotlin.jvm.functions.Function0) () -> defaultSecondaryClick();
                        composer.updateRememberedValue(remembered);
                    }
                    onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                ActionButtonKt.PrimaryButton(title, null, configuration.getActionState(), false, null, onClick, composer, 0, 26);
                composer.endReplaceableGroup();
                continue;
            }
            // Other styles still open and close a group, so each item keeps one group at its
            // position.
            composer.startReplaceableGroup(-2033016664);
            composer.endReplaceableGroup();
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
    }

    /**
     * Click target for tertiary buttons without onClick; it does nothing.
     */
    public static final Unit defaultTertiaryClick() {
        return Unit.INSTANCE;
    }

    /**
     * Click target for secondary buttons without onClick; it does nothing.
     */
    public static final Unit defaultSecondaryClick() {
        return Unit.INSTANCE;
    }

    /**
     * Registers provider with the executor under id while this call stays in the composition.
     * Slots: id 0x6, executor 0x30, provider 0x180. defaults value 2 takes the executor from the
     * composition, as in handleIntentAction.
     */
    public static final void provideIntentAction(ActionName id, PartnerActionExecutor executor, ActionButtonMapper provider, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(provider, "provider");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(398905347);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.changedInstance(executor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(provider) ? 256 : 128;
        }
        // Same skip test as handleIntentAction: 146 is 2|16|128 under mask 0x93.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a restart, the executor captured by the scope lambda is kept instead of reading
            // the composition again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Falls back to the executor provided by the composition
                Object providedExecutor = restartComposer.consume(StepCompositionLocals.getLocalStepStatus());
                if (providedExecutor == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                executor = (PartnerActionExecutor) providedExecutor;
                dirty &= ~0x70;
            }
            restartComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(398905347, dirty, -1, "at.mobility.ui.compose.ProvideIntentAction (PartnerActions.kt:74)");
            }
            // Keeps a State holding the newest provider. dirty >> 6 & 0xe moves the provider slot
            // into the first slot, for example 256 >> 6 = 4, meaning changed.
            androidx.compose.runtime.State updatedProvider = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(provider, restartComposer, dirty >> 6 & 0xe);
            // A Unit key means the effect starts once when this call enters the composition and is
            // disposed when it leaves; a new provider reaches the handler through the State, not
            // by registering again.
            Unit effectKey = Unit.INSTANCE;
            restartComposer.startReplaceableGroup(-1767091580);
            // (dirty & 0xe) == 4 means the id changed. The non-short-circuit | makes every changed
            // check run, so the composer reads its stored slots in the same order on each pass.
            boolean invalid = (dirty & 0xe) == 4 | restartComposer.changedInstance(executor) | restartComposer.changed(updatedProvider);
            Object remembered = restartComposer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                PartnerActionExecutor effectExecutor = executor;
                remembered = (Function1) effectScope -> startIntentActionEffect(effectExecutor, id, updatedProvider, (androidx.compose.runtime.DisposableEffectScope) effectScope);
                restartComposer.updateRememberedValue(remembered);
            }
            Function1 effect = (Function1) remembered;
            restartComposer.endReplaceableGroup();
            // DisposableEffect runs the effect with the captured executor, id and State, and keeps
            // the returned ActionDisposable to call when leaving.
            EffectsKt.DisposableEffect(effectKey, effect, restartComposer, 6);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Captures the resolved executor for the restart scope.
        PartnerActionExecutor scopeExecutor = executor;
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((composerArg, changedArg) -> onRecomposeProvideIntentAction(id, scopeExecutor, provider, changed, defaults, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Registers a handler that defers to the current provider, and returns an ActionDisposable
     * that calls removeProvider for the same id; that returned object is what undoes this
     * registration on disposal.
     */
    public static final DisposableEffectResult registerIntentActionHandler(PartnerActionExecutor executor, ActionName id, androidx.compose.runtime.State updatedProvider, androidx.compose.runtime.DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        executor.registerHandler(id, action -> mapWithCurrentProvider(updatedProvider, action));
        return new ActionDisposable(executor, id);
    }

    // Always maps with the latest provider passed to provideIntentAction
    public static final ActionButtonConfiguration mapWithCurrentProvider(androidx.compose.runtime.State updatedProvider, IntentAction it) {
        // updatedProvider must hold an ActionButtonMapper; its value is cast and read on every
        // call, not once at registration.
        Intrinsics.checkNotNullParameter(it, "it");
        return ((ActionButtonMapper) updatedProvider.getValue()).invoke(it);
    }

    public static final Unit recomposeProvideIntentAction(ActionName id, PartnerActionExecutor executor, ActionButtonMapper provider, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignoredChanged) {
        // Restart entry for provideIntentAction; it sets the low bit and ignores the
        // composer-supplied flags.
        provideIntentAction(id, executor, provider, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
