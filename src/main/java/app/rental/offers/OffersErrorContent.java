/*
 * Renders the error body of the offers sheet from the GenericUiData that the loadable content
 * hands over, drawing it with GenericUi and the shared action executor. Before drawing, it checks
 * the error stored in the request state. An HTTP 404 swaps the title and message for the
 * route-results error texts; any other error is shown as given.
 */
package app.rental.offers;

import at.mobility.core.network.data.HttpException;

import kotlin.Unit;

import app.ui.compose.GenericUiKt;

import partner.PartnerActionExecutor;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

import app.resources2.StringResourceIds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.ticketing.TextViewKt;

import error.ui.GenericUiData;

public final class OffersErrorContent implements Function4 {
    public final PartnerActionExecutor $executor;
    public final State $offersRequestState;

    public OffersErrorContent(PartnerActionExecutor partnerActionExecutor, State state) {
        this.$executor = partnerActionExecutor;
        this.$offersRequestState = state;
    }

    public final void renderError(ColumnScope LoadableContent, GenericUiData data, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(LoadableContent, "$this$LoadableContent");
        Intrinsics.checkNotNullParameter(data, "it");
        // When the caller left the change bits for data unset, they are worked out here. Bit 64
        // chooses between an equality and an instance comparison, and the result is marked as 32
        // for changed or 16 for unchanged.
        if ((i & 48) == 0) {
            i |= ((i & 64) == 0 ? composer.changed(data) : composer.changedInstance(data)) ? 32 : 16;
        }
        // Skipping needs data marked unchanged and the composer in skipping mode.
        if ((i & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1116897877, i, -1, "at.mobility.rental.screens.offers.RentalOffersScreen.<anonymous>.<anonymous> (RentalOffersScreen.kt:196)");
        }
        GenericUiData genericUiDataB = data;
        // The status check uses the error stored in the request state; data itself is not
        // inspected for a status code.
        Throwable error = RentalOffersScreen.readScreenState(this.$offersRequestState).getError();
        // Only an HttpException with status 404 is remapped; null and other throwables keep the
        // data as passed in.
        if ((error instanceof HttpException) && ((HttpException) error).getStatusCode() == 404) {
            // Two text fields are replaced with the route-results error title and message
            // resources; all other fields are copied from data.
            genericUiDataB = GenericUiData.copy$default(data, null, TextViewKt.resourceText(StringResourceIds.route_results_error_title), TextViewKt.resourceText(StringResourceIds.route_results_error_message), null, null, null, 57, null);
        }
        GenericUiKt.GenericUi(genericUiDataB, null, null, this.$executor, composer, GenericUiData.$stable, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderError((ColumnScope) obj, (GenericUiData) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
