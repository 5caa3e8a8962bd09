/*
 * Builds settings-layer services: a locale-based country provider, a system clock, a file store, a
 * settings store and the ticketing flow service. Each method null-checks its arguments. The
 * Provide*Factory helpers call these methods and throw on a null result.
 */
package app.settings.di;

import http.Retrofit;

import time.Clock;

import service.TicketingFlowService;

import serialization.Serialization;

import storage.FileStore;

import android.content.Context;

import app.country.CountryProvider;

import app.country.LocaleCountryProvider;

import app.prefs.AppPreferences;

import app.ticketing2.SettingsStore;

import app.ticketing2.SystemClock;

import intrinsics.Intrinsics;

import app.listener.SelectionListener;

import inject.Provider;

public final class ServiceModule {

    public final CountryProvider provideLocalStore(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        return new LocaleCountryProvider(appContext);
    }

    public final Clock provideClock() {
        return new SystemClock();
    }

    public final FileStore provideStashedFlowStore(Context context, Serialization.Serializer serializer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // The serializer creates the store under the file name "stashed_flows.json" for the given
        // context.
        return serializer.create(context, "stashed_flows.json");
    }

    public final SelectionListener provideSettingsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new SettingsStore(context);
    }

    /**
     * The mock preference is read on every call. When it is true, the provider's instance is
     * returned and retrofit is never used. Otherwise retrofit.create builds the
     * TicketingFlowService implementation. Either way, Intrinsics.checkNotNull throws if the
     * chosen source yields null.
     */
    public final TicketingFlowService provideTicketingFlowService(Retrofit retrofit, Provider mockTicketingFlowService, AppPreferences keyValueDao) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(mockTicketingFlowService, "mockTicketingFlowService");
        Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
        TicketingFlowService service;
        if ((Boolean) keyValueDao.getMockTicketingFlow().get()) {
            Object mockService = mockTicketingFlowService.get();
            Intrinsics.checkNotNull(mockService);
            service = (TicketingFlowService) mockService;
        } else {
            Object created = retrofit.create(TicketingFlowService.class);
            Intrinsics.checkNotNull(created);
            service = (TicketingFlowService) created;
        }
        return service;
    }
}
