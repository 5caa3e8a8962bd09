/*
 * Static helper that passes the context to ServiceModule.provideLocalStore and throws if it
 * returns null.
 */
package app.settings.di;

import android.content.Context;

import app.country.CountryProvider;

import factory.Factory;

import factory.Preconditions;

public abstract class ProvideLocalStoreFactory implements Factory {

    public static CountryProvider provide(ServiceModule instance, Context context) {
        return (CountryProvider) Preconditions.checkNotNull(instance.provideLocalStore(context));
    }
}
