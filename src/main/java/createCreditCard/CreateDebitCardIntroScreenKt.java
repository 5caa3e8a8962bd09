/*
 * Composes the debit-card intro bottom sheet for a CreateDebitCardIntro flow step. It keeps that
 * step in saveable state and provides tracking data to everything below it. SheetScaffold then
 * receives the cached title and body lambdas and a footer lambda, and the footer gets the tracker,
 * the dismiss-options event sink and the step. When the composer asks to restart the group, the
 * registered scope calls back through renderIntroScreen and recomposeIntroScreen into the same
 * entry point with the original arguments.
 */
package createCreditCard;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.CompositionLocalKt;

import androidx.compose.runtime.ProvidedValue;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import androidx.compose.ui.Modifier;

import app.device.EventSink;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.payment2.CreateDebitCardIntro;

import app.steps.AnalyticsTracker;

import app.steps.StepCompositionLocals;

import app.steps.TrackingHandlerKt;

import app.tracking.Screens;

import app.tracking.TrackingData;

import app.ui.compose.SheetScaffoldKt;

public abstract class CreateDebitCardIntroScreenKt {
    /**
     * Bridges the restart lambda's argument order to recomposeIntroScreen; the scope registered
     * below is its caller.
     */
    public static Unit renderIntroScreen(CreateDebitCardIntro flowStep, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        return recomposeIntroScreen(flowStep, modifier, changed, defaults, composer, flags);
    }

    /**
     * flowStep must be non-null; modifier may be left out by setting bit 2 in defaults, and it is
     * then replaced with Modifier.Companion.
     */
    public static final void createDebitCardIntroScreen(final CreateDebitCardIntro flowStep, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int $dirty;
        Intrinsics.checkNotNullParameter(flowStep, "flowStep");
        Composer $composer = composer.startRestartGroup(-7087104);
        // Each parameter has a slot in $dirty, with flowStep in the low bits and modifier in the
        // next pair. A slot is filled from composer.changed only when the caller has not already
        // reported it. For example, changed 0 and defaults 2 give flowStep 2 or 4 and modifier 48.
        if ((defaults & 1) != 0) {
            $dirty = changed | 6;
        } else {
            $dirty = changed;
            if (($dirty & 6) == 0) {
                $dirty |= $composer.changed(flowStep) ? 4 : 2;
            }
        }
        int $i$f$createDebitCardIntroScreen = defaults & 2;
        if ($i$f$createDebitCardIntroScreen != 0) {
            $dirty |= 48;
        } else if (($dirty & 0x30) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        // Work is skipped only when flowStep reads 2 (unchanged), modifier reads 16, force bit 1
        // is clear and the composer allows skipping; $dirty 18 with skipping on goes straight to
        // skipToGroupEnd.
        if (($dirty & 0x13) != 18 || !$composer.getSkipping()) {
            if ($i$f$createDebitCardIntroScreen != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-7087104, $dirty, -1, "at.mobility.payment.screens.paymentOptions.createNew.CreateDebitCardIntroScreen (CreateDebitCardIntroScreen.kt:28)");
            }
            // The event sink comes from the dismiss-options composition local, so the screen only
            // works under a parent that provides it.
            final EventSink eventSink = (EventSink) $composer.consume(StepCompositionLocals.getLocalDismissOptions());
            Object[] objArray = new Object[0];
            $composer.startReplaceableGroup(-1129300851);
            // The initializer is rebuilt only when flowStep's slot reads 4 (changed), but with an
            // empty key array rememberSaveable keeps its first stored step, so a later different
            // flowStep does not replace it.
            boolean invalid$iv$iv = ($dirty & 0xE) == 4;
            Object it$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                it$iv$iv = (Function0) () -> CreateDebitCardIntroScreenKt.toFlowStep(flowStep);
                $composer.updateRememberedValue(it$iv$iv);
            }
            Function0 it = (Function0) it$iv$iv;
            $composer.endReplaceableGroup();
            CreateDebitCardIntro flowStep2 = (CreateDebitCardIntro) RememberSaveableKt.rememberSaveable(objArray, it, $composer, 0);
            final CreateDebitCardIntro createDebitCardIntro = flowStep2;
            // The screen's tracking data uses the debit-card intro screen id and the "settings"
            // source. It is provided to children and also passed to SheetScaffold.
            final TrackingData tracking = new TrackingData(Screens.INSTANCE.getPaymentDebitcardIntro(), "settings", null, 4, null);
            final Modifier modifier2 = modifier;
            // Everything inside this lambda, including the tracking handler, reads the tracking
            // data provided here.
            CompositionLocalKt.CompositionLocalProvider(StepCompositionLocals.getLocalAnalyticsInfo().provides(tracking), (Function2) ComposableLambdaKt.composableLambda($composer, -130453312, true, new Function2() {
                public final void render(Composer composer, int n) {
                    if ((n & 3) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-130453312, n, -1, "at.mobility.payment.screens.paymentOptions.createNew.CreateDebitCardIntroScreen.<anonymous> (CreateDebitCardIntroScreen.kt:40)");
                        }
                        // The tracker is created inside the provider scope so it sees this
                        // screen's tracking data. It is then handed to IntroContentLambda for the
                        // add-card click.
                        AnalyticsTracker tracker = TrackingHandlerKt.rememberTrackingHandler(null, composer, 0, 1);
                        // The title and body come from shared cached instances. Only the footer
                        // lambda is rebuilt, because it captures the tracker, the sink and the
                        // saved step.
                        SheetScaffoldKt.SheetScaffold(tracking, DebitCardIntroComposables.instance.getIntroLambda1(), DebitCardIntroComposables.instance.getIntroLambda2(), ComposableLambdaKt.composableLambda(composer, 491776807, true, new IntroContentLambda(tracker, eventSink, createDebitCardIntro)), modifier2, null, null, false, composer, TrackingData.$stable | 0xDB0, 0xe0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    render((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer, TrackingData.$stable | 0x30 | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means the composer may restart this group later. modifier3 captures the
        // possibly defaulted modifier, and the restart lambda reuses the caller's original changed
        // and defaults.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier3 = modifier;
            scope.updateScope((scopeComposer, updateFlags) -> CreateDebitCardIntroScreenKt.renderIntroScreen(flowStep, modifier3, changed, defaults, (Composer) scopeComposer, ((Integer) updateFlags).intValue()));
        }
    }

    /**
     * Identity initializer: the first saveable value is simply the step passed in.
     */
    public static final CreateDebitCardIntro toFlowStep(CreateDebitCardIntro $flowStep) {
        return $flowStep;
    }

    /* Restarts the screen from its recompose scope. */
    public static final Unit recomposeIntroScreen(CreateDebitCardIntro flowStep, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        // Sets bit 1 in the caller's flags before updateChangedFlags, so the restarted call starts
        // from the original flags with that bit added.
        createDebitCardIntroScreen(flowStep, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
