/*
 * Builds the DiscountApi implementation from a supplied Retrofit instance, with Kotlin null checks
 * on both the Retrofit argument and the created service.
 */
package discount.remote;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class DiscountApiFactory {
    public final DiscountApi createDiscountApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(DiscountApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (DiscountApi) create;
    }
}
