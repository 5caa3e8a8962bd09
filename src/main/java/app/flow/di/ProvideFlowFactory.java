/*
 * Supplies a static Dagger provision method that delegates to
 * FlowComponentFactory.createFlowComponent with its eight arguments unchanged and in order, then
 * passes the result through checkNotNullFromProvides so a null result fails at the provision point
 * instead of being injected.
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

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class ProvideFlowFactory implements Factory {

    public static EventHandler provideFlow(final FlowComponentFactory componentFactory,
                                           final Context context,
                                           final SelectionListener flowManager,
                                           final AppPreferences keyValueDao,
                                           final UserSessionApi userDataSource,
                                           final DeeplinkHandler deeplinkHandler,
                                           final TicketsRepository ticketsRepository,
                                           final FlowProvider flowProvider,
                                           final RegistrationPrerequisite registrationPrerequisite) {
        // The factory's own parameter checks run first; componentFactory itself is not checked, so
        // a null factory throws a NullPointerException on this call before any argument is
        // examined.
        return Preconditions.checkNotNullFromProvides(componentFactory.createFlowComponent(
                context,
                flowManager,
                keyValueDao,
                userDataSource,
                deeplinkHandler,
                ticketsRepository,
                flowProvider,
                registrationPrerequisite
        ));
    }

}
