package app.loading;

import Rg.Unit;

import gh.Intrinsics;

public abstract class LoadableActionsKt {

    /**
     * Emits Unit on the live data; retry chains use it as a retry trigger.
     */
    public static final void retry(SingleEventLiveData $this$retry) {
        Intrinsics.f($this$retry, "<this>");
        $this$retry.emitSignal(Unit.a);
    }
}
