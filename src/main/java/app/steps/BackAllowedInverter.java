/*
 * Zero-argument function that returns the negation of the screen's isBackAllowed, so true means
 * back is blocked at the moment of the call.
 */
package app.steps;

import app.flow5.BaseFlowFragment;

import kotlin.jvm.functions.Function0;

public final class BackAllowedInverter implements Function0 {
    public final BaseFlowFragment screen;

    public BackAllowedInverter(BaseFlowFragment screen) {
        this.screen = screen;
    }

    @Override
    public final Boolean invoke() {
        return !this.screen.isBackAllowed();
    }
}
