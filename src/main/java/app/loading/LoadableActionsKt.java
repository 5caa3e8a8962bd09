/*
 * Signals a retry by posting Unit, which carries no data, into the given event source.
 */
package app.loading;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadableActionsKt {

    public static final void retry(SingleEventLiveData $this$retry) {
        Intrinsics.checkNotNullParameter($this$retry, "<this>");
        $this$retry.post(Unit.INSTANCE);
    }
}
