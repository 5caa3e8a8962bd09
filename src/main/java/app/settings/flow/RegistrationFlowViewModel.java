/*
 * Holds a FlowProvider and a RegistrationPrerequisite, both rejected when null at construction and
 * stored in final fields. Each dependency is reachable through two accessors, the getter and the
 * step-named alias, which return the same reference, so callers may use either.
 */
package app.settings.flow;

import app.flow.FlowProvider;

import app.registration.RegistrationPrerequisite;

import app.flow5.BaseFlowFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationFlowViewModel extends BaseFlowFragment {
    public final FlowProvider flowProvider;
    public final RegistrationPrerequisite registrationPrerequisite;

    public RegistrationFlowViewModel(FlowProvider flowProvider, RegistrationPrerequisite registrationPrerequisite) {
        // Checks run before assignment, so a null argument throws and no half-built object exists.
        Intrinsics.checkNotNullParameter(flowProvider, "flowProvider");
        Intrinsics.checkNotNullParameter(registrationPrerequisite, "registrationPrerequisite");
        this.flowProvider = flowProvider;
        this.registrationPrerequisite = registrationPrerequisite;
    }

    public final FlowProvider getFlowProvider() {
        return this.flowProvider;
    }

    public final RegistrationPrerequisite getRegistrationPrerequisite() {
        return this.registrationPrerequisite;
    }

    /** The prerequisite, which opens the preference steps once registered (the app preferences' launcher). */
    public final RegistrationPrerequisite stepLauncher() {
        // Same reference as getRegistrationPrerequisite().
        return this.registrationPrerequisite;
    }

    /** The flow provider, which makes the preference steps (the app preferences' factory). */
    public final FlowProvider stepFactory() {
        return this.flowProvider;
    }
}
