package app.ticketing.damages;

import app.device.EventFlowSource;
import app.product.LocationRequirements;

import og.t_2;

/**
 * Event source that also reports whether the user has reached a location.
 */
public interface DamagesLocationSource extends EventFlowSource {
    t_2 observeLocation(LocationRequirements locationRequirements);
}
