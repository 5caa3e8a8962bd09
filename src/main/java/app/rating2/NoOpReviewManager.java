/*
 * ReviewManager whose two methods each return a task that has already failed with an
 * IllegalArgumentException, so callers' failure handling runs and no review dialog appears.
 */
package app.rating2;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Review manager used when in-app reviews are disabled; every request fails.
 */
public final class NoOpReviewManager implements ReviewManager {
    @Override
    public Task requestReviewFlow() {
        Task task = Tasks.forException(new IllegalArgumentException());
        return task;
    }

    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final NoOpReviewManager INSTANCE = new NoOpReviewManager();

    @Override
    public Task launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Task task = Tasks.forException(new IllegalArgumentException());
        return task;
    }
}
