/*
 * Dagger provider helper: it asks FeedbackServiceFactory for the service and rejects a null result
 * through Preconditions before handing it to the graph.
 */
package app.feedback;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FeedbackServiceProvider implements Factory {

    public static FeedbackService create(FeedbackServiceFactory feedbackServiceFactory, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(feedbackServiceFactory.provideFeedbackService(retrofit));
    }
}
