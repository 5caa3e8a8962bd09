package app.discounts2;

import Ci.w_2;

import Og.a_2;

import app.device.util.MainThreadRxKt;

import discount.remote.DiscountApi;

import java.util.List;

import kotlin.jvm.functions.Function1;

import og.m_2;
import og.p_2;

/**
 * Fetches discounts from the network API; it can only be read from, never written to.
 */
public final class RemoteDiscountSource implements DiscountSource {
    public final DiscountApi lovelyService;

    public RemoteDiscountSource(DiscountApi lovelyService) {
        this.lovelyService = lovelyService;
    }

    @Override
    public m_2 observeDiscounts() {
        // Schedules the request on one scheduler and delivers results on another.
        m_2 scheduled = this.lovelyService.getDiscounts().b1(a_2.c()).y0(a_2.a());
        Function1 extract = response -> getExtractDiscounts((w_2) response);
        m_2 mapped = scheduled.s0(o -> mapResponse(extract, o));
        Function1 fallback = error -> emptyOnError((Throwable) error);
        // A network or parsing failure becomes an empty completion, so merged consumers never see
        // an error.
        m_2 resumed = mapped.B0(o -> resumeWith(fallback, o));
        return resumed;
    }

    @Override
    public void storeDiscounts(List discountGroups) {
        // Only logs; stored data is kept by the local source instead.
        Fi.a_2.a.c("Should not be called");
    }

    public static final List getExtractDiscounts(w_2 response) {
        return (List) MainThreadRxKt.responseBody(response);
    }

    public static final List mapResponse(Function1 mapper, Object response) {
        return (List) mapper.invoke(response);
    }

    // Any failure completes the stream without emitting.
    public static final p_2 emptyOnError(Throwable error) {
        return m_2.T();
    }

    public static final p_2 resumeWith(Function1 fallback, Object error) {
        return (p_2) fallback.invoke(error);
    }
}
