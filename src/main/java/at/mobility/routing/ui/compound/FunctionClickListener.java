/*
 * Adapts a no-argument Kotlin function into a ViewClickListener that runs the function on each
 * click.
 */
package at.mobility.routing.ui.compound;

import app.ticketing.ViewClickListener;

import kotlin.Function;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements ViewClickListener, FunctionAdapter {
    public final Function0 function;

    public FunctionClickListener(Function0 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // runtime.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override // app.ticketing.ViewClickListener
    public final void onViewClicked() {
        this.function.invoke();
    }

    /**
     * Two listeners are equal when both are function adapters wrapping equal functions, so
     * wrapping the same Function0 twice gives equal listeners; hashCode uses the same function to
     * stay consistent with this.
     */
    public final boolean equals(Object other) {
        if ((other instanceof ViewClickListener) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public void onClick(View view) {
        // Delegates the Android click to ViewClickListener.ClickDefaults, passing this listener
        // and the clicked view.
        ViewClickListener.ClickDefaults.onClick(this, view);
    }
}
