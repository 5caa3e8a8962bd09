/*
 * Renders accessTicketHeader for a fixed ZalraBexTicket with the title "Ticket title", the
 * tertiary_info image and an empty PartnerActions list. ZalraBexSingletons wraps INSTANCE as
 * lambda2, which ZalraBexSurfaceContent places inside a Surface.
 */
package app.ui.compose;

import action.PartnerActions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.model.ZalraBexTicket;

import app.resources2.DrawableIds;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/* compiled from: ZalraBex.kt */
public final class ZalraBexTitleContent implements Function2 {
    public static final ZalraBexTitleContent INSTANCE = new ZalraBexTitleContent();

    @Override
    public Object invoke(Object composer, Object num) {
        // invoke unboxes the composer and flags and forwards them to content.
        content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // Skipped only when the low two bits equal 2 and the composer is skipping. Example: 2
        // skips, and 3 rebuilds the header.
        if (((changed & 3) == 2 && composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1462911925, changed, -1, "at.mobility.ui.compose.ComposableSingletons$ZalraBexKt.lambda-2.<anonymous> (ZalraBex.kt:187)");
            }
            // A new ticket is built on every run. Both booleans are false, three fields are null,
            // and the image comes from resourceImage$default. ZalraBexTicket.$stable is passed as
            // the flags.
            ZalraBexKt.accessTicketHeader(new ZalraBexTicket(false, false, TextViewKt.plainText("Ticket title"), ImageExtensionsKt.resourceImage$default(DrawableIds.tertiary_info, 0, null, 3, null), null, null, null, new PartnerActions(CollectionsKt.emptyList())), composer, ZalraBexTicket.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
