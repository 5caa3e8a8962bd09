/*
 * Tracks two step-completion flags for a flow whose step object must be present in the saved
 * state. The constructor reads KEY_FLOW_STEP from the SavedStateHandle and fails fast when it is
 * absent. The flags start false and are held in Compose mutable state, so UI reading them
 * recomposes when a setter changes them; isBackAllowed follows step one and canGoBack follows step
 * two.
 */
package app.settings.flow;

import app.tickets.repo.TicketsRepository;

import app.flow5.BaseFlowFragment;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import app.compose.bridge.SnapshotStateKtBridge;

public final class TicketFlowViewModel extends BaseFlowFragment {
    public final ExampleComposeFlowStep flowStep;
    public final SavedStateHandle savedStateHandle;
    public final TicketsRepository ticketsRepository;
    /**
     * Snapshot-backed flags, each false until its setter is called.
     */
    public final MutableState stepOneDone$delegate = SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    public final MutableState stepTwoDone$delegate = SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);

    public TicketFlowViewModel(SavedStateHandle savedStateHandle, TicketsRepository ticketsRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(ticketsRepository, "ticketsRepository");
        this.savedStateHandle = savedStateHandle;
        this.ticketsRepository = ticketsRepository;
        // A missing key throws IllegalArgumentException with "Required value was null."; a value
        // of another type fails at the cast with ClassCastException.
        Object flowStepValue = savedStateHandle.get("KEY_FLOW_STEP");
        if (flowStepValue == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.flowStep = (ExampleComposeFlowStep) flowStepValue;
    }

    @Override
    public boolean canGoBack() {
        return getStepTwoDone();
    }

    public final boolean getStepOneDone() {
        return ((Boolean) this.stepOneDone$delegate.getValue()).booleanValue();
    }

    public final boolean getStepTwoDone() {
        return ((Boolean) this.stepTwoDone$delegate.getValue()).booleanValue();
    }

    @Override
    public boolean isBackAllowed() {
        return getStepOneDone();
    }

    public final void setStepOneDone(boolean z) {
        this.stepOneDone$delegate.setValue(Boolean.valueOf(z));
    }

    public final void setStepTwoDone(boolean z) {
        this.stepTwoDone$delegate.setValue(Boolean.valueOf(z));
    }
}
