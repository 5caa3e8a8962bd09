/*
 * Lets a screen intercept dismissal. DismissHandler reads an EventSink from a composition local
 * and remembers a callback that, given a dismiss action, posts a FlowEvent.ShowDialog whose
 * discard button runs that action. DismissHandlerNode wraps allowDismiss and that callback in
 * rememberUpdatedState. It keeps one DismissHandlerState per call site that reads those states.
 * Through DisposableEffect it adds that state to the StepListenerRegistry taken from another
 * local, and removes it when the registry changes or the node leaves composition. Each function
 * uses a restart group, per-argument change flags in its int parameters, and a restart lambda that
 * calls it again with the same arguments.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.device.EventSink;
import app.flow5.DiscardDialog;
import app.flow5.FlowEvent;
import app.steps.StepCompositionLocals;
import app.steps.StepListenerRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class DismissHandlerKt {

    /**
     * Forwards unchanged to DismissHandler$lambda$4; i is the caller's change-flag word and i2 the
     * default-argument mask.
     */
    public static Unit DismissHandlerWithFlags(Function0 clickAction, DiscardDialog dialog, int i, int i2, Composer composer, int i3) {
        return DismissHandler$lambda$4(clickAction, dialog, i, i2, composer, i3);
    }

    /**
     * i packs bit 0 plus a 3-bit change slot per argument: allowDismiss in bits 1-3, dialog in
     * bits 4-6. In i2, bit 0 or bit 1 marks that argument as omitted, and dialog takes
     * DiscardDialog's default only on a pass that is not skipped.
     */
    public static final void DismissHandler(Function0 allowDismiss, DiscardDialog dialog, Composer composer, int i, int i2) {
        int dirty;
        Intrinsics.checkNotNullParameter(allowDismiss, "allowDismiss");
        Composer restart = composer.startRestartGroup(2125236621);
        int i3 = i2 & 1;
        // An omitted argument's slot is set to static (6, or 48 for the second slot), so it never
        // reads as changed; an uncertain slot gets 4 when the composer sees a new instance and 2
        // when it is the same.
        if (i3 != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (restart.changedInstance(allowDismiss) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= restart.changed(dialog) ? 32 : 16;
        }
        // Skipping needs bit 0 clear and the low bit of both slots set, which holds for same or
        // static but not changed. Example: allowDismiss unchanged and dialog omitted gives 2|48 =
        // 50, and 50 & 19 = 18, so the body is skipped; a changed allowDismiss gives 4|48 = 52,
        // and 52 & 19 = 16, so it runs.
        if ((dirty & 19) == 18 && restart.getSkipping()) {
            restart.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                dialog = DiscardDialog.COMPANION.getDefault();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2125236621, dirty, -1, "at.mobility.ui.compose.DismissHandler (DismissHandler.kt:13)");
            }
            EventSink eventSink = (EventSink) restart.consume(StepCompositionLocals.getLocalDismissOptions());
            restart.startReplaceableGroup(310983821);
            // The callback is rebuilt when the dialog slot reads 32 (changed) or the EventSink
            // instance differs; an omitted dialog leaves the slot at 48, which never triggers a
            // rebuild by itself.
            boolean z = ((dirty & 112) == 32) | restart.changedInstance(eventSink);
            Object f = restart.rememberedValue();
            if (z || f == Composer.Companion.getEmpty()) {
                final DiscardDialog finalDialog = dialog;
                f = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        Unit DismissHandler$lambda$3$lambda$2;
                        DismissHandler$lambda$3$lambda$2 = DismissHandlerKt.DismissHandler$lambda$3$lambda$2(finalDialog, eventSink, (Function0) obj);
                        return DismissHandler$lambda$3$lambda$2;
                    }
                };
                restart.updateRememberedValue(f);
            }
            Function1 function1 = (Function1) f;
            restart.endReplaceableGroup();
            // Only allowDismiss's slot (dirty & 14) is passed on; the callback's slot stays 0, so
            // DismissHandlerNode compares it with changedInstance itself.
            DismissHandlerNode(allowDismiss, function1, restart, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be restarted alone; the lambda passes the resolved
        // dialog with the original flags and mask.
        ScopeUpdateScope y = restart.endRestartGroup();
        if (y != null) {
            final DiscardDialog recomposeDialog = dialog;
            y.updateScope((Function2) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit DismissHandler$lambda$4;
                    DismissHandler$lambda$4 = DismissHandlerKt.DismissHandler$lambda$4(allowDismiss, recomposeDialog, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                    return DismissHandler$lambda$4;
                }
            });
        }
    }

    /**
     * Called with the dismiss action. A null dialog returns at once and posts nothing. Otherwise a
     * ShowDialog event carries the dialog's title, message and both button titles, with discard
     * wired to performDismiss and keep to a no-op.
     */
    public static final Unit DismissHandler$lambda$3$lambda$2(final DiscardDialog discardDialog, final EventSink eventSink, final Function0 performDismiss) {
        Intrinsics.checkNotNullParameter(performDismiss, "performDismiss");
        if (discardDialog == null) {
            return Unit.INSTANCE;
        }
        eventSink.handleEvent(new FlowEvent.ShowDialog(discardDialog.getTitle(), discardDialog.getMessage(), discardDialog.getDiscardTitle(), discardDialog.getKeepTitle(), (Function0) new Function0() {
            @Override
            public final Object invoke() {
                Unit DismissHandler$lambda$3$lambda$2$lambda$0;
                DismissHandler$lambda$3$lambda$2$lambda$0 = DismissHandlerKt.DismissHandler$lambda$3$lambda$2$lambda$0(performDismiss);
                return DismissHandler$lambda$3$lambda$2$lambda$0;
            }
        }, (Function0) new Function0() {
            @Override
            public final Object invoke() {
                Unit DismissHandler$lambda$3$lambda$2$lambda$1;
                DismissHandler$lambda$3$lambda$2$lambda$1 = DismissHandlerKt.DismissHandler$lambda$3$lambda$2$lambda$1();
                return DismissHandler$lambda$3$lambda$2$lambda$1;
            }
        }));
        return Unit.INSTANCE;
    }

    /**
     * Discard handler: runs the dismiss action handed to the callback.
     */
    public static final Unit DismissHandler$lambda$3$lambda$2$lambda$0(Function0 clickAction) {
        clickAction.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Keep handler: does nothing, so no dismissal happens.
     */
    public static final Unit DismissHandler$lambda$3$lambda$2$lambda$1() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: ORs bit 0 into the original flags before updateChangedFlags and keeps i2, so
     * omitted arguments are resolved again.
     */
    public static final Unit DismissHandler$lambda$4(Function0 clickAction, DiscardDialog discardDialog, int i, int i2, Composer composer, int i3) {
        DismissHandler(clickAction, discardDialog, composer, RecomposeScopeImplKt.updateChangedFlags(1 | i), i2);
        return Unit.INSTANCE;
    }

    /**
     * Same slot layout as DismissHandler for two arguments, but with no default mask, so both must
     * be supplied.
     */
    public static final void DismissHandlerNode(final Function0 allowDismiss, final Function1 performDismiss, Composer composer, int i) {
        int i2;
        Composer restart = composer.startRestartGroup(-2114467099);
        if ((i & 6) == 0) {
            i2 = (restart.changedInstance(allowDismiss) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= restart.changedInstance(performDismiss) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && restart.getSkipping()) {
            restart.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2114467099, i2, -1, "at.mobility.ui.compose.DismissHandlerNode (DismissHandler.kt:42)");
            }
            // The State objects always hold the latest lambdas, so the long-lived
            // DismissHandlerState sees current callbacks without being recreated; the second call
            // shifts the callback's slot from bits 4-6 down to 1-3.
            final State p = SnapshotStateKt.rememberUpdatedState(allowDismiss, restart, i2 & 14);
            final State p2 = SnapshotStateKt.rememberUpdatedState(performDismiss, restart, (i2 >> 3) & 14);
            restart.startReplaceableGroup(-1600755755);
            Object f = restart.rememberedValue();
            // Created once per call site and never replaced; argument changes reach it only
            // through the two State objects.
            if (f == Composer.Companion.getEmpty()) {
                f = new DismissHandlerState(p2, p);
                restart.updateRememberedValue(f);
            }
            final DismissHandlerState dismissHandlerState = (DismissHandlerState) f;
            restart.endReplaceableGroup();
            // Composition stops with IllegalStateException when no registry is provided.
            Object m = restart.consume(StepCompositionLocals.getLocalDismissInterceptors());
            if (m == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner".toString());
            }
            final StepListenerRegistry stepListenerRegistry = (StepListenerRegistry) m;
            restart.startReplaceableGroup(-1600738893);
            // The effect lambda is rebuilt only when the registry instance changes; the state
            // object is the same on every pass.
            boolean l = restart.changedInstance(stepListenerRegistry);
            Object f2 = restart.rememberedValue();
            if (l || f2 == Composer.Companion.getEmpty()) {
                f2 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        DisposableEffectResult DismissHandlerNode$lambda$5$lambda$4;
                        DismissHandlerNode$lambda$5$lambda$4 = DismissHandlerKt.DismissHandlerNode$lambda$5$lambda$4(stepListenerRegistry, dismissHandlerState, (DisposableEffectScope) obj);
                        return DismissHandlerNode$lambda$5$lambda$4;
                    }
                };
                restart.updateRememberedValue(f2);
            }
            Function1 function1 = (Function1) f2;
            restart.endReplaceableGroup();
            // Keyed on the registry: on a change the old disposable removes the listener before
            // the new effect adds it, and leaving composition removes it too.
            EffectsKt.DisposableEffect(stepListenerRegistry, function1, restart, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope y = restart.endRestartGroup();
        if (y != null) {
            y.updateScope((Function2) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit DismissHandlerNode$lambda$6;
                    DismissHandlerNode$lambda$6 = DismissHandlerKt.DismissHandlerNode$lambda$6(allowDismiss, performDismiss, i, (Composer) obj, ((Integer) obj2).intValue());
                    return DismissHandlerNode$lambda$6;
                }
            });
        }
    }

    /**
     * Adds the state as a listener and returns a disposable holding the same registry and state,
     * so each add is paired with its remove.
     */
    public static final DisposableEffectResult DismissHandlerNode$lambda$5$lambda$4(StepListenerRegistry stepListenerRegistry, DismissHandlerState dismissHandlerState, DisposableEffectScope DisposableEffect) {
        Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
        stepListenerRegistry.addListener(dismissHandlerState);
        return new DismissHandlerDisposable(stepListenerRegistry, dismissHandlerState);
    }

    /**
     * Restart entry: calls DismissHandlerNode again with bit 0 ORed into the original flags before
     * updateChangedFlags.
     */
    public static final Unit DismissHandlerNode$lambda$6(Function0 clickAction, Function1 function1, int i, Composer composer, int i2) {
        DismissHandlerNode(clickAction, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1 | i));
        return Unit.INSTANCE;
    }

    /**
     * Unwraps the current lambda from a State; DismissHandlerState reads it through the read
     * variants on each call.
     */
    public static final Function0 getDismissCallback(State<? extends Function0> state) {
        return (Function0) state.getValue();
    }

    public static final Function1 getPerformDismissCallback(State<? extends Function1> state) {
        return (Function1) state.getValue();
    }

    public static final Function0 readDismissCallback(State<? extends Function0> state) {
        return getDismissCallback(state);
    }

    public static final Function1 readPerformDismissCallback(State<? extends Function1> state) {
        return getPerformDismissCallback(state);
    }
}
