package app.ticketing.passenger;

import text.Text;
import app.ticketing.TextViewKt;

import app.product.Traveller;

import app.resources2.StringResourceIds;

import app.ui.compose.ActionButtonKt;

import Rg.H_2;

import d0.i_2;

import fh.a_2;
import fh.q_2;

import gh.t_2;

import v0.k_2;
import v0.n_2;

/**
 * Footer slot content: an OK button that is only enabled when the passenger passes the
 * completeness check.
 */
public final class PassengerDetailsFooter implements q_2 {
    public final Traveller $passenger;
    public final PassengerDetailsViewModel $viewModel;

    public PassengerDetailsFooter(Traveller traveller, PassengerDetailsViewModel passengerDetailsViewModel) {
        this.$passenger = traveller;
        this.$viewModel = passengerDetailsViewModel;
    }

    @Override
    public Object g(Object p1, Object p2, Object p3) {
        renderFooter((i_2) p1, (k_2) p2, ((Number) p3).intValue());
        return H_2.a;
    }

    public final void renderFooter(i_2 BottomSheetFooter, k_2 composer, int i) {
        t_2.f(BottomSheetFooter, "$this$BottomSheetFooter");
        // Mask 17 checks the composer slot and force bit; 16 with a skipping composer means this
        // footer has nothing to redraw.
        if ((i & 17) == 16 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(-1640257352, i, -1, "at.mobility.ticketing_flow.subflows.passengerDetails.PassengerDetailsScreen.<anonymous>.<anonymous> (PassengerDetailsScreen.kt:204)");
        }
        Text textResourceText = TextViewKt.resourceText(StringResourceIds.action_ok);
        // Completeness is read from the passenger captured at construction, so the footer must be
        // rebuilt to reflect edits.
        boolean zIsComplete = PassengerValidation.isComplete(this.$passenger);
        composer.e(946433501);
        boolean changed = composer.l(this.$viewModel);
        final PassengerDetailsViewModel passengerDetailsViewModel = this.$viewModel;
        Object value = composer.f();
        // The submit callback is cached per view model instance.
        if (changed || value == k_2.a.a()) {
            value = (a_2) () -> PassengerDetailsFooter.renderFooter$lambda$1$lambda$0(passengerDetailsViewModel);
            composer.I(value);
        }
        composer.N();
        ActionButtonKt.ActionButton(textResourceText, null, null, zIsComplete, null, (a_2) value, composer, 0, 22);
        if (n_2.G()) {
            n_2.R();
        }
    }

    public static final H_2 renderFooter$lambda$1$lambda$0(PassengerDetailsViewModel passengerDetailsViewModel) {
        passengerDetailsViewModel.submit();
        return H_2.a;
    }
}
