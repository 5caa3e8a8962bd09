/*
 * Kotlin one-argument function over a FetchingRepository: each call passes its argument to
 * CallbackArguments.accept, then returns FetchingRepository.handleSyncRequest for that repository
 * with a null second argument.
 */
package app.cache;

import callbacks.CallbackArguments;

import kotlin.jvm.functions.Function1;

public final class ResetCallback implements Function1<Object, Object> {
    public final FetchingRepository store;

    public ResetCallback(FetchingRepository store) {
        this.store = store;
    }

    @Override
    public final Object invoke(Object value) {
        FetchingRepository repository = this.store;
        CallbackArguments.accept(value);
        return FetchingRepository.handleSyncRequest(repository, null);
    }
}
