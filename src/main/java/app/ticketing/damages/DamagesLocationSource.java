/*
 * Event source that adds observeLocation, whose single Boolean result the presenter uses to decide
 * whether to continue.
 */
package app.ticketing.damages;

import app.device.EventFlowSource;
import app.product.LocationRequirements;

import io.reactivex.Single;

public interface DamagesLocationSource extends EventFlowSource {
    Single observeLocation(LocationRequirements locationRequirements);
}
