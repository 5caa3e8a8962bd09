/*
 * Single-argument function object that captures seven values at construction. On each call it
 * forwards them, together with the call argument, to WelcomeScreenKt.buildSheetDismissHandler and
 * returns whatever that produces.
 */
package tutorial.welcome;

import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

import v0.i0_2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

public final class WelcomeMapper implements Function1 {
    public final fh.a_2 content;
    public final ImmutableList cards;
    public final CoroutineScope bounds;
    public final G3.b_2 animation;
    public final i0_2 layout;
    public final Y.a_2 modifier;
    public final int flags;

    public WelcomeMapper(fh.a_2 content, ImmutableList cards, CoroutineScope bounds,
                         G3.b_2 animation, i0_2 layout, Y.a_2 modifier,
                         int flags) {
        // Fields are stored as given, with no null checks.
        this.content = content;
        this.cards = cards;
        this.bounds = bounds;
        this.animation = animation;
        this.layout = layout;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object action) {
        // The argument is cast to Map before it is forwarded, so a non-Map argument fails here
        // with ClassCastException. A null argument passes through unchanged.
        return WelcomeScreenKt.buildSheetDismissHandler(this.content,
                this.cards,
                this.bounds,
                this.animation,
                this.layout,
                this.modifier,
                this.flags,
                (Map<String, Object>) action);
    }
}
