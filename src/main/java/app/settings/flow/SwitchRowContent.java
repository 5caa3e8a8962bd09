/*
 * Draws the button row of the base URL dialog: two buttons of equal width, spaced 10 dp apart and
 * centred vertically. Cancel only hides the dialog by writing false into the shared
 * urlEditorVisible state. Confirm first passes the text held in urlInput to the view model's
 * setBaseUrl, then hides the dialog. Both states are the ones remembered by DevSettingsScreen and
 * also used by TextFieldRowContent, so every writer acts on one shared value.
 */
package app.settings.flow;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.DpKt;

public final class SwitchRowContent implements Function2 {
    public final FlowStepViewModel viewModel;
    public final MutableState urlEditorVisible;
    public final MutableState urlInput;

    public SwitchRowContent(FlowStepViewModel flowStepViewModel, MutableState urlEditorVisible, MutableState urlInput) {
        this.viewModel = flowStepViewModel;
        this.urlEditorVisible = urlEditorVisible;
        this.urlInput = urlInput;
    }

    /**
     * Clearing the flag removes the dialog on the next composition, because the screen emits the
     * dialog only while the flag reads true.
     */
    private static final Unit dismiss(MutableState urlEditorVisible) {
        DevSettingsScreenKt.writeFlagValue(urlEditorVisible, false);
        return Unit.INSTANCE;
    }

    /**
     * Reads the typed input before clearing the flag. The text reaches setBaseUrl without any
     * check here.
     */
    public static final Unit confirm(FlowStepViewModel flowStepViewModel, MutableState urlInput, MutableState urlEditorVisible) {
        flowStepViewModel.setBaseUrl(DevSettingsScreenKt.readInputValue(urlInput));
        DevSettingsScreenKt.writeFlagValue(urlEditorVisible, false);
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1068832289, changed, -1,
                        "at.mobility.settings.settings.DevSettingsScreen.<anonymous>.<anonymous> (DevSettingsScreen.kt:140)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical arrangement = app.compose.bridge.ArrangementBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(10));
            FlowStepViewModel flowStepViewModel = viewModel;
            MutableState editorVisible = urlEditorVisible;
            MutableState input = urlInput;
            // The groups and the node opened from here are closed in reverse order at the end of
            // the method: content group, then the node, then the two outer groups. Adding a start
            // without its matching end breaks the composer's slot bookkeeping.
            composer.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
            // invalidApplier is reached when the composer is not driving a UI node tree, before
            // any node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The layout node is created on first composition and reused on later passes, so the
            // row keeps its identity across recompositions.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
            app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is applied to the node only when the node is new or the hash
            // differs from the remembered copy, which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl((composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 on both buttons splits the row's remaining width evenly between cancel and
            // confirm.
            Modifier cancelModifier = app.compose.bridge.RowScopeBridge.weight$default(rowScope, companion, 1.0F, false, 2, null);
            composer.startReplaceableGroup(-1697579108);
            Object dismissClick = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Cached with no key because it captures only the screen's remembered visibility
            // state, which stays the same object while the screen lives.
            if (dismissClick == composerCompanion.getEmpty()) {
                dismissClick = (Function0) () -> dismiss(editorVisible);
                composer.updateRememberedValue(dismissClick);
            }
            Function0 onDismiss = (Function0) dismissClick;
            composer.endReplaceableGroup();
            DevSettingsScreenLambdas lambdas = DevSettingsScreenLambdas.INSTANCE;
            Function3 cancelLabel = lambdas.getCancelLabel();
            ButtonKt.Button(onDismiss, cancelModifier, false, null, null, null, null, null, null, cancelLabel, composer, 805306374, 508);
            Modifier confirmModifier = app.compose.bridge.RowScopeBridge.weight$default(rowScope, companion, 1.0F, false, 2, null);
            composer.startReplaceableGroup(-1697569717);
            // The confirm callback captures the view model, so it is rebuilt whenever a different
            // instance arrives. The two states it also captures keep their identity.
            boolean invalid = composer.changedInstance(flowStepViewModel);
            Object confirmClick = composer.rememberedValue();
            if (invalid || confirmClick == composerCompanion.getEmpty()) {
                confirmClick = (Function0) () -> confirm(flowStepViewModel, input, editorVisible);
                composer.updateRememberedValue(confirmClick);
            }
            Function0 onConfirm = (Function0) confirmClick;
            composer.endReplaceableGroup();
            ButtonKt.Button(onConfirm, confirmModifier, false, null, null, null, null, null, null, lambdas.getConfirmLabel(), composer, 805306368, 508);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Content((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
