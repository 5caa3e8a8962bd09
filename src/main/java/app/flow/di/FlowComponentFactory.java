/*
 * Builds the ticketing flow's event handler: createFlowComponent checks every argument for null,
 * naming the parameter in the failure, then hands all eight dependencies in the same order to a
 * new TicketingFlowController, returned as an EventHandler.
 */
package app.flow.di;

import app.registration.RegistrationPrerequisite;

import action.EventHandler;

import app.deeplink.DeeplinkHandler;

import app.listener.SelectionListener;

import app.prefs.AppPreferences;

import app.session.UserSessionApi;

import app.tickets.repo.TicketsRepository;

import app.navigation.FlowProvider;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class FlowComponentFactory {
    public final EventHandler createFlowComponent(
            final Context context,
            final SelectionListener flowManager,
            final AppPreferences keyValueDao,
            final UserSessionApi userDataSource,
            final DeeplinkHandler deeplinkHandler,
            final TicketsRepository ticketsRepository,
            final FlowProvider flowProvider,
            final RegistrationPrerequisite registrationPrerequisite
    ) {
        // The checks run before construction, so a null dependency fails here with its parameter
        // name rather than somewhere inside the controller.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flowManager, "flowManager");
        Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
        Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
        Intrinsics.checkNotNullParameter(deeplinkHandler, "deeplinkHandler");
        Intrinsics.checkNotNullParameter(ticketsRepository, "ticketsRepository");
        Intrinsics.checkNotNullParameter(flowProvider, "flowProvider");
        Intrinsics.checkNotNullParameter(registrationPrerequisite, "registrationPrerequisite");
        // Each call builds a new controller; nothing is cached, so whether one instance is shared
        // depends on how the caller scopes it.
        return new TicketingFlowController(
                context,
                flowManager,
                keyValueDao,
                userDataSource,
                deeplinkHandler,
                ticketsRepository,
                flowProvider,
                registrationPrerequisite
        );
    }
}
