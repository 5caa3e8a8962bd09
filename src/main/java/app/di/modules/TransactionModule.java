/*
 * Static provider that builds a SchemaBuilder by calling CoreModule's logging-service method and
 * makes Preconditions reject a null result.
 */
package app.di.modules;

import android.content.Context;

import at.mobility.logging.data.LogDatabase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.flow2.FlowSettings;

import app.logging2.SchemaBuilder;

import app.prefs.AppPreferences;

import app.ticketing.JsonUtil;

import app.tracking.AbTests;

/* Factory for the logging service binding of CoreModule. */
public abstract class TransactionModule implements Factory {

    public static SchemaBuilder provideTransactionStore(CoreModule coreModule, Context context, AbTests tracker, AppPreferences appPreferences, JsonUtil searchSource, FlowSettings flowSettings, LogDatabase database) {
        // The six dependencies are forwarded unchanged and in the same order, so adding or
        // reordering parameters in CoreModule needs the same change here.
        return Preconditions.checkNotNullFromProvides(coreModule.provideLoggingService(context, tracker, appPreferences, searchSource, flowSettings, database));
    }
}
