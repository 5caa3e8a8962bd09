/*
 * Zero-argument function that returns the negation of the screen's canGoBack, read fresh on every
 * invoke.
 */
package app.steps;

import app.flow5.BaseFlowFragment;

import kotlin.jvm.functions.Function0;

public final class CanGoBackInverter implements Function0 {
    public final BaseFlowFragment screen;

    public CanGoBackInverter(BaseFlowFragment screen) {
        this.screen = screen;
    }

    @Override
    public final Boolean invoke() {
        return !this.screen.canGoBack();
    }
}
