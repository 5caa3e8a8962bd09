/*
 * Helpers over payment options. One reports whether a card has expired or expires soon as of a
 * given date, and one tests a list for any unexpired card. Another resolves the primary card from
 * the first enabled option, and the last maps an option type to a drawable id. The primary-card
 * lookup can resolve through a B2B option to a different card in the same list.
 */
package payment;

import app.resources2.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class PaymentOptionsKt {

    /**
     * Default-argument bridge: when bit 0 of the mask is set, the caller left the date out, so
     * today's date is used before delegating.
     */
    public static CreditCardExpirationWarning findExpiryNotice$default(CCPaymentOption paymentOption, LocalDate localDate, int i, Object obj) {
        if ((i & 1) != 0) {
            localDate = LocalDate.now();
        }
        return findExpiryNotice(paymentOption, localDate);
    }

    public static final CreditCardExpirationWarning findExpiryNotice(CCPaymentOption paymentOption, LocalDate now) {
        Intrinsics.checkNotNullParameter(paymentOption, "<this>");
        Intrinsics.checkNotNullParameter(now, "now");
        // A warning is built for both the expired case and the expiring-soon case. Its last
        // argument is true only for a card that has already expired, so a card that merely expires
        // soon gives false; in every other case the result is null.
        if (paymentOption.getCreditCard().getExpiry().isExpired(now) || paymentOption.getCreditCard().getExpiry().isExpiringSoon(now)) {
            return new CreditCardExpirationWarning(paymentOption.getTypeName(), now, paymentOption.getCreditCard().getExpiry().isExpired(now));
        }
        return null;
    }

    public static final boolean hasNoUsableCreditCard(List<? extends PaymentOption> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<? extends PaymentOption> options = list;
        // An empty list holds no card at all, so it counts as having no usable one.
        if ((options instanceof Collection) && ((Collection) options).isEmpty()) {
            return true;
        }
        for (PaymentOption option : options) {
            // Mask 1 lets the expiry check use its own default date. The first card that has not
            // expired ends the scan with false, and B2B options are passed over.
            if ((option instanceof CCPaymentOption) && !CreditCardExpiry.isExpired$default(((CCPaymentOption) option).getCreditCard().getExpiry(), null, 1, null)) {
                return false;
            }
        }
        return true;
    }

    public static final PrimaryCreditCard findPrimaryCard(List<? extends PaymentOption> list) {
        PaymentOption next;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator<? extends PaymentOption> it = list.iterator();
        // Only the first enabled option in list order counts; any later enabled options are
        // ignored.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (next.isEnabled()) {
                break;
            }
        }
        PaymentOption enabledOption = next;
        if (enabledOption != null) {
            if (enabledOption instanceof CCPaymentOption) {
                return new PrimaryCreditCard((CCPaymentOption) enabledOption, false);
            }
            if (enabledOption instanceof B2BPaymentOption) {
                // A B2B option falls back to the credit card it references
                PaymentOption fallbackCard;
                Iterator<? extends PaymentOption> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        fallbackCard = null;
                        break;
                    }
                    PaymentOption next2 = it2.next();
                    // The referenced card is matched by its type name against the fallback id. The
                    // first match wins, and the matched card need not be enabled itself.
                    if ((next2 instanceof CCPaymentOption) && Intrinsics.areEqual(((CCPaymentOption) next2).getTypeName(), ((B2BPaymentOption) enabledOption).getFallbackId())) {
                        fallbackCard = next2;
                        break;
                    }
                }
                if (fallbackCard != null) {
                    return new PrimaryCreditCard((CCPaymentOption) fallbackCard, true);
                }
                return null;
            }
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    /**
     * Returns 0 for credit-card and unknown types, where no drawable is mapped.
     */
    public static final int budgetFor(PaymentOption.PaymentOptionType paymentOptionType) {
        Intrinsics.checkNotNullParameter(paymentOptionType, "<this>");
        switch (paymentOptionType) {
            case MOBILITY_BUDGET:
                return DrawableIds.mobility_budget_big;
            case TRAVEL_EXPENSES:
                return DrawableIds.tertiary_travel_expenses;
            case CREDIT_CARD:
            case UNKNOWN:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
