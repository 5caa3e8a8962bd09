/*
 * Static factory that hands the rating store, preferences and review manager to
 * ReviewModule.provideRatingPolicy, and throws via checkNotNullFromProvides if the chosen prompt
 * is null.
 */
package app.rating2;

import app.cache.DataStoreCache;

import app.rating.RatingFlowHost;

import app.prefs.AppPreferences;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RatingPolicyProvider implements Factory {
    public static RatingFlowHost provideRatingPolicy(ReviewModule reviewModule, DataStoreCache store, AppPreferences keyValueDao, ReviewManager reviewManager) {
        return (RatingFlowHost)Preconditions.checkNotNullFromProvides(reviewModule.provideRatingPolicy(store, keyValueDao, reviewManager));
    }
}
