package steps;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The step's composition locals under the name the ticketing flow reads them by (app.steps.StepCompositionLocals). */
public final class StepCompositionLocalsKt {
    private StepCompositionLocalsKt() {
    }

    /** The fragment that hosts the composed step. */
    public static ProvidableCompositionLocal getLocalHostFragment() {
        return app.steps.StepCompositionLocals.getLocalHostFragment();
    }
}
