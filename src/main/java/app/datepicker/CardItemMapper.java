/*
 * Turns a mixed list into dialog rows for saved payment cards. buildItems keeps only the
 * CCPaymentOption elements. Each row gets a label that cardLabel builds once a Context is
 * supplied, and a click action that invokeOnClick forwards to the caller's callback with that
 * card. A label shows either an expired notice or the expiry date.
 */
package app.datepicker;

import android.content.Context;

import app.resources2.StringResourceIds;
import app.ticketing.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import payment.CCPaymentOption;
import payment.CardUtils;
import payment.CreditCardExpiry;

public abstract class CardItemMapper {

    public static final List<ItemListDialog.Item> buildItems(List<? extends Object> list, final Function1<Object, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        ArrayList allItems = new ArrayList();
        // Non-card elements are dropped here, so the result can be shorter than the input or
        // empty; cards keep their input order.
        ArrayList<CCPaymentOption> cards = new ArrayList<>();
        for (Object element : list) {
            if (element instanceof CCPaymentOption) {
                cards.add((CCPaymentOption) element);
            }
        }
        for (final CCPaymentOption card : cards) {
            // The label is a function of Context, so the string is resolved against the context of
            // whatever renders the row, not when the list is built.
            allItems.add(new ItemListDialog.Item(new Text.Dynamic(0, new Function1() { 
                public final Object invoke(Object obj) {
                    return cardLabel(card, (Context) obj);
                }
            }, 1, null), new Function0() { 
                public final Object invoke() {
                    return invokeOnClick(onItemClick, card);
                }
            }));
        }
        return allItems;
    }

    public static final CharSequence cardLabel(CCPaymentOption card, Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        Text label = CardUtils.INSTANCE.formatLabel(card.getCardDetails().getNumber(), CardUtils.CardBrand.Companion.fromValue(card.getCardDetails().getBrand()));
        String string;
        // Expired cards get the card_expired text with only the label; other cards get
        // card_expiration_date with the label and the formatted expiry as its second argument.
        if (CreditCardExpiry.isExpired$default(card.getCardDetails().getExpiry(), null, 1, null)) {
            string = context.getResources().getString(StringResourceIds.card_expired, label.toCharSequence(context));
            Intrinsics.checkNotNull(string);
        } else {
            string = context.getResources().getString(StringResourceIds.card_expiration_date, label.toCharSequence(context), card.getCardDetails().getFormattedExpiry());
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    public static final Unit invokeOnClick(Function1 onItemClick, CCPaymentOption card) {
        onItemClick.invoke(card);
        return Unit.INSTANCE;
    }
}
