/*
 * Retrofit endpoints declared as Kotlin suspend functions: finishReport posts with no body and
 * returns the raw response, and submitReport posts a Report and returns GenericUiData.
 */
package app.report;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import error.ui.GenericUiData;

public interface ReportApi {
    @POST("v1/report/finish")
    Object finishReport(Continuation<? super Response<Void>> continuation);

    @POST("v1/report")
    Object submitReport(@Body Report report, Continuation<? super GenericUiData> continuation);
}
