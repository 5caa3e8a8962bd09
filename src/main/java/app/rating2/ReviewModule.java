/*
 * Dagger module for in-app rating. It opens a JSON-backed data store file, picks the review
 * manager from the flow settings, and picks one of two prompt classes from a preference, giving
 * either one the same store and manager.
 */
package app.rating2;

import app.cache.DataStoreCache;

import app.flow2.FlowSettings;

import app.rating.RatingFlowHost;

import app.prefs.AppPreferences;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

import rating.prompt.NpsReviewPrompt;
import rating.prompt.ReviewPrompt;
import rating.prompt.ReviewStateJsonStore;

@Module
public final class ReviewModule {

	@Provides
	public final DataStoreCache provideRatingStore(Context context, ReviewStateJsonStore serializer) {
		return serializer.createDataStore(context, "rating_data.json");
	}

	@Provides
	public final RatingFlowHost provideRatingPolicy(DataStoreCache store,
						 AppPreferences keyValueDao, ReviewManager reviewManager) {

		// The preference is read and unboxed once per provision, so a null value would throw
		// NullPointerException.
		Boolean useNextGeneration = (Boolean) keyValueDao.getMockRatingManager().get();

		return useNextGeneration ? new NpsReviewPrompt(store, reviewManager) : new ReviewPrompt(store, reviewManager);
	}

	@Provides
	public final ReviewManager provideReviewManager(Context context, FlowSettings buildConfig) {
		// Only a sandboxed flow gets the Play review manager; every other case gets the manager
		// whose requests always fail.
		if (!buildConfig.isSandboxed()) {
			return NoOpReviewManager.INSTANCE;
		}

		ReviewManager reviewManager = ReviewManagerFactory.create(context);
		Intrinsics.checkNotNull(reviewManager);

		return reviewManager;
	}
}
