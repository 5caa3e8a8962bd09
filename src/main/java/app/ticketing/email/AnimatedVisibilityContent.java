/*
 * Renders the message banner inside an AnimatedVisibility block. The content lambda reads whatever
 * message the shared ValueHolder currently holds and shows it as a one-item Messages list.
 * SecondaryEmailScreenKt creates it with a holder that it keeps updated, and this class only reads
 * that holder.
 */
package app.ticketing.email;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.collections.CollectionsKt;

import app.ui.compose.BannerKt;
import app.ui.compose.ValueHolder;

import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.model.Message;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AnimatedVisibilityContent implements Function3 {

    public final ValueHolder valueHolder;
    public final int changedFlags;

    public AnimatedVisibilityContent(ValueHolder valueHolder, int changed) {
        this.valueHolder = valueHolder;
        this.changedFlags = changed;
    }

    /**
     * Runs each time the animated block composes, including during the exit animation, when the
     * holder still carries the last message. A null holder value opens no group and draws nothing.
     */
    public final void renderContent(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1260611276, changed, -1, "at.mobility.ui.compose.AnimatedValueVisibility.<anonymous> (AnimatedValueVisibility.kt:33)");
        }
        Object value = valueHolder.getValue();
        if (value != null) {
            Message message = (Message) value;
            // The replaceable group wraps the conditional banner so its slots stay apart from the
            // path where nothing is drawn.
            composer.startReplaceableGroup(1088335321);
            BannerKt.Messages(ExtensionsKt.toImmutableList((Iterable) CollectionsKt.listOf(message)), null, composer, Message.$stable, 2);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Function3 passes the change flags as an Object, so the third argument is unboxed through
        // Number.
        renderContent((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
