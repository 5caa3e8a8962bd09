package app.rating;

import androidx.fragment.app.Fragment;

import og.t_2;

public interface RatingFlowHost {

    void attachTo(Fragment fragment);

    t_2 npsFlow();

    /**
     * completeOnStart is passed through to the underlying flow unchanged.
     */
    t_2 ratingFlow(boolean completeOnStart);

    t_2 ratingFlowFallback();

    t_2 ratingFlowStart();

    t_2 ratingFlowSuccess();

    t_2 ratingFlowCancel();
}
