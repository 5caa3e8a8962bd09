package scheduling;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's RxJava schedulers under the name the discount search reads them by: the tree's RxJava 2 ones.
 */
public final class AppSchedulers {
    private AppSchedulers() {
    }

    public static Scheduler computation() {
        return Schedulers.computation();
    }
}
