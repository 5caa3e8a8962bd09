/*
 * Builds the FeedbackService implementation from the given Retrofit instance, throwing at once on
 * a null Retrofit or a null result from create.
 */
package app.feedback;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackServiceFactory {

    public final FeedbackService provideFeedbackService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(FeedbackService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (FeedbackService) service;
    }
}
