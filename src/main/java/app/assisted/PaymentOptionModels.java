/*
 * Turns one payment option into a tertiary-action Epoxy model. Its icon, subtitle, notice text and
 * text styles depend on whether the option is a credit card or a B2B budget, and on how close the
 * relevant card is to expiry.
 */
package app.assisted;

import payment.B2BPaymentOption;
import payment.CCPaymentOption;
import payment.CreditCardExpiry;
import payment.PaymentOption;
import payment.PaymentOptionsKt;

import action.ActionType;
import app.resources2.StringResourceIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ui.compose.TertiaryActionKt;

import com.airbnb.epoxy.ModelCollector;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import ui.style.ComposeTextViewStyle;

/**
 * Epoxy models for presenting payment options in lists.
 */
public abstract class PaymentOptionModels {
    /**
     * Add an Epoxy model for the given {@link PaymentOption}.
     */
    public static final void addPaymentOptionModel(
            ModelCollector defaultButtonModel,
            PaymentOption paymentOption,
            CCPaymentOption budgetCard,
            Function0 onCLick) {
        // The collector, option and click handler are required, but budgetCard may be null; when
        // it is, no budget-card notice or budget style is applied.
        Intrinsics.checkNotNullParameter(defaultButtonModel, "<this>");
        Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
        Intrinsics.checkNotNullParameter(onCLick, "onCLick");
        String typeName = paymentOption.getTypeName();
        UIImage icon;
        // The icon depends on the subtype: a B2B option uses the drawable that budgetFor picks
        // from its budget type, and a credit card uses its own icon resource, or no icon when that
        // resource is null.
        if (paymentOption instanceof B2BPaymentOption) {
            icon = ImageExtensionsKt.resourceImage(PaymentOptionsKt.budgetFor(((B2BPaymentOption) paymentOption).getB2b().getBudgetType()), 0, null, 3, null);
        } else if (paymentOption instanceof CCPaymentOption) {
            Integer iconRes = ((CCPaymentOption) paymentOption).getCreditCard().getIconRes();
            icon = iconRes != null ? ImageExtensionsKt.resourceImage(iconRes.intValue(), 0, null, 3, null) : null;
        } else {
            // Any other PaymentOption subtype is rejected here, so adding a new subtype requires a
            // branch in this chain.
            throw new NoWhenBranchMatchedException();
        }
        // Subtitle, checked in order: an expired card gives the outdated-card error, a card
        // expiring soon gives the warning with its expiry text, any other card gives its expiry
        // date, and a non-card option shows its title. Expired is tested first, so a card reported
        // both expired and expiring soon gets the error. The notice text is set only for a B2B
        // mobility-budget option with a budgetCard: expired card, then expiring soon, else null.
        // Of the two styles, the earlier follows the option's own card (error, warning, default)
        // and the later follows the budget card in the same order.
        TertiaryActionKt.tertiaryActionModelContent(
                defaultButtonModel,
                typeName,
                paymentOption.getHint(),
                null,
                null,
                paymentOption instanceof CCPaymentOption && CreditCardExpiry.isExpiredAt(((CCPaymentOption) paymentOption).getCreditCard().getExpiry(), null, 1, null) ?
                TextViewKt.resourceText(StringResourceIds.flow_payment_error_cc_outdated) :
                (paymentOption instanceof CCPaymentOption && CreditCardExpiry.isExpiringSoonAt(((CCPaymentOption) paymentOption).getCreditCard().getExpiry(), null, 1, null) ?
                        new Text.Formatted(StringResourceIds.flow_payment_cc_expiry_date_warning, ((CCPaymentOption) paymentOption).getCreditCard().getExpiryText()) :
                        (paymentOption instanceof CCPaymentOption ? new Text.Formatted(StringResourceIds.flow_payment_cc_expiry_date, ((CCPaymentOption) paymentOption).getCreditCard().getExpiryText()) :
                                TextViewKt.plainText(paymentOption.getTitle()))),
                icon, null, null,
                paymentOption instanceof B2BPaymentOption && ((B2BPaymentOption) paymentOption).isMobilityBudget() && budgetCard != null && CreditCardExpiry.isExpiredAt(budgetCard.getCreditCard().getExpiry(), null, 1, null) ?
                        TextViewKt.resourceText(StringResourceIds.budget_available_card_expired) :

                        (paymentOption instanceof B2BPaymentOption && ((B2BPaymentOption) paymentOption).isMobilityBudget() && budgetCard != null && CreditCardExpiry.isExpiringSoonAt(budgetCard.getCreditCard().getExpiry(), null, 1, null) ?
                                TextViewKt.resourceText(StringResourceIds.budget_available_card_expires_soon) :
                                null),
                ActionType.INTERNAL, null,
                null,
                paymentOption instanceof CCPaymentOption && CreditCardExpiry.isExpiredAt(((CCPaymentOption) paymentOption).getCreditCard().getExpiry(), null, 1, null) ?
                        ComposeTextViewStyle.Companion.getErrorStyle() :
                        (
                                paymentOption instanceof CCPaymentOption && CreditCardExpiry.isExpiringSoonAt(((CCPaymentOption) paymentOption).getCreditCard().getExpiry(), null, 1, null) ?
                                        ComposeTextViewStyle.Companion.getWarningStyle() :
                                        ComposeTextViewStyle.companion.getDefaultStyle()),
                null, paymentOption instanceof B2BPaymentOption && ((B2BPaymentOption) paymentOption).isMobilityBudget() && budgetCard != null && CreditCardExpiry.isExpiredAt(budgetCard.getCreditCard().getExpiry(), null, 1, null) ?
                        ComposeTextViewStyle.Companion.getErrorStyle() :

                        (paymentOption instanceof B2BPaymentOption && ((B2BPaymentOption) paymentOption).isMobilityBudget() && budgetCard != null && CreditCardExpiry.isExpiringSoonAt(budgetCard.getCreditCard().getExpiry(), null, 1, null) ?
                                ComposeTextViewStyle.Companion.getWarningStyle() :
                                ComposeTextViewStyle.companion.getDefaultStyle()),
                onCLick,
                11468,
                null);
    }
}
