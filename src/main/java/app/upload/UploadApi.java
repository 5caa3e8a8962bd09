/*
 * Declares a Retrofit suspend call that posts one multipart part to v1/upload and returns the
 * response as a Reference2.
 */
package app.upload;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadApi {
    @Multipart
    @POST("v1/upload")
    Object upload(@Part MultipartBody.Part part, Continuation<? super Reference2> continuation);
}
