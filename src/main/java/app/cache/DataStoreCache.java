/*
 * Typed wrapper over an RxJava DataStore. getData streams the stored value. Both update methods
 * pass the current value through a transform and write its result back.
 */
package app.cache;

import androidx.datastore.rxjava2.RxDataStore;
import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.rx2.RxAwaitKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataStoreCache<T> {
    private final RxDataStore dataStore;

    @NotNull
    public final Flowable<T> getData() {
        return this.dataStore.data();
    }

    @NotNull
    public final Object mapFirst(@NotNull final Function1<? super T, ? extends T> transform, @NotNull Continuation<? super T> continuation) {

        // The cast to T is unchecked. The transform's result becomes the new stored value, and
        // await suspends until the update Single finishes and then yields that value.
        final Single single = this.dataStore.updateDataAsync(it -> Single.just(transform.invoke((T) it)));
        return RxAwaitKt.await(single, continuation);
    }

    @NotNull
    public final Single awaitAndMap(@NotNull final Function1<Object, Object> transform) {
        // Unlike mapFirst, this hands back the update Single itself instead of suspending on it,
        // and the transform is untyped.
        return this.dataStore.updateDataAsync(it -> Single.just(transform.invoke(it)));
    }

    public DataStoreCache(@NotNull RxDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
