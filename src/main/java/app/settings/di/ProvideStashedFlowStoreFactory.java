/*
 * Static helper that forwards the context and serializer to ServiceModule.provideStashedFlowStore
 * and throws if the resulting FileStore is null.
 */
package app.settings.di;

import storage.FileStore;

import android.content.Context;

import serialization.Serialization;

import factory.Factory;

import factory.Preconditions;

public abstract class ProvideStashedFlowStoreFactory implements Factory {

    public static FileStore provide(ServiceModule instance, Context context, Serialization.Serializer serializer) {
        return (FileStore) Preconditions.checkNotNull(instance.provideStashedFlowStore(context, serializer));
    }
}
