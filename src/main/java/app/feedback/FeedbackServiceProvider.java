package app.feedback;

import Ci.Retrofit;

import kg.Factory;
import kg.Preconditions;

public abstract class FeedbackServiceProvider implements Factory {

    /**
     * Static factory used for injection. Preconditions.c guards the provided service before it is
     * returned.
     */
    public static FeedbackService create(FeedbackServiceFactory feedbackServiceFactory, Retrofit retrofit) {
        return (FeedbackService) Preconditions.c(feedbackServiceFactory.provideFeedbackService(retrofit));
    }
}
