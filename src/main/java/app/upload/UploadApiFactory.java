/*
 * Builds the UploadApi implementation from a given Retrofit instance and fails at once on a null
 * Retrofit or a null created proxy.
 */
package app.upload;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class UploadApiFactory {

    public final UploadApi createApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(UploadApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (UploadApi) create;
    }
}
