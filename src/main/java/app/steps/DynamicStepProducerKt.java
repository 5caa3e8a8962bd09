/*
 * Composable entry points that keep a FlowStepProvider registered with a
 * DynamicStepProducerRegistry for as long as the call stays in the composition. ProduceDynamicStep
 * takes the registry from a StepCompositionLocals local, fails if none is provided, and then
 * delegates to ProduceDynamicStepWithRegistry. That function remembers the first provider it sees
 * and runs a DisposableEffect keyed on the registry; the effect registers the provider and returns
 * a RegistrationDisposable that unregisters it. Both functions follow the Compose restart-group
 * protocol: they skip when their inputs are unchanged and re-invoke themselves from the restart
 * scope.
 */
package app.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import at.mobility.ui.widget.FlowStepProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class DynamicStepProducerKt {

    public static final void ProduceDynamicStepWithRegistry(final FlowStepProvider dynamicStepProducer, final DynamicStepProducerRegistry dynamicStepProducerRegistry, Composer c, final int i) {
        Intrinsics.checkNotNullParameter(dynamicStepProducer, "dynamicStepProducer");
        Intrinsics.checkNotNullParameter(dynamicStepProducerRegistry, "dynamicStepProducerRegistry");
        // Every path through the function, whether it skips or not, must close this group with
        // endRestartGroup below.
        Composer startRestartGroup = c.startRestartGroup(-1171638110);
        int changed;
        // Bits 2 and 4 of i say whether the provider is known to be unchanged or changed; if
        // neither bit is set, it is compared now, and bit 8 switches from equals to instance
        // comparison.
        if ((i & 6) == 0) {
            changed = i | (((i & 8) == 0 ? startRestartGroup.changed(dynamicStepProducer) : startRestartGroup.changedInstance(dynamicStepProducer)) ? 4 : 2);
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            // The same check runs for the registry using the bits shifted up by three: 16 means
            // unchanged, 32 means changed and 64 selects instance comparison.
            changed |= ((i & 64) == 0 ? startRestartGroup.changed(dynamicStepProducerRegistry) : startRestartGroup.changedInstance(dynamicStepProducerRegistry)) ? 32 : 16;
        }
        // Mask 19 keeps bit 1 and both unchanged bits, and the result equals 18 only when both
        // arguments are unchanged and bit 1 is clear. Only in that case may the body be skipped.
        if ((changed & 19) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1171638110, changed, -1, "at.mobility.ui.intentFragment.compose.ProduceDynamicStep (DynamicStepProducerRegistry.kt:29)");
            }
            startRestartGroup.startReplaceableGroup(2009412183);
            // The provider is stored once, so later recompositions keep the first instance even if
            // a different dynamicStepProducer is passed in.
            Object nextSlot = startRestartGroup.rememberedValue();
            if (nextSlot == Composer.Companion.getEmpty()) {
                startRestartGroup.updateRememberedValue(dynamicStepProducer);
                nextSlot = dynamicStepProducer;
            }
            final FlowStepProvider producer2 = (FlowStepProvider) nextSlot;
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(2009415068);
            // The effect lambda is rebuilt when the registry is flagged changed ((changed & 112)
            // == 32), when instance comparison finds a different registry, or when the remembered
            // provider differs.
            boolean changedInstance = (((changed & 112) == 32) || ((changed & 64) != 0 && startRestartGroup.changedInstance(dynamicStepProducerRegistry))) | startRestartGroup.changedInstance(producer2);
            Object nextSlot2 = startRestartGroup.rememberedValue();
            if (changedInstance || nextSlot2 == Composer.Companion.getEmpty()) {
                final Function1 function1 = new Function1<DisposableEffectScope, DisposableEffectResult>() {

                    @Override
                    public final DisposableEffectResult invoke(DisposableEffectScope disposableEffectScope) {
                        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                        // Registration happens when the effect starts, and the returned disposable
                        // undoes exactly this registry and provider pair.
                        dynamicStepProducerRegistry.register(producer2);
                        return new RegistrationDisposable(dynamicStepProducerRegistry, producer2);
                    }
                };
                startRestartGroup.updateRememberedValue(function1);
                nextSlot2 = function1;
            }
            startRestartGroup.endReplaceableGroup();
            // Because the effect is keyed on the registry, a new registry disposes the old effect,
            // which unregisters the provider there, before registering it with the new one.
            // changed >> 3 & 14 moves the registry's flags into the first-argument slot: 16
            // becomes 2 and 32 becomes 4.
            EffectsKt.DisposableEffect(dynamicStepProducerRegistry, (Function1) nextSlot2, startRestartGroup, changed >> 3 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When both inputs are unchanged and skipping is allowed, the group's previous result
            // is kept untouched.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // A non-null scope gets a lambda that re-invokes this function with the captured
            // arguments and the flags i | 1.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {

                @Override
                public final Unit invoke(Composer composer, Integer num) {
                    int intValue = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                    ProduceDynamicStepWithRegistry(dynamicStepProducer, dynamicStepProducerRegistry, composer, intValue);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public static final void ProduceDynamicStep(final FlowStepProvider dynamicStepProducer, Composer c, final int i) {
        Intrinsics.checkNotNullParameter(dynamicStepProducer, "dynamicStepProducer");
        Composer startRestartGroup = c.startRestartGroup(723810896);
        int changed;
        if ((i & 6) == 0) {
            changed = i | (((i & 8) == 0 ? startRestartGroup.changed(dynamicStepProducer) : startRestartGroup.changedInstance(dynamicStepProducer)) ? 4 : 2);
        } else {
            changed = i;
        }
        // There is only one argument here, so mask 3 equals 2 only when the provider is unchanged
        // and bit 1 is clear.
        if ((changed & 3) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(723810896, changed, -1, "at.mobility.ui.intentFragment.compose.ProduceDynamicStep (DynamicStepProducerRegistry.kt:43)");
            }
            Object consume = startRestartGroup.consume(StepCompositionLocals.getLocalDynamicStepProducers());
            if (consume == null) {
                // A missing registry means nothing above this call provided one, so the function
                // stops here instead of running without a registry.
                throw new IllegalArgumentException("LocalDynamicStepProducerRegistry should not be null".toString());
            }
            // changed & 14 passes on only the provider's flags; the registry bits stay zero, so
            // the callee compares the registry itself.
            ProduceDynamicStepWithRegistry(dynamicStepProducer, (DynamicStepProducerRegistry) consume, startRestartGroup, changed & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {

                @Override
                public final Unit invoke(Composer composer, Integer num) {
                    int intValue = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                    ProduceDynamicStep(dynamicStepProducer, composer, intValue);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
