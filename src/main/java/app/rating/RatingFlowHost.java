/*
 * Supplies the RxJava Singles that RatingFlows chains: ratingFlow yields the RatingRequest, and
 * npsFlow or ratingFlowSuccess then runs the chosen kind.
 */
package app.rating;

import androidx.fragment.app.Fragment;

import io.reactivex.Single;

public interface RatingFlowHost {

    void attachTo(Fragment fragment);

    Single npsFlow();

    Single ratingFlow(boolean completeOnStart);

    Single ratingFlowFallback();

    Single ratingFlowStart();

    Single ratingFlowSuccess();

    Single ratingFlowCancel();
}
