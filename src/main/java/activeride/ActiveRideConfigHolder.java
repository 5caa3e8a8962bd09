/*
 * Gives callers a non-null ActiveRideConfiguration from whatever implements it.
 */
package activeride;

import org.jetbrains.annotations.NotNull;

public interface ActiveRideConfigHolder {
    @NotNull
    ActiveRideConfiguration getConfiguration();
}
