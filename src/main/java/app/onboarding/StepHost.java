package app.onboarding;

public interface StepHost {
    StepNavigator getNavigator();

    /** #46: the tag of the step it hosts, which the summary's redeem step looks its host up by; none by default. */
    default String getStepTag() {
        return null;
    }
}
