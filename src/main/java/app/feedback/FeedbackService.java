/*
 * Retrofit interface that POSTs a Feedback as the request body to v1/feedback and, as a suspending
 * call, returns the Response carrying GenericUiData.
 */
package app.feedback;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import error.ui.GenericUiData;

public interface FeedbackService {
    @POST("v1/feedback")
    Object submitFeedback(@Body Feedback feedback, Continuation<? super Response<GenericUiData>> continuation);
}
