/*
 * Variant of ReviewPrompt whose rating flow always yields the NPS request, ignoring stored rating
 * data and the showRatingOnlyOnSuccess flag; every other step is inherited.
 */
package rating.prompt;

import app.cache.DataStoreCache;
import app.rating.RatingRequest;

import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class NpsReviewPrompt extends ReviewPrompt {
    public NpsReviewPrompt(DataStoreCache store, ReviewManager reviewManager) {
        super(store, reviewManager);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(reviewManager, "reviewManager");
    }

    /**
     * Emits at once without reading the store, so the 90-day cooldown in the base class is not
     * applied here.
     */
    @Override
    public Single ratingFlow(boolean showRatingOnlyOnSuccess) {
        Single just = Single.just(RatingRequest.NPS);
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }
}
