/*
 * Fetches discount groups from the remote API in one request and takes the list from the response
 * body. It only reads: store requests are logged as errors and dropped.
 */
package app.discounts2;

import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

import app.device.util.MainThreadRxKt;

import discount.remote.DiscountApi;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class RemoteDiscountSource implements DiscountSource {
    public final DiscountApi lovelyService;

    public RemoteDiscountSource(DiscountApi lovelyService) {
        this.lovelyService = lovelyService;
    }

    @Override
    public Observable observeDiscounts() {
        // The request runs on the IO scheduler, and its result is delivered on the computation
        // scheduler.
        Observable scheduled = this.lovelyService.getDiscounts().subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
        Function1 extract = response -> getExtractDiscounts((Response) response);
        // Each response becomes its body cast to a List. An exception thrown here also reaches the
        // error handler below.
        Observable mapped = scheduled.map(o -> mapResponse(extract, o));
        Function1 fallback = error -> emptyOnError((Throwable) error);
        Observable resumed = mapped.onErrorResumeNext((io.reactivex.functions.Function) o -> resumeWith(fallback, o));
        return resumed;
    }

    @Override
    public void storeDiscounts(List discountGroups) {
        // Nothing is persisted here. CombinedDiscountSource sends its writes to the local source
        // only.
        timber.log.Timber.Forest.e("Should not be called");
    }

    public static final List getExtractDiscounts(Response response) {
        return (List) MainThreadRxKt.requireBody(response);
    }

    public static final List mapResponse(Function1 mapper, Object response) {
        return (List) mapper.invoke(response);
    }

    // Any failure completes the stream without emitting.
    public static final ObservableSource emptyOnError(Throwable error) {
        return Observable.empty();
    }

    public static final ObservableSource resumeWith(Function1 fallback, Object error) {
        return (ObservableSource) fallback.invoke(error);
    }
}
