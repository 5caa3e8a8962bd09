/*
 * Keeps one composable lambda that draws the bottom-sheet title header from the ticket preview
 * title string. It is created once in a static field and handed out through the shared instance.
 */
package app.zalrabex;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.resources2.StringResourceIds;
import app.ticketing.TextViewKt;
import app.ui.compose.BottomSheetHeaderKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ZalraBexComposables {

    public static final ZalraBexComposables INSTANCE = new ZalraBexComposables();

    /**
     * Created with a fixed key and tracking turned off, so the same lambda instance is handed to
     * every caller.
     */
    public static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(-697739532, false, new Function2() {
        public final void a(Composer composer, int $changed) {
            // Skips the header when the change flags report nothing to redraw and the composer
            // allows skipping.
            if (($changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-697739532, $changed, -1, "at.mobility.rental.screens.ticket_preview.ComposableSingletons$ZalraBexScreenKt.lambda-1.<anonymous> (ZalraBexScreen.kt:77)");
                }
                BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.resourceText(StringResourceIds.ticket_preview_title), null, null, false, false, composer, 384, 26);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            a((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });

    public final Function2 getTitleLambda() {
        return titleLambda;
    }
}
