/*
 * Callbacks for a blip being clicked, optionally with UI data, and for an action on a service
 * group blip; Defaults fills in a left-out UI data argument.
 */
package app.nearby;

import blips.Coordinated;
import blips.ServiceGroupBlip;

import error.ui.GenericUiData;

public interface BlipDetailListener {
    public abstract class Defaults {
        public static void onBlipClicked$default(BlipDetailListener blipDetailListener, Coordinated blip, GenericUiData uiData, int mask,
                                                 Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: " +
                        "onBlipClicked");
            }
            // Bit 2 of mask replaces uiData with null: mask 2 calls onBlipClicked(blip, null),
            // mask 0 passes uiData through.
            blipDetailListener.onBlipClicked(blip, (mask & 2) != 0 ? null : uiData);
        }
    }

    void onBlipClicked(Coordinated blip, GenericUiData uiData);

    void onBlipAction(ServiceGroupBlip blip);
}
