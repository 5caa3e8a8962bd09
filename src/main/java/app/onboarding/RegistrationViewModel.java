/*
 * View model for one onboarding flow step, restored from saved state under KEY_FLOW_STEP. The
 * constructor builds an action handler whose callback runs handleAction. handleAction either
 * routes to the registration prerequisite's next step or publishes the result and finishes the
 * step. The step's base path also names the authentication tracking screen.
 */
package app.onboarding;

import kotlin.Unit;

import androidx.lifecycle.SavedStateHandle;

import app.device.util.EventBus;
import app.flow5.BaseFlowFragment;
import app.flow5.FlowHelpers;
import app.fragment.FragmentParcelable;
import app.fragment.ResponseRelay;
import app.flow.FlowProvider;
import app.registration.RegistrationPrerequisite;
import app.tracking.Screen;
import app.tracking.TrackingData;

import at.mobility.ui.widget.ActionHandlerKt;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationViewModel extends BaseFlowFragment {
    public final RegistrationPrerequisite registrationPrerequisite;
    public final FlowProvider flowProvider;
    public final ResponseRelay router;
    public final EventBus stepResults;
    /**
     * Read from saved state in the constructor; a missing value fails construction, so this field
     * is never null.
     */
    public final FlowStep flowStep;
    public final TrackingData authenticationFlow;

    public RegistrationViewModel(SavedStateHandle savedStateHandle, RegistrationPrerequisite registrationPrerequisite, FlowProvider flowProvider) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(registrationPrerequisite, "registrationPrerequisite");
        Intrinsics.checkNotNullParameter(flowProvider, "flowProvider");
        this.registrationPrerequisite = registrationPrerequisite;
        this.flowProvider = flowProvider;
        Object savedStep = savedStateHandle.get("KEY_FLOW_STEP");
        // Fails fast with IllegalArgumentException when the step was not passed in saved state,
        // because every later member depends on it.
        if (savedStep == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.flowStep = (FlowStep) savedStep;
        this.stepResults = new EventBus();
        // Needs flowStep to be set first; a base path of "signup" gives the screen path
        // "signup/authentication".
        this.authenticationFlow = new TrackingData(new Screen(this.flowStep.getBasePath() + "/authentication", null, null, 6, null), "authentication", null, 4, null);
        // Each action the handler receives is passed as a String to handleAction with this view
        // model.
        this.router = ActionHandlerKt.createActionHandler(this, given0 -> handleAction(this, (String) given0));
    }

    /**
     * Sends the prerequisite step when login is required and not yet satisfied,
     * otherwise publishes the result and finishes the step with it.
     */
    public static final Unit handleAction(RegistrationViewModel viewModel, String result) {
        Intrinsics.checkNotNullParameter(result, "");
        if (viewModel.flowStep.isLoginRequired() && !viewModel.registrationPrerequisite.isSatisfied()) {
            FragmentParcelable nextStep = viewModel.registrationPrerequisite.getNextStep(viewModel.flowStep.getBasePath());
            // When the prerequisite offers no next step, nothing is sent and no result is posted,
            // so the action is dropped.
            if (nextStep != null) {
                FlowHelpers.sendSteps(viewModel, nextStep);
            }
        } else {
            // The result is posted to the step results bus before the step is finished with it, so
            // listeners see it first.
            viewModel.stepResults.post(result);
            FlowHelpers.sendResult(viewModel, viewModel.flowStep, result);
        }
        return Unit.INSTANCE;
    }

    public final ResponseRelay getRouter() {
        return this.router;
    }

    public final FlowProvider getFlowProvider() {
        return this.flowProvider;
    }

    public final EventBus getStepResults() {
        return this.stepResults;
    }

    public final FlowStep getFlowStep() {
        return this.flowStep;
    }

    public final TrackingData getAuthenticationFlow() {
        return this.authenticationFlow;
    }

    /** The intro holds no input, so it closes without the discard question. */
    public final boolean getCanDiscardWithoutConfirmation() {
        return true;
    }
}
