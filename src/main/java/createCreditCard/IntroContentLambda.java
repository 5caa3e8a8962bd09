/*
 * Footer lambda of the intro sheet, created by the intro screen with the tracker, event sink and
 * saved step it holds. On each composition it renders BottomSheetFooter and gives it a new
 * AddCardFooterLambda built from those same three values, so a click on the button reaches that
 * sink and step.
 */
package createCreditCard;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.device.EventSink;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.payment2.CreateDebitCardIntro;

import app.steps.AnalyticsTracker;

import app.ui.compose.BottomSheetFooterKt;

/* Footer slot of the bottom sheet, holding the add-card button. */
public final class IntroContentLambda implements Function2 {
    /**
     * Passed through unchanged to AddCardFooterLambda; nothing else reads them here.
     */
    public final AnalyticsTracker tracker;
    public final EventSink eventSink;
    public final CreateDebitCardIntro step;

    public IntroContentLambda(AnalyticsTracker tracker, EventSink eventSink, CreateDebitCardIntro step) {
        this.tracker = tracker;
        this.eventSink = eventSink;
        this.step = step;
    }

    public final void render(Composer composer, int n) {
        // Redraws unless the flags read 2 and the composer allows skipping, in which case the
        // existing footer content is kept.
        if ((n & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(491776807, n, -1, "at.mobility.payment.screens.paymentOptions.createNew.CreateDebitCardIntroScreen.<anonymous>.<anonymous> (CreateDebitCardIntroScreen.kt:56)");
            }
            // The footer's content lambda is wrapped with a fixed key and tracking enabled, so the
            // composer can keep its slot across recompositions even though the AddCardFooterLambda
            // object is new each time.
            BottomSheetFooterKt.BottomSheetFooter(null, Boolean.FALSE, false, null, ComposableLambdaKt.composableLambda(composer, -1976298825, true, new AddCardFooterLambda(tracker, eventSink, step)), composer, 0x6030, 13);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object n) {
        // Unboxes the generic arguments for render and returns Unit.
        render((Composer) composer, ((Number) n).intValue());
        return Unit.INSTANCE;
    }
}
