/*
 * Component contract that InjectableMessagingService casts its generated component to in order to
 * inject the service.
 */
package app.messaging;

import at.mobility.imobility.notifications.WegfinderMessagingService;

public interface WegfinderMessagingServiceInjector {
    void injectService(WegfinderMessagingService wegfinderMessagingService);
}
