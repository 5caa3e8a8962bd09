/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, forwarding each changed value to
 * that function. Equality and hash code follow the wrapped function, so two adapters around the
 * same function count as the same observer wherever observers are compared.
 */
package at.mobility.ticketing_flow;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverAdapter(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object may be of any class that is both an Observer and a FunctionAdapter;
        // only the delegates are compared.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // The constructor rejects null, so the delegate is never null here.
        return getFunctionDelegate().hashCode();
    }
}
