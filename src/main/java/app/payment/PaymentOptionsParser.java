/*
 * Gives SerializedDataStoreFactory a serializer for a list of PaymentOption, so the stored payment
 * options are read and written as one list.
 */
package app.payment;

import payment.PaymentOption;

import app.ticketing.JsonUtil;

import app.cache.SerializedDataStoreFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsParser extends SerializedDataStoreFactory {
    /**
     * The list serializer is wrapped once per parser instance and handed out by
     * getSerializer.
     */
    public final kotlinx.serialization.KSerializer serializer2 = kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(PaymentOption.Companion.serializer());

    public PaymentOptionsParser(JsonUtil searchSource) {
        super(searchSource, false, 2, null);
        // The null check runs only after super has received the JsonUtil, because Java requires
        // the super call to come first.
        Intrinsics.checkNotNullParameter(searchSource, "json");
    }

    @Override // app.cache.SerializedDataStoreFactory
    public kotlinx.serialization.KSerializer getSerializer() {
        return this.serializer2;
    }
}
