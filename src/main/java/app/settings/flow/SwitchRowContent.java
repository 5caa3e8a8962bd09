package app.settings.flow;

import I0.Alignment;
import I0.Modifier;

import Rg.Unit;

import b1.LayoutKt;
import b1.MeasurePolicy;

import d0.Arrangement;
import d0.RowKt;
import d0.RowScope;
import d0.RowScopeInstance;

import d1.ComposeUiNode;

import fh.Function0;
import fh.Function2;
import fh.Function3;

import gh.Intrinsics;

import t0.ButtonKt;

import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.MutableState;
import v0.SkippableUpdater;
import v0.Updater;

import x1.Dp;

/**
 * This is the button row of the base-URL dialog. Cancel closes it without saving, and confirm
 * saves the typed text and then closes it.
 */
public final class SwitchRowContent implements Function2 {
    public final FlowStepViewModel viewModel;
    public final MutableState urlEditorVisible;
    public final MutableState urlInput;

    public SwitchRowContent(FlowStepViewModel flowStepViewModel, MutableState urlEditorVisible, MutableState urlInput) {
        this.viewModel = flowStepViewModel;
        this.urlEditorVisible = urlEditorVisible;
        this.urlInput = urlInput;
    }

    private static final Unit dismiss(MutableState urlEditorVisible) {
        DevSettingsScreenKt.writeFlagValue(urlEditorVisible, false);
        return Unit.a;
    }

    /**
     * The URL is saved before the dialog is hidden. Empty or malformed text is passed on as typed,
     * because nothing here checks it.
     */
    public static final Unit confirm(FlowStepViewModel flowStepViewModel, MutableState urlInput, MutableState urlEditorVisible) {
        flowStepViewModel.setBaseUrl(DevSettingsScreenKt.readInputValue(urlInput));
        DevSettingsScreenKt.writeFlagValue(urlEditorVisible, false);
        return Unit.a;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1068832289, changed, -1,
                        "at.mobility.settings.settings.DevSettingsScreen.<anonymous>.<anonymous> (DevSettingsScreen.kt:140)");
            }
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            // There is a 10 dp gap between the two buttons, and they are centered vertically.
            Arrangement.HorizontalOrVertical arrangement = Arrangement.a.n(Dp.l(10));
            FlowStepViewModel flowStepViewModel = viewModel;
            MutableState editorVisible = urlEditorVisible;
            MutableState input = urlInput;
            composer.e(693286680);
            Modifier.Companion companion = Modifier.a_5;
            MeasurePolicy measurePolicy = RowKt.a(arrangement, verticalAlignment, composer, 54);
            composer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            ComposeUiNode.Companion node = ComposeUiNode.n;
            Function0 constructor = node.a();
            Function3 materializer = LayoutKt.b(companion);
            // The row can only be emitted into a UI node applier. Any other applier is reported as
            // an error.
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            // A new layout node is created only while the composer is inserting. Otherwise the
            // existing node is reused and just updated.
            if (composer.n()) {
                composer.t(constructor);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, node.c());
            Updater.c(updater, localMap, node.e());
            Function2 setCompositeKeyHash = node.b();
            // The composite key hash is written only on insert or when it changed, so unchanged
            // nodes are not rewritten.
            if (updater.n() || !Intrinsics.a(updater.f(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.h(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.g(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // Each button gets weight 1, so the two split the row width equally.
            Modifier cancelModifier = RowScope.c(rowScope, companion, 1.0F, false, 2, null);
            composer.e(-1697579108);
            Object dismissClick = composer.f();
            Composer.Companion composerCompanion = Composer.a;
            if (dismissClick == composerCompanion.a()) {
                dismissClick = (Function0) () -> dismiss(editorVisible);
                composer.I(dismissClick);
            }
            Function0 onDismiss = (Function0) dismissClick;
            composer.N();
            DevSettingsScreenLambdas lambdas = DevSettingsScreenLambdas.INSTANCE;
            Function3 cancelLabel = lambdas.getCancelLabel();
            ButtonKt.a(onDismiss, cancelModifier, false, null, null, null, null, null, null, cancelLabel, composer, 805306374, 508);
            Modifier confirmModifier = RowScope.c(rowScope, companion, 1.0F, false, 2, null);
            composer.e(-1697569717);
            // Confirm is rebuilt when the view model changes, so it never saves to a view model
            // that was replaced.
            boolean invalid = composer.l(flowStepViewModel);
            Object confirmClick = composer.f();
            if (invalid || confirmClick == composerCompanion.a()) {
                confirmClick = (Function0) () -> confirm(flowStepViewModel, input, editorVisible);
                composer.I(confirmClick);
            }
            Function0 onConfirm = (Function0) confirmClick;
            composer.N();
            ButtonKt.a(onConfirm, confirmModifier, false, null, null, null, null, null, null, lambdas.getConfirmLabel(), composer, 805306368, 508);
            // These end calls close, in reverse order, the groups and the node opened above.
            // Removing or reordering them breaks the composer's group structure.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object r(Object composerArg, Object changedArg) {
        Content((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.a;
    }
}
