/*
 * Builds the Retrofit-backed ReportApi implementation and rejects a null Retrofit or a null result
 * with a Kotlin null-check exception.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ReportApiFactory {
    public final ReportApi createApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(ReportApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (ReportApi) api;
    }
}
