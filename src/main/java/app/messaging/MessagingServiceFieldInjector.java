/*
 * Static helpers that assign the service's notifications repository and stash fields directly, one
 * field per method.
 */
package app.messaging;

import stash.StashedFlow;

import at.mobility.imobility.notifications.WegfinderMessagingService;

import repository.NotificationsRepo;

public abstract class MessagingServiceFieldInjector {
    /**
     * Sets notificationsRepo on the given service.
     */
    public static void injectFirstDependency(WegfinderMessagingService wegfinderMessagingService, NotificationsRepo firstDependency) {
        wegfinderMessagingService.notificationsRepo = firstDependency;
    }

    /**
     * Sets stashManager on the given service.
     */
    public static void injectSecondDependency(WegfinderMessagingService wegfinderMessagingService, StashedFlow stashedFlow) {
        wegfinderMessagingService.stashManager = stashedFlow;
    }
}
