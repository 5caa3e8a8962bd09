package app.zalrabex;

import D0.ComposableLambdaKt;

import Rg.Unit;

import app.resources2.StringResourceIds;
import app.ticketing.TextViewKt;
import app.ui.compose.BottomSheetHeaderKt;

import fh.Function2;

import v0.Composer;
import v0.ComposerKt;

public final class ZalraBexComposables {

    /**
     * Holds the cached title lambda shown in the ticket preview sheet header.
     */
    public static final ZalraBexComposables INSTANCE = new ZalraBexComposables();

    /**
     * The key passed here must stay stable across builds, because it identifies the group the
     * composer uses for this lambda.
     */
    public static Function2 titleLambda = ComposableLambdaKt.c(-697739532, false, new Function2() {
        public final void a(Composer composer, int $changed) {
            // When the changed bits show no input has changed and the composer can skip, the
            // header is not redrawn.
            if (($changed & 3) == 2 && composer.v()) {
                composer.B();
            } else {
                if (ComposerKt.G()) {
                    ComposerKt.S(-697739532, $changed, -1, "at.mobility.rental.screens.ticket_preview.ComposableSingletons$ZalraBexScreenKt.lambda-1.<anonymous> (ZalraBexScreen.kt:77)");
                }
                BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.resourceText(StringResourceIds.ticket_preview_title), null, null, false, false, composer, 384, 26);
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            }
        }

        @Override
        public Object r(Object obj, Object obj2) {
            a((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }
    });

    public final Function2 getTitleLambda() {
        return titleLambda;
    }
}
