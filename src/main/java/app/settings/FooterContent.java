/*
 * Draws the filter sheet's footer from the screen's loading resource. It shows error actions when
 * the resource has an error, a save button once the resource is LOADED, and nothing otherwise. The
 * save button's click handler is remembered per view model and event sink instance and calls
 * onSave. onSave either runs the view model's save action with the current selection or sends a
 * Finish event when there is nothing to save. The resource and hasChanges states are supplied by
 * TransportFiltersScreen.Content.
 */
package app.settings;

import partner.PartnerActionExecutor;

import action.Action;

import app.ticketing.DialogState;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.loading.LoadState;

import app.device.EventSink;

import kotlin.Unit;

import app.ui.compose.ActionButtonKt;
import app.ui.compose.ErrorActionsKt;

import app.resources2.StringResourceIds;

import app.flow5.FlowEvent;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import kotlinx.collections.immutable.ExtensionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

/**
 * Composable lambda over a column scope taking the composer and changed flags; every input it
 * draws from is captured as a field at construction.
 */
public final class FooterContent implements Function3 {
    public final List actions;
    public final PartnerActionExecutor executor;
    public final DialogState buttonState;
    public final SettingsViewModel viewModel;
    public final EventSink eventSink;
    public final State resourceState;
    public final State hasChangesState;

    public FooterContent(List list, PartnerActionExecutor partnerActionExecutor, DialogState dialogState, SettingsViewModel settingsViewModel,
            EventSink eventSink, State resourceState, State hasChangesState) {
        this.actions = list;
        this.executor = partnerActionExecutor;
        this.buttonState = dialogState;
        this.viewModel = settingsViewModel;
        this.eventSink = eventSink;
        this.resourceState = resourceState;
        this.hasChangesState = hasChangesState;
    }

    /**
     * Saving needs both a non-null selection and a set changes flag. A selection with no changes,
     * or changes with a null selection, both just finish the flow without calling the save action.
     */
    public static final Unit onSave(SettingsViewModel settingsViewModel, EventSink eventSink, State hasChangesState) {
        Map selection = settingsViewModel.getSelection();
        if (selection != null && TransportFiltersScreen.hasFlag(hasChangesState)) {
            settingsViewModel.getSaveAction().execute(selection);
        } else {
            eventSink.send(FlowEvent.Finish.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope $this$BottomSheetFooter, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$BottomSheetFooter, "$this$BottomSheetFooter");
        // Skips only when bit 4 of the flags is set, bit 0 is clear and the composer allows
        // skipping; e.g. changed 16 can skip, while 17 or 0 always recomposes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2054118475, changed, -1,
                        "at.mobility.settings.transportFilters.TransportFiltersScreen.<anonymous>.<anonymous> (TransportFiltersScreen.kt:143)");
            }
            // The error check comes first, so a resource carrying an error shows error actions
            // even if its loading state is LOADED.
            if (TransportFiltersScreen.currentState(resourceState).getError() != null) {
                composer.startReplaceableGroup(2101621108);
                // The captured action list is copied into an immutable list on every composition
                // of this branch.
                ErrorActionsKt.ErrorActions(ExtensionsKt.toImmutableList((Iterable) actions), executor, null, false, 0.0F, composer, Action.$stable, 28);
                composer.endReplaceableGroup();
            } else if (TransportFiltersScreen.currentState(resourceState).getLoadingState() == LoadState.LOADED) {
                composer.startReplaceableGroup(2101908261);
                Text label = TextViewKt.fromResource(StringResourceIds.action_save);
                DialogState state = buttonState;
                composer.startReplaceableGroup(899093241);
                // hasChangesState is captured but not compared, so the click lambda is rebuilt
                // only for a new view model or event sink instance.
                boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(eventSink);
                SettingsViewModel settingsViewModel = viewModel;
                EventSink sink = eventSink;
                State hasChanges = hasChangesState;
                Object clickValue = composer.rememberedValue();
                if (inputsChanged || clickValue == Composer.Companion.getEmpty()) {
                    clickValue = (Function0) () -> onSave(settingsViewModel, sink, hasChanges);
                    composer.updateRememberedValue(clickValue);
                }
                Function0 onClick = (Function0) clickValue;
                composer.endReplaceableGroup();
                // The button state from the save action's rememberButtonState is passed through
                // with the remembered click handler.
                ActionButtonKt.ActionButton(label, null, state, false, null, onClick, composer, 0, 26);
                composer.endReplaceableGroup();
            } else {
                // Any other loading state emits an empty group, keeping the group structure the
                // same shape across all three branches.
                composer.startReplaceableGroup(2102469485);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The changed flags are unboxed from Number before content is called.
        content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
