/*
 * Draws the sheet footer's retry buttons for a failed offers request. On each composition it reads
 * the current Resource from the shared request state. Only when the load state is ERROR does it
 * turn the stored error into generic UI data with retry defaults and render that data's actions
 * through the shared PartnerActionExecutor. In every other state the footer body draws nothing.
 */
package app.rental.offers;

import action.Action;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import components.PartnerActionsKt;

import partner.PartnerActionExecutor;

import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;

import app.loading.LoadState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import error.ui.ErrorMapper;

public final class FooterErrorContent implements Function3 {
    public final PartnerActionExecutor $executor;
    public final State $offersRequestState;

    public FooterErrorContent(PartnerActionExecutor partnerActionExecutor, State state) {
        this.$executor = partnerActionExecutor;
        this.$offersRequestState = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderFooterError((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderFooterError(ColumnScope BottomSheetFooter, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(BottomSheetFooter, "$this$BottomSheetFooter");
        // When the change bits report no new input and the composer allows skipping, the earlier
        // footer output is kept and the body is not run.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-143326059, i, -1, "at.mobility.rental.screens.offers.RentalOffersScreen.<anonymous>.<anonymous> (RentalOffersScreen.kt:214)");
        }
        // Error data is built only in the ERROR state, so loading and loaded states leave the
        // footer empty.
        if (RentalOffersScreen.readScreenState(this.$offersRequestState).getLoadingState() == LoadState.ERROR) {
            // Every optional mapping argument keeps its default. A mapped result with no actions
            // is replaced by an empty list, so actionButtons always receives a list.
            List actions = ErrorMapper.toGenericUiDataWithRetry$default(RentalOffersScreen.readScreenState(this.$offersRequestState).getError(), null, null, null, null, 15, null).getActions();
            if (actions == null) {
                actions = CollectionsKt.emptyList();
            }
            PartnerActionsKt.actionButtons(ExtensionsKt.toImmutableList(actions), this.$executor, null, false, 0.0f, composer, Action.$stable, 28);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
