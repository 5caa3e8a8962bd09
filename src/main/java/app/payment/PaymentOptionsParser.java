package app.payment;

import payment.StopAlert;

import app.ticketing.JsonUtil;

import app.cache.SerializedDataStoreFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsParser extends SerializedDataStoreFactory {
    /**
     * The StopAlert serializer is wrapped once per parser instance and handed out by
     * getSerializer.
     */
    public final Mh.b_2 serializer2 = Nh.a_2.h(StopAlert.Companion.serializer());

    public PaymentOptionsParser(JsonUtil searchSource) {
        // The source is passed to the superclass together with false, 2 and null.
        super(searchSource, false, 2, null);
        Intrinsics.f(searchSource, "json");
    }

    @Override // app.cache.SerializedDataStoreFactory
    public Mh.b_2 getSerializer() {
        return this.serializer2;
    }
}
