package app.discounts2;

import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

import app.device.util.MainThreadRxKt;

import discount.remote.DiscountApi;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Fetches discounts from the network API; it can only be read from, never written to.
 */
public final class RemoteDiscountSource implements DiscountSource {
    public final DiscountApi lovelyService;

    public RemoteDiscountSource(DiscountApi lovelyService) {
        this.lovelyService = lovelyService;
    }

    @Override
    public Observable observeDiscounts() {
        // Schedules the request on one scheduler and delivers results on another.
        Observable scheduled = this.lovelyService.getDiscounts().b1(Schedulers.io()).y0(Schedulers.computation());
        Function1 extract = response -> getExtractDiscounts((Response) response);
        Observable mapped = scheduled.s0(o -> mapResponse(extract, o));
        Function1 fallback = error -> emptyOnError((Throwable) error);
        // A network or parsing failure becomes an empty completion, so merged consumers never see
        // an error.
        Observable resumed = mapped.B0(o -> resumeWith(fallback, o));
        return resumed;
    }

    @Override
    public void storeDiscounts(List discountGroups) {
        // Only logs; stored data is kept by the local source instead.
        Fi.a_2.a.c("Should not be called");
    }

    public static final List getExtractDiscounts(Response response) {
        return (List) MainThreadRxKt.responseBody(response);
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
