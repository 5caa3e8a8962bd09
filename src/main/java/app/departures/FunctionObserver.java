/*
 * Adapts a one-argument Kotlin function to an androidx lifecycle Observer: each value given to
 * onChanged is passed straight to the function. Equality and hashCode use only the wrapped
 * function. Any Observer that is also a FunctionAdapter around an equal function therefore counts
 * as the same observer.
 */
package app.departures;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");

        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) { this.function.invoke(p0); }

    @Override
    public final Function getFunctionDelegate() { return this.function; }

    @Override
    public final boolean equals(Object other) {

        // The other object only has to be an Observer and a FunctionAdapter, not necessarily this
        // class.
        boolean bl = other instanceof Observer && other instanceof FunctionAdapter;
        if (bl)

            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());

        else
            return false;
    }

    @Override
    public final int hashCode() { return this.getFunctionDelegate().hashCode(); }

}
