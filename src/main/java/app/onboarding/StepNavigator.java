/*
 * Suspending hooks, each taking a coroutine continuation, for step requests and step results.
 */
package app.onboarding;

import kotlin.coroutines.Continuation;

public interface StepNavigator {
    Object onStepRequest(Continuation continuation);

    Object onStepResult(Continuation continuation);
}
