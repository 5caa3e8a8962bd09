/*
 * Holds two composable lambdas for the discounts overview, each created once when the class
 * initialises. One is a top bar that draws a bottom-sheet title header with the
 * discounts_stored_top_bar text; the other is a column content lambda that draws nothing. Callers
 * reach them through the getters or the public static fields, which are not final and so can be
 * replaced. Each lambda wraps a singleton body whose invoke unboxes the changed flags and calls
 * content, which either skips or emits between optional trace markers.
 */
package app.discounts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources2.R;

import app.ticketing.TextViewKt;

import app.ui.compose.BottomSheetHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DiscountsOverviewComposables {

    public static final DiscountsOverviewComposables INSTANCE = new DiscountsOverviewComposables();

    /**
     * Key 1159930457 matches the key that TopBarContent passes to traceEventStart.
     */
    public static Function2 topBarLambda = ComposableLambdaKt.composableLambdaInstance(
            1159930457,
            false,
            TopBarContent.INSTANCE
    );

    public static Function3
            contentLambda = ComposableLambdaKt.composableLambdaInstance(1356209729, false, ContentLambda.INSTANCE);

    public final Function2 getTopBarLambda() {
        return topBarLambda;
    }

    public final Function3 getContentLambda() {
        return contentLambda;
    }

    public static final class TopBarContent implements Function2 {
        public static final TopBarContent INSTANCE = new TopBarContent();

        public final void content(Composer $composer, int $changed) {
            // Skips only when the low two bits of $changed equal 2 and the composer allows
            // skipping: $changed 6 gives 6 & 3 = 2 and may skip, while 0, 1 or 3 always runs the
            // body.
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                // The trace start and the trace end each sit behind their own isTraceInProgress
                // check, so no trace calls are made while tracing is off.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            1159930457,
                            $changed,
                            -1,
                            "at.mobility.ui.discounts.ComposableSingletons$DiscountsOverviewScreenKt.lambda-1.<anonymous> (DiscountsOverviewScreen.kt:59)"
                    );
                }

                BottomSheetHeaderKt
                        .BottomSheetTitleHeader(
                                TextViewKt
                                        .resourceText(
                                                R.string.discounts_stored_top_bar
                                        ),
                                null,
                                null,
                                false,
                                false,
                                $composer,
                                0,
                                30
                        );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // p2 is the changed-flags value boxed as a Number; p1 must be a Composer or the cast
            // throws ClassCastException.
            int $changed = ((Number) p2).intValue();
            content((Composer) p1, $changed);

            return Unit.INSTANCE;
        }
    }

    public static final class ContentLambda implements Function3 {
        public static final ContentLambda INSTANCE = new ContentLambda();

        public final void content(
                androidx.compose.foundation.layout.ColumnScope $this$LoadableContent,
                Composer $composer,
                int $changed
        ) {
            // Uses mask 17 rather than 3: $changed 16 gives 16 & 17 = 16 and may skip, while 17
            // gives 17 and runs the body.
            if (($changed & 17) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            1356209729,
                            $changed,
                            -1,
                            "at.mobility.ui.discounts.ComposableSingletons$DiscountsOverviewScreenKt.lambda-2.<anonymous> (DiscountsOverviewScreen.kt:145)"
                    );
                }

                // This content emits nothing.

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            // Arguments arrive as receiver scope, Composer and boxed flags, in that order; passing
            // them in any other order fails the casts.
            int $changed = ((Number) p3).intValue();
            content(
                    (androidx.compose.foundation.layout.ColumnScope) p1,
                    (Composer) p2,
                    $changed
            );

            return Unit.INSTANCE;
        }
    }
}
