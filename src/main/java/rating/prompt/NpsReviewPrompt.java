package rating.prompt;

import app.cache.DataStoreCache;
import app.rating.RatingRequest;

import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

import og.t_2;

public final class NpsReviewPrompt extends ReviewPrompt {
    public NpsReviewPrompt(DataStoreCache store, ReviewManager reviewManager) {
        super(store, reviewManager);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(reviewManager, "reviewManager");
    }

    /**
     * Always asks for the NPS prompt; the flag and stored state are ignored.
     */
    @Override
    public t_2 ratingFlow(boolean showRatingOnlyOnSuccess) {
        t_2 just = t_2.A(RatingRequest.NPS);
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }
}
