/*
 * Draws the sheet header text from a Text held in shared mutable state. It reads the value through
 * RentalOffersScreen.getStationLogo on each composition, so writes to the state redraw the header.
 * The text fills the width, is start-aligned, uses the theme's bodyMedium style and overflows with
 * an ellipsis. RentalOffersScreen passes the view model's price text state here.
 */
package app.rental.offers;

import app.compose.bridge.SizeKtBridge;

import kotlin.Unit;

import app.ui.compose.TextKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

public final class OfferLogoContent implements Function2 {
    /**
     * The value read from here goes through orEmpty before drawing, so TextKt.text always gets a
     * Text.
     */
    public final MutableState $stationLogo;

    public OfferLogoContent(MutableState mutableState) {
        this.$stationLogo = mutableState;
    }

    public final void renderLogo(Composer composer, int i) {
        // The header's only input is the captured state, so it skips when the change bits allow it
        // and the composer is skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-106627819, i, -1, "at.mobility.rental.screens.offers.RentalOffersScreen.<anonymous>.<anonymous> (RentalOffersScreen.kt:135)");
        }
        // Filling the width gives the start alignment and the ellipsis the full header width to
        // work against.
        Modifier modifierH = SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
        Text textD = TextViewKt.orEmpty(RentalOffersScreen.getStationLogo(this.$stationLogo));
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
        TextAlign iA = app.compose.bridge.TextAlignBridge.start();
        int iB = app.compose.bridge.TextOverflowBridge.getEllipsis();
        // The alignment and overflow values are taken from the bridge helpers just above, and the
        // typography is read from the current MaterialTheme on each composition.
        TextKt.text(textD, modifierH, false, 0L, 0L, null, null, null, 0L, null, iA, 0L, iB, false, 1, null, null, textStyle, false, composer, 48, 24960, 371708);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderLogo((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
