package at.mobility.routing.ui.compound;

import app.ticketing.ViewClickListener;

import coroutines.BaseScreen;

import android.view.View;

import functions.ClickAction;

import runtime.FunctionAdapter;
import runtime.Intrinsics;

/**
 * Adapts a ClickAction to ViewClickListener, and two instances are equal when they wrap equal
 * functions.
 */
public final class FunctionClickListener implements ViewClickListener, FunctionAdapter {
    public final ClickAction function;

    public FunctionClickListener(ClickAction function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // runtime.FunctionAdapter
    public final BaseScreen getFunction() {
        return this.function;
    }

    @Override // app.ticketing.ViewClickListener
    public final void onViewClicked() {
        this.function.perform();
    }

    public final boolean equals(Object other) {
        // Also equals any other listener that is a FunctionAdapter wrapping an equal function,
        // which keeps equality symmetric across adapter types.
        if ((other instanceof ViewClickListener) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunction(), ((FunctionAdapter) other).getFunction());
        }
        return false;
    }

    public final int hashCode() {
        // Hashes on the wrapped function, consistent with equals.
        return getFunction().hashCode();
    }

    @Override
    public void onClick(View view) {
        ViewClickListener.DefaultImpls.onClick(this, view);
    }
}
