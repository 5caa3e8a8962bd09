/*
 * Static factory that forwards the context and flow settings to ReviewModule.provideReviewManager
 * and throws via checkNotNullFromProvides if it yields null.
 */
package app.rating2;

import android.content.Context;

import app.flow2.FlowSettings;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReviewManagerProvider implements Factory {
    public static ReviewManager provideReviewManager(ReviewModule reviewModule, Context context, FlowSettings flowSettings) {
        return (ReviewManager)Preconditions.checkNotNullFromProvides(reviewModule.provideReviewManager(context, flowSettings));
    }
}
