package app.onboarding;

import Vg.d_2;

public interface StepNavigator {
    Object onStepRequest(d_2 continuation);

    Object onStepResult(d_2 continuation);
}
