/*
 * Contract for adding and removing ToggleableHost listeners, one at a time.
 */
package app.steps;

import app.device.ToggleableHost;

public interface StepListenerRegistry {
    public void addListener(final ToggleableHost toggleable);
    public void removeListener(final ToggleableHost toggleable);
}
