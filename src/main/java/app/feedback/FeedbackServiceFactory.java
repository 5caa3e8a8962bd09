package app.feedback;

import Ci.Retrofit;

import gh.Intrinsics;

public final class FeedbackServiceFactory {

    /**
     * Builds the Retrofit implementation of FeedbackService. The create(...) result is checked for
     * non-null before the cast.
     */
    public final FeedbackService provideFeedbackService(Retrofit retrofit) {
        Intrinsics.f(retrofit, "retrofit");
        Object service = retrofit.create(FeedbackService.class);
        Intrinsics.e(service, "create(...)");
        return (FeedbackService) service;
    }
}
