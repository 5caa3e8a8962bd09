/*
 * Static helper that forwards the Retrofit, the mock-service provider and preferences to
 * ServiceModule.provideTicketingFlowService, throwing if it returns null.
 */
package app.settings.di;

import http.Retrofit;

import service.TicketingFlowService;

import inject.Provider;

import app.prefs.AppPreferences;

import factory.Factory;

import factory.Preconditions;

public abstract class ProvideTicketingFlowServiceFactory implements Factory {

    public static TicketingFlowService provide(ServiceModule instance, Retrofit retrofit, Provider mockTicketingFlowService, AppPreferences keyValueDao) {
        return (TicketingFlowService) Preconditions.checkNotNull(instance.provideTicketingFlowService(retrofit, mockTicketingFlowService, keyValueDao));
    }
}
