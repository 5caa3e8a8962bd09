/*
 * Static factory that passes the context and JSON serializer to ReviewModule.provideRatingStore
 * and returns its data store, throwing via checkNotNullFromProvides on null.
 */
package app.rating2;

import app.cache.DataStoreCache;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rating.prompt.ReviewStateJsonStore;

public abstract class RatingStoreProvider implements Factory {
    public static DataStoreCache provideRatingStore(ReviewModule reviewModule, Context context, ReviewStateJsonStore reviewStateJsonStore) {
        return (DataStoreCache)Preconditions.checkNotNullFromProvides(reviewModule.provideRatingStore(context, reviewStateJsonStore));
    }
}
