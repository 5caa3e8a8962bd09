/*
 * Draws the driving licence upload info screen: a sheet scaffold with a fixed header and body from
 * UploadInfoComposables and a footer holding one Back button. The dismiss event sink is read from
 * a composition local when the screen composes, captured by the footer, and used by the button to
 * send a finish event. uploadInfoScreen works out which inputs changed, skips when nothing did,
 * and registers uploadInfoScreenEntry so the screen can be run again with the same modifier and
 * defaults.
 */
package drivinglicense;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.device.EventSink;
import app.flow5.FlowEvent;
import androidx.compose.foundation.layout.ColumnScope;
import app.resources2.StringResourceIds;
import app.steps.StepCompositionLocals;
import app.tracking.TrackingData;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ui.compose.ActionButtonKt;
import app.ui.compose.BottomSheetFooterKt;
import app.ui.compose.SheetScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadInfoScreenKt {

    /**
     * Footer content for the sheet; each instance holds the sink it sends the finish event to.
     */
    public static final class BackButtonFooter implements Function3 {
        public final EventSink eventSink;

        public BackButtonFooter(EventSink eventSink) {
            this.eventSink = eventSink;
        }

        @Override
        public Object invoke(Object sheetScope, Object composer, Object changed) {
            render((ColumnScope) sheetScope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Click action: sends FlowEvent.Finish to the sink captured when the handler was created.
         */
        private static final Unit render$lambda$1$lambda$0(EventSink eventSink) {
            eventSink.handleEvent(FlowEvent.Finish.INSTANCE);
            return Unit.INSTANCE;
        }

        public final void render(ColumnScope bottomSheetFooter, Composer innerComposer, int changed) {
            Intrinsics.checkNotNullParameter(bottomSheetFooter, "$this$BottomSheetFooter");
            // Uses mask 17 (bits 0 and 4): it skips only when bit 4 is set and bit 0 is clear, so
            // 16 skips and 17 draws.
            if ((changed & 17) == 16 && innerComposer.getSkipping()) {
                innerComposer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(389262123, changed, -1,
                        "at.mobility.ticketing_flow.subflows.driving_license.DLUploadInfoScreen.<anonymous>.<anonymous> " +
                        "(DLUploadInfoScreen.kt:40)");
            }
            Text backText = TextViewKt.resourceText(StringResourceIds.action_back);
            // The remember logic sits between start and end replaceable group calls, which must
            // stay paired.
            innerComposer.startReplaceableGroup(214890712);
            boolean sinkChanged = innerComposer.changedInstance(eventSink);
            EventSink sink = eventSink;
            Object f = innerComposer.rememberedValue();
            // Re-create the click handler when the sink changed or nothing is remembered yet.
            if (sinkChanged || f == Composer.Companion.getEmpty()) {
                f = (Function0) () -> render$lambda$1$lambda$0(sink);
                innerComposer.updateRememberedValue(f);
            }
            Function0 clickAction = (Function0) f;
            innerComposer.endReplaceableGroup();
            ActionButtonKt.PrimaryButton(backText, null, null, false, null, clickAction, innerComposer, 0, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Composable entry point; bit 1 of defaults means the caller left the modifier out, and
     * changed carries the caller's change bits for it.
     */
    public static final void uploadInfoScreen(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer innerComposer = composer.startRestartGroup(-1514130124);
        int useDefaultModifier = defaults & 1;
        int dirty;
        // Worked cases: defaults 1 gives dirty = changed | 6; defaults 0 with changed & 6 == 0
        // asks the composer, giving changed | 4 when the modifier changed and changed | 2 when
        // not; otherwise the caller's bits are kept.
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (innerComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips when dirty & 3 is 2: dirty 6 or 2 can skip, while dirty 4 (modifier changed) or
        // any value with bit 0 set draws again.
        if ((dirty & 3) == 2 && innerComposer.getSkipping()) {
            innerComposer.skipToGroupEnd();
        } else {
            // The default modifier is filled in only on the drawing path, after the skip test.
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1514130124, dirty, -1, "at.mobility.ticketing_flow.subflows.driving_license" +
                        ".DLUploadInfoScreen (DLUploadInfoScreen.kt:20)");
            }

            // The sink comes from the dismiss-options composition local, so Back finishes through
            // whatever sink the surrounding step provides.
            EventSink eventSink = (EventSink) innerComposer.consume(StepCompositionLocals.getLocalDismissOptions());
            TrackingData empty =
                    TrackingData.COMPANION.getEmpty();
            UploadInfoComposables uploadInfoComposables =
                    UploadInfoComposables.instance;
            // SheetScaffold receives empty tracking data, the shared header and body lambdas, a
            // footer lambda and the modifier; the last flag shifts dirty left by 12 and keeps bits
            // 13 to 15, so dirty 4 adds 0x4000 next to TrackingData.STABLE and 0xdb0.
            SheetScaffoldKt.SheetScaffold(empty, uploadInfoComposables.getMoreDetailsContent(), uploadInfoComposables.getSheetContent(),
                    ComposableLambdaKt.composableLambda(innerComposer, 1497940891, true,
                            new Function2() {
                                public final void render(Composer composer, int changed) {
                                    if ((changed & 3) == 2 && composer.getSkipping()) {
                                        composer.skipToGroupEnd();
                                        return;
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(1497940891, changed, -1,
                                                "at.mobility.ticketing_flow.subflows.driving_license" +
                                                    ".DLUploadInfoScreen.<anonymous> (DLUploadInfoScreen.kt:39)");
                                    }

                                    // Each run of this lambda makes a new BackButtonFooter around
                                    // the captured sink, wrapped under key 389262123, the same key
                                    // its render traces with.
                                    BottomSheetFooterKt.BottomSheetFooter(null, Boolean.FALSE,
                                            false, null, ComposableLambdaKt.composableLambda(composer, 389262123,
                                                    true, new BackButtonFooter(eventSink)),
                                            composer, 24624, 13);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }

                                @Override
                                public Object invoke(Object composer, Object changed) {
                                    render((Composer) composer, ((Number) changed).intValue());
                                    return Unit.INSTANCE;
                                }
                            }),
                    modifier, null, null, false, innerComposer, TrackingData.STABLE | 0xdb0 | dirty << 12 & 0xe000, 224);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when there is nothing to restart; otherwise the update
        // lambda is registered for later recomposition.
        ScopeUpdateScope endRestartGroup = innerComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures modifier after the default may have replaced it; the restart also passes
            // the original changed and defaults values.
            Modifier finalModifier = modifier;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) ->
                    uploadInfoScreenEntry(finalModifier, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final Unit uploadInfoScreenEntry(Modifier modifier, int changed, int defaults, Composer composer, int newChanged) {
        // Sets bit 0 of changed before updateChangedFlags; in the skip test above a set bit 0
        // makes dirty & 3 odd, so the rerun draws, e.g. changed 0 with defaults 1 gives dirty 7.
        uploadInfoScreen(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
