/*
 * Renders the primary add-card button of the intro sheet's footer. IntroContentLambda creates it
 * with a tracker, an event sink and the intro step. The footer calls it through invoke, which
 * unboxes the arguments for renderFooter. A click records an analytics event and then sends the
 * step's card-editor step through the event sink. The click handler is kept in the composition, so
 * recompositions reuse it while those three inputs stay the same.
 */
package createCreditCard;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.ColumnScope;

import app.device.EventSink;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.flow5.FlowHelpers;

import app.payment2.CreateDebitCardIntro;

import app.resources2.StringResourceIds;

import app.steps.AnalyticsTracker;

import app.ticketing.Text;

import app.ticketing.TextViewKt;

import app.ui.compose.ActionButtonKt;

/* Primary "Add card" CTA at the bottom of the bottom sheet, supplied to
 * BottomSheetFooter. Tracks the add-card analytics event and sends the
 * card editor step. */
public final class AddCardFooterLambda implements Function3 {
    /**
     * Captured at construction and read both when deciding whether the remembered click handler is
     * stale and when the click runs.
     */
    public final AnalyticsTracker tracker;
    public final EventSink eventSink;
    public final CreateDebitCardIntro step;

    public AddCardFooterLambda(AnalyticsTracker tracker, EventSink eventSink, CreateDebitCardIntro step) {
        this.tracker = tracker;
        this.eventSink = eventSink;
        this.step = step;
    }

    /**
     * Runs on click: the event is tracked before the editor step is sent, so the analytics record
     * exists even if sending moves the user away.
     */
    public static final Unit addCard(AnalyticsTracker $tracker, EventSink $eventSink, CreateDebitCardIntro $step) {
        AnalyticsTracker.TrackingDefaults.trackEvent($tracker, "bankomat_payment.add_card", null, 2, null);
        FlowHelpers.sendSteps($eventSink, $step.getCreateCCEditorStep());
        return Unit.INSTANCE;
    }

    public final void renderFooter(ColumnScope bottomSheet, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(bottomSheet, "$this$BottomSheetFooter");
        // The masked flag check skips the whole footer when the caller reports nothing changed and
        // the composer allows skipping.
        if (($changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing calls run only while a composition trace is being recorded and never change
            // what is drawn.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1976298825, $changed, -1, "at.mobility.payment.screens.paymentOptions.createNew.CreateDebitCardIntroScreen.<anonymous>.<anonymous>.<anonymous> (CreateDebitCardIntroScreen.kt:57)");
            }

            Text title = TextViewKt.resourceText(StringResourceIds.action_add);
            // The replaceable group keeps the remembered handler in a stable slot; it is rebuilt
            // only when tracker or eventSink is a different instance, step compares as changed, or
            // nothing has been stored yet.
            composer.startReplaceableGroup(1083698923);
            boolean invalid$iv = composer.changedInstance(tracker) | composer.changedInstance(eventSink) | composer.changed(step);
            Object it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0) () -> AddCardFooterLambda.addCard(tracker, eventSink, step);
                composer.updateRememberedValue(it$iv);
            }
            Function0 it = (Function0) it$iv;
            composer.endReplaceableGroup();
            // The remembered handler, not a fresh lambda, goes to the button, so an unchanged
            // footer does not give the button a new onClick on every recomposition.
            ActionButtonKt.PrimaryButton(title, null, null, false, null, it, composer, 0, 0x1e);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object bottomSheet, Object composer, Object $changed) {
        // Unboxes the generic arguments; a non-Number flags argument would fail with
        // ClassCastException.
        renderFooter((ColumnScope) bottomSheet, (Composer) composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
