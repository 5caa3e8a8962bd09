/*
 * Chains a RatingFlowHost's Singles into one rating pipeline. The result of ratingFlow is delayed
 * on the Android main-thread scheduler, requestRating maps it to the host flow that matches the
 * RatingRequest, and the caller's reviewFlowTrigger receives the request on success. The small
 * static helpers are the lambda bodies of that chain: flatMapRequest and mapRequest adapt a
 * Function1 to the Rx operators, keepRequest turns a flow's Unit back into the request, and
 * triggerReview and acceptReview call the trigger. The Defaults and $default entry points fill in
 * an omitted completeOnStart.
 */
package app.rating;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public abstract class RatingFlows {

    public static Single checkRatingWithDelayDefaults(RatingFlowHost host, boolean completeOnStart, long delay, Function1 reviewFlowTrigger, int bitIgnoreIndexField, Object changedDefaultMask) {
        // Only bit 1 is read. When it is set, completeOnStart was omitted and becomes false; delay
        // and reviewFlowTrigger are always used as passed.
        if ((bitIgnoreIndexField & 1) != 0) {
            completeOnStart = false;
        }
        return checkRatingWithDelay(host, completeOnStart, delay, reviewFlowTrigger);
    }

    public static final Single checkRatingWithDelay(final RatingFlowHost host, boolean completeOnStart, long delay, Function1 reviewFlowTrigger) {
        Intrinsics.checkNotNullParameter(host, "$this$checkRatingWithDelay");
        Intrinsics.checkNotNullParameter(reviewFlowTrigger, "reviewFlowTrigger");

        // waits, runs the flow for the requested rating kind, then hands the request to the trigger
        Single delayedFlow = host.ratingFlow(completeOnStart).delay(RatingDelay.inWholeMilliseconds(delay), TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Function1 requestFlow = request -> requestRating(host, (RatingRequest) request);
        Single requestedFlow = delayedFlow.flatMap(value -> flatMapRequest(requestFlow, value));
        Function1 trigger = request -> triggerReview(reviewFlowTrigger, (RatingRequest) request);
        Single triggeredFlow = requestedFlow.doOnSuccess(value -> acceptReview(trigger, value));
        Intrinsics.checkNotNullExpressionValue(triggeredFlow, "doOnSuccess(...)");
        return triggeredFlow;
    }

    public static final Unit triggerReview(Function1 $reviewFlowTrigger, RatingRequest ratingRequest) {
        // Throws a null-pointer exception if the chain ever delivers a null request.
        Intrinsics.checkNotNull(ratingRequest);
        $reviewFlowTrigger.invoke(ratingRequest);
        return Unit.INSTANCE;
    }

    public static final void acceptReview(Function1 trigger, Object value) {
        trigger.invoke(value);
    }

    public static final SingleSource requestRating(RatingFlowHost host, final RatingRequest ratingRequest) {
        Intrinsics.checkNotNullParameter(ratingRequest, "ratingRequest");

        // NONE runs no host flow: Single.just(Unit) succeeds at once, so the trigger still
        // receives NONE right after the delay.
        Single flow = switch (ratingRequest) {
            case NPS -> host.npsFlow();
            case RATING -> host.ratingFlowSuccess();
            default -> Single.just(Unit.INSTANCE);
        };
        // Host flows emit Unit; mapping it back to the captured request tells the trigger which
        // kind ran.
        Function1 keep = unit -> keepRequest(ratingRequest, (Unit) unit);
        return flow.map(value -> mapRequest(keep, value));
    }

    public static final RatingRequest keepRequest(RatingRequest ratingRequest, Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ratingRequest;
    }

    public static final RatingRequest mapRequest(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (RatingRequest) mapper.invoke(p0);
    }

    public static final SingleSource flatMapRequest(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) mapper.invoke(p0);
    }

    /** {@link #checkRatingWithDelayDefaults} under the name the route results call it by. */
    public static Single observeRequests$default(RatingFlowHost host, boolean completeOnStart, long delay, Function1 reviewFlowTrigger, int mask, Object marker) {
        return checkRatingWithDelayDefaults(host, completeOnStart, delay, reviewFlowTrigger, mask, marker);
    }
}
