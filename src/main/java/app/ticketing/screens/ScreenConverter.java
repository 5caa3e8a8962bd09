/*
 * Maps a payment option to the screen's option info by its concrete type: card options become
 * CREDIT_CARD entries with brand, label and expiry taken from the card, and B2B options carry
 * their account type and cost center.
 */
package app.ticketing.screens;

import app.ticketing.TextViewKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import payment.B2BPaymentOption;
import payment.CCPaymentOption;
import payment.Card;
import payment.PaymentOption;

public abstract class ScreenConverter {
  public static final PaymentScreen.PaymentOptionInfo toScreenModel(PaymentOption option) {
    Intrinsics.checkNotNullParameter(option, "<this>");
    PaymentScreen.PaymentOptionInfo info;
    if (option instanceof CCPaymentOption) {
      CCPaymentOption ccOption = (CCPaymentOption) option;
      // Mask 128 leaves the last argument at its default value
      info = new PaymentScreen.PaymentOptionInfo(ccOption.getId(), PaymentOption.PaymentOptionType.CREDIT_CARD, Card.CardBrand.Companion.fromValue(ccOption.getCard().getBrand()), TextViewKt.plainText(ccOption.getCard().getLabel()), ccOption.getSubtitle(), ccOption.getCard().getExpiry(), ccOption.getIcon(), null, 128, null);
    } else {
      // A PaymentOption that is neither a card nor a B2B option fails with an exception instead of
      // being mapped to a fallback.
      if (!(option instanceof B2BPaymentOption)) {
        throw new NoWhenBranchMatchedException();
      }

      B2BPaymentOption b2bOption = (B2BPaymentOption) option;
      // B2B entries have no card, so the brand is fixed to UNKNOWN and the expiry is null; the
      // name is passed unchanged, unlike the card label, which goes through plainText.
      info = new PaymentScreen.PaymentOptionInfo(b2bOption.getId(), b2bOption.getAccount().getType(), Card.CardBrand.UNKNOWN, b2bOption.getName(), b2bOption.getSubtitle(), null, b2bOption.getIcon(), b2bOption.getCostCenter());
    }

    return info;
  }
}
