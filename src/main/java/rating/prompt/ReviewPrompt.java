/*
 * Decides which rating prompt to show and records each step of the rating flow in a RatingData
 * kept by a DataStoreCache. ratingFlow reads the first stored value and picks NONE, NPS or RATING
 * from cooldown timestamps, two flags and app-open history. Each of npsFlow and the ratingFlow*
 * update methods applies one copy update through awaitAndMap and emits Unit once it is stored.
 * attachTo asks the ReviewManager for a ReviewInfo and launches the in-app review on the
 * fragment's activity. ratingFlowStart is the only method here that adds app-open timestamps,
 * which isEligibleForPrompt later inspects.
 */
package rating.prompt;

import android.text.format.DateUtils;

import androidx.fragment.app.Fragment;

import app.cache.DataStoreCache;
import app.rating.RatingData;
import app.rating.RatingFlowHost;
import app.rating.RatingRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import androidx.fragment.app.FragmentActivity;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ReviewPrompt implements RatingFlowHost {
    public final DataStoreCache store;
    public final ReviewManager reviewManager;

    public ReviewPrompt(DataStoreCache store, ReviewManager reviewManager) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(reviewManager, "reviewManager");
        this.store = store;
        this.reviewManager = reviewManager;
    }

    /**
     * Failure listener for launchReviewFlow; the exception is only logged through Timber.
     */
    public static final void logError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        timber.log.Timber.Forest.e(exception);
    }

    /**
     * If the fragment has no activity when the ReviewInfo arrives, the review is not launched and
     * nothing is reported; only launch failures are observed.
     */
    public static final Unit requestReviewFlow(Fragment fragment, ReviewPrompt reviewPrompt, ReviewInfo info) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            Task task = reviewPrompt.reviewManager.launchReviewFlow(activity, info);
            task.addOnFailureListener(ReviewPrompt::logError);
        }
        return Unit.INSTANCE;
    }

    public static final void runSubscriber(Function1 p0, Object p1) {
        p0.invoke(p1);
    }

    /**
     * Asynchronous: the review is launched later from the success listener, and a failed
     * requestReviewFlow task has no listener here.
     */
    @Override
    public void attachTo(Fragment from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Task success = this.reviewManager.requestReviewFlow();
        Function1 setupFn = value -> requestReviewFlow(from, this, (ReviewInfo) value);
        success.addOnSuccessListener(result -> runSubscriber(setupFn, result));
    }

    /**
     * Appends the current time to the NPS-shown timestamps, which starts the 90-day cooldown
     * checked in determinePromptType.
     */
    @Override
    public Single npsFlow() {
        Single observable = this.store.awaitAndMap(value -> markRatingShown((RatingData) value));
        Function1 mapToCompletion = value -> noOpUpdate((RatingData) value);
        Single mapped = observable.map(result -> mapVoidUpdate(mapToCompletion, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Requires at least one app open in each of three week-long windows: older than 7 days, in
     * [now-14d, now-7d) and in [now-21d, now-14d). Example: opens 3, 10 and 16 days ago pass;
     * opens 3 and 10 days ago fail at the third check. Each bound reads the clock separately.
     */
    public final boolean isEligibleForPrompt(RatingData state) {
        long sevenDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7L);
        long fourteenDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(14L);
        long twentyOneDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(21L);
        boolean openedBeforeSevenDays = false;
        for (Object timestamp : (Iterable) state.getAppOpenedTimestamps()) {
            if (((Number) timestamp).longValue() < sevenDaysAgo) {
                openedBeforeSevenDays = true;
                break;
            }
        }
        if (!openedBeforeSevenDays) return false;
        boolean openedLast7To14Days = false;
        for (Object timestamp : (Iterable) state.getAppOpenedTimestamps()) {
            long value = ((Number) timestamp).longValue();
            if (fourteenDaysAgo <= value && value < sevenDaysAgo) {
                openedLast7To14Days = true;
                break;
            }
        }
        if (!openedLast7To14Days) return false;
        boolean openedLast14To21Days = false;
        for (Object timestamp : (Iterable) state.getAppOpenedTimestamps()) {
            long value = ((Number) timestamp).longValue();
            if (twentyOneDaysAgo <= value && value < fourteenDaysAgo) {
                openedLast14To21Days = true;
                break;
            }
        }
        return openedLast14To21Days;
    }

    /**
     * firstOrError takes only the current stored value and fails the Single if the data stream
     * completes empty.
     */
    @Override
    public Single ratingFlow(boolean showRatingOnlyOnSuccess) {
        Single observable = this.store.getData().firstOrError();
        Function1 mapper = value -> determinePromptType(showRatingOnlyOnSuccess, this, (RatingData) value);
        Single result = observable.map(result2 -> mapPromptType(mapper, result2));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Sets the fifth RatingData field, a flag, to true and leaves the rest unchanged.
     */
    @Override
    public Single ratingFlowSuccess() {
        Single observable = this.store.awaitAndMap(value -> markReviewedFlag((RatingData) value));
        Function1 mapToCompletion = value -> noOpCompletion((RatingData) value);
        Single mapped = observable.map(result -> mapVoidCompletion(mapToCompletion, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Sets the fourth RatingData field, a flag, to true and leaves the rest unchanged.
     */
    @Override
    public Single ratingFlowCancel() {
        Single observable = this.store.awaitAndMap(value -> markCompleted((RatingData) value));
        Function1 mapToState = value -> noOpCancel((RatingData) value);
        Single mapped = observable.map(result -> mapVoidState(mapToState, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Appends the current time to the in-app rating request timestamps, which also starts the
     * 90-day cooldown.
     */
    @Override
    public Single ratingFlowFallback() {
        Single observable = this.store.awaitAndMap(value -> markLastShown((RatingData) value));
        Function1 mapFlow = value -> noOpFlow((RatingData) value);
        Single mapped = observable.map(result -> mapVoidFlow(mapFlow, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Prunes old app opens and records today's open, feeding the windows checked by
     * isEligibleForPrompt.
     */
    @Override
    public Single ratingFlowStart() {
        Single observable = this.store.awaitAndMap(value -> pruneOldTimestamps((RatingData) value));
        Function1 mapResult = value -> noOpStateAction((RatingData) value);
        Single mapped = observable.map(result -> mapVoidResult(mapResult, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Picks the prompt to show. Nothing is shown if either the NPS prompt or the in-app rating
     * was requested within the last 90 days.
     */
    public static final RatingRequest determinePromptType(boolean showRatingOnlyOnSuccess, ReviewPrompt reviewPrompt, RatingData state) {
        Intrinsics.checkNotNullParameter(state, "it");
        // The latest entry of each timestamp collection is read; an empty collection means the
        // prompt was never requested.
        Number lastNps = (Number) CollectionsKt.lastOrNull((Iterable) state.getNpsShownTimestamps());
        Number lastRating = (Number) CollectionsKt.lastOrNull((Iterable) state.getRequestedInAppRatingTimestamps());
        // toDays truncates, so a prompt 90 days and 23 hours ago still counts as 90 and blocks; it
        // unblocks at 91 whole days.
        if ((lastNps != null && TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastNps.longValue()) <= 90)
                || (lastRating != null && TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastRating.longValue()) <= 90)) {
            return RatingRequest.NONE;
        }
        // With the flag set and success already seen, the rating is chosen directly, without the
        // NPS or eligibility checks.
        if (showRatingOnlyOnSuccess && state.getHasSeenFlowSuccess()) {
            return RatingRequest.RATING;
        }
        // Reached in practice only with the flag off: NPS until it has been given, then RATING
        // once app-open history qualifies, else NONE.
        if (!showRatingOnlyOnSuccess || state.getHasSeenFlowSuccess()) {
            return !state.getHasGivenNpsRating() ? RatingRequest.NPS : reviewPrompt.isEligibleForPrompt(state) ? RatingRequest.RATING : RatingRequest.NONE;
        }
        // Flag on but success not yet seen: the NPS prompt is shown.
        return RatingRequest.NPS;
    }

    /**
     * Like the mapVoid* helpers below, applies the stored lambda to the element and casts the
     * result.
     */
    public static final RatingRequest mapPromptType(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (RatingRequest) p0.invoke(p1);
    }

    /**
     * Drops app-open timestamps older than 21 days and records the current time
     * if none of the stored opens happened today.
     */
    public static final RatingData pruneOldTimestamps(RatingData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Collection recentTimestamps = new ArrayList<>();
        for (Object timestamp : (Iterable) it.getAppOpenedTimestamps()) {
            if (((Number) timestamp).longValue() > System.currentTimeMillis() - TimeUnit.DAYS.toMillis(21L)) {
                recentTimestamps.add(timestamp);
            }
        }
        // Converting to a set drops duplicate timestamps.
        Set filteredTimestamps = CollectionsKt.toSet(recentTimestamps);
        // Today's opens are always within the 21-day window, so scanning the unfiltered set gives
        // the same answer as the filtered one.
        for (Object value : (Iterable) it.getAppOpenedTimestamps()) {
            if (DateUtils.isToday(((Number) value).longValue())) {
                return RatingData.copy$default(it, filteredTimestamps, null, null, false, false, 30, null);
            }
        }
        // Mask 30 keeps all other fields and replaces only the app-open set. Example: opens 25 and
        // 2 days ago, none today, become {2 days ago, now}.
        return RatingData.copy$default(it, SetsKt.plus(filteredTimestamps, System.currentTimeMillis()), null, null, false, false, 30, null);
    }

    /**
     * Each noOp and mapVoid pair discards the updated RatingData, so the update Singles emit Unit.
     */
    public static final Unit noOpStateAction(RatingData p0) {
        Intrinsics.checkNotNullParameter(p0, "it");
        return Unit.INSTANCE;
    }

    public static final Unit mapVoidResult(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (Unit) p0.invoke(p1);
    }

    public static final RatingData markReviewedFlag(RatingData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 15 keeps the first four fields and takes the fifth, true.
        return RatingData.copy$default(it, null, null, null, false, true, 15, null);
    }

    public static final Unit noOpCompletion(RatingData p0) {
        Intrinsics.checkNotNullParameter(p0, "it");
        return Unit.INSTANCE;
    }

    public static final Unit mapVoidCompletion(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (Unit) p0.invoke(p1);
    }

    public static final RatingData markLastShown(RatingData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 27 keeps all fields but the third, which gets the extended set.
        return RatingData.copy$default(
            it,
            null,
            null,
            SetsKt.plus(it.getRequestedInAppRatingTimestamps(), System.currentTimeMillis()),
            false,
            false,
            27,
            null);
    }

    public static final Unit noOpFlow(RatingData p0) {
        Intrinsics.checkNotNullParameter(p0, "it");
        return Unit.INSTANCE;
    }

    public static final Unit mapVoidFlow(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (Unit) p0.invoke(p1);
    }

    public static final RatingData markCompleted(RatingData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 23 keeps all fields but the fourth, which becomes true.
        return RatingData.copy$default(it, null, null, null, true, false, 23, null);
    }

    public static final Unit noOpCancel(RatingData p0) {
        Intrinsics.checkNotNullParameter(p0, "it");
        return Unit.INSTANCE;
    }

    public static final Unit mapVoidState(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (Unit) p0.invoke(p1);
    }

    public static final RatingData markRatingShown(RatingData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 29 keeps all fields but the second, which gets the extended set.
        return RatingData.copy$default(
            it,
            null,
            SetsKt.plus(it.getNpsShownTimestamps(), System.currentTimeMillis()),
            null,
            false,
            false,
            29,
            null);
    }

    public static final Unit noOpUpdate(RatingData p0) {
        Intrinsics.checkNotNullParameter(p0, "it");
        return Unit.INSTANCE;
    }

    public static final Unit mapVoidUpdate(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (Unit) p0.invoke(p1);
    }
}
