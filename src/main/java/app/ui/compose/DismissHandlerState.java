/*
 * Adapts two snapshot State holders to ToggleableHost for the StepListenerRegistry it is
 * registered with. isActive invokes the latest allowDismiss lambda, and sendEvent passes the given
 * dismiss action to the latest performDismiss lambda.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import app.device.ToggleableHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissHandlerState implements ToggleableHost {
    public final State performDismissState;
    public final State allowDismissState;

    public DismissHandlerState(State state, State state2) {
        this.performDismissState = state;
        this.allowDismissState = state2;
    }

    @Override // app.device.ToggleableHost
    public boolean isBusy() {
        return ToggleableHost.ToggleableHostHelper.isActive(this);
    }

    @Override // app.device.ToggleableHost
    public void setBusy(boolean z) {
        ToggleableHost.ToggleableHostHelper.applyActive(this, z);
    }

    @Override // app.device.ToggleableHost
    public boolean isActive() {
        // The lambda's result is cast to Boolean and unboxed, so a lambda returning null throws
        // NullPointerException here.
        return (Boolean) DismissHandlerKt.readDismissCallback(this.allowDismissState).invoke();
    }

    @Override // app.device.ToggleableHost
    public void sendEvent(Function0 performDismiss) {
        Intrinsics.checkNotNullParameter(performDismiss, "performDismiss");
        DismissHandlerKt.readPerformDismissCallback(this.performDismissState).invoke(performDismiss);
    }
}
