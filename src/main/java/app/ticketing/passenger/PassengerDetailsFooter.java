/*
 * Draws the footer of the passenger details sheet as a single OK action button. The button is
 * enabled when PassengerValidation.isComplete holds for the captured traveller, and a click calls
 * submit on the captured view model. Compose calls the object through the three-argument invoke,
 * which unboxes the flags and forwards them to renderFooter.
 */
package app.ticketing.passenger;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.product.Traveller;

import app.resources2.StringResourceIds;

import app.ui.compose.ActionButtonKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PassengerDetailsFooter implements Function3 {
    public final Traveller $passenger;
    public final PassengerDetailsViewModel $viewModel;

    public PassengerDetailsFooter(Traveller traveller, PassengerDetailsViewModel passengerDetailsViewModel) {
        this.$passenger = traveller;
        this.$viewModel = passengerDetailsViewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument carries the composer's change flags as a boxed Number, and it is
        // unboxed to an int before renderFooter uses it.
        renderFooter((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderFooter(ColumnScope BottomSheetFooter, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(BottomSheetFooter, "$this$BottomSheetFooter");
        // The body is skipped only when the flags have bit 16 set and bit 1 clear and the composer
        // allows skipping; any other combination emits the button again.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1640257352, i, -1, "at.mobility.ticketing_flow.subflows.passengerDetails.PassengerDetailsScreen.<anonymous>.<anonymous> (PassengerDetailsScreen.kt:204)");
        }
        Text textResourceText = TextViewKt.resourceText(StringResourceIds.action_ok);
        boolean zIsComplete = PassengerValidation.isComplete(this.$passenger);
        composer.startReplaceableGroup(946433501);
        // The click lambda is rebuilt only on first composition, when the slot reads Empty, or
        // when a different view model instance arrives. Otherwise the button keeps the same
        // callback across recompositions.
        boolean changed = composer.changedInstance(this.$viewModel);
        final PassengerDetailsViewModel passengerDetailsViewModel = this.$viewModel;
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = (Function0) () -> PassengerDetailsFooter.renderFooter$lambda$1$lambda$0(passengerDetailsViewModel);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        ActionButtonKt.ActionButton(textResourceText, null, null, zIsComplete, null, (Function0) value, composer, 0, 22);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * This is the button's click body: it calls submit and returns Unit so it fits Function0.
     */
    public static final Unit renderFooter$lambda$1$lambda$0(PassengerDetailsViewModel passengerDetailsViewModel) {
        passengerDetailsViewModel.submit();
        return Unit.INSTANCE;
    }
}
