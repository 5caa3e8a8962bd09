package app.messaging;

import flows.StashedFlow;

import at.mobility.imobility.notifications.WegfinderMessagingService;

import dependencies.FirstDependency;

public abstract class MessagingServiceFieldInjector {
    /**
     * Writes the field directly, so it must run before the service uses it.
     */
    public static void injectFirstDependency(WegfinderMessagingService wegfinderMessagingService, FirstDependency firstDependency) {
        wegfinderMessagingService.firstDependency = firstDependency;
    }

    public static void injectSecondDependency(WegfinderMessagingService wegfinderMessagingService, StashedFlow stashedFlow) {
        wegfinderMessagingService.stashedFlow = stashedFlow;
    }
}
