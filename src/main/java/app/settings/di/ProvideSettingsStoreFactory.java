/*
 * Static helper that passes the context to ServiceModule.provideSettingsStore and throws if it
 * returns null.
 */
package app.settings.di;

import android.content.Context;

import app.listener.SelectionListener;

import factory.Factory;

import factory.Preconditions;

public abstract class ProvideSettingsStoreFactory implements Factory {

    public static SelectionListener provide(ServiceModule instance, Context context) {
        return (SelectionListener) Preconditions.checkNotNull(instance.provideSettingsStore(context));
    }
}
