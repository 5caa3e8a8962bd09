/*
 * Maps travellers, passenger counts and action data to display text and icons for a passenger
 * summary. The name helpers join first and last name, with null parts treated as empty, and fall
 * back to a resource string when the result is blank. Ages are computed from the birthday to today
 * through yearsBetween. Discount text looks up each traveller card's id in a map of discount
 * options supplied by the caller.
 */
package ticketing.flow.ui;

import app.device.util.DateUtilsKt;
import app.product.PassengersInfo;
import app.product.Traveller;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.screens.ActionData;
import app.user.model.DiscountCard;

import android.content.Context;

import discounts.model.DiscountOption;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SummaryMappersKt {
    /**
     * Returns the age in whole years as plain text, measured from the birthday to today, or null
     * when there is no birthday.
     */
    public static final Text toDaysLabel(Traveller traveller) {
        Intrinsics.checkNotNullParameter(traveller, "<this>");
        LocalDate birthday = traveller.getBirthday();
        if (birthday != null) {
            int age = DateUtilsKt.yearsBetween(birthday, LocalDate.now());
            return (Text) (new Text.Plain(String.valueOf(age)));
        } else {
            return null;
        }
    }

    /**
     * Only SubFlow and ScanSubFlow carry an icon. Any other ActionData subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final UIImage toTextValue(ActionData action) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        if (action instanceof ActionData.SubFlow) {
            return ((ActionData.SubFlow) action).getIcon();
        } else if (action instanceof ActionData.ScanSubFlow) {
            return ((ActionData.ScanSubFlow) action).getIcon();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns null only when the traveller has no cards. A card whose id is not in the map, or
     * whose option has no name, is skipped, so a non-empty card list can still yield empty text.
     * Names are joined with comma and space and no limit (-1); for example, found names A and B
     * give "A, B".
     */
    public static final Text discountNames(Traveller traveller, Map map) {
        Intrinsics.checkNotNullParameter(traveller, "<this>");
        Intrinsics.checkNotNullParameter(map, "map");
        if (traveller.getDiscountCards().isEmpty()) {
            return null;
        }

        Collection names = new ArrayList<>();
        for (DiscountCard card : (Iterable<DiscountCard>) traveller.getDiscountCards()) {
            DiscountOption discount = (DiscountOption) map.get(card.getId());
            String name = discount != null ? discount.getName() : null;
            if (name != null) {
                names.add(name);
            }
        }

        return TextViewKt.plainText(CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null));
    }

    public static final Text discountSummary(Traveller traveller, Map discounts) {
        Intrinsics.checkNotNullParameter(discounts, "discounts");
        int resId;
        // The wheelchair flag chooses which no-discounts string serves as the fallback.
        if (traveller != null && traveller.getWheelchair()) {
            resId = StringResourceIds.passenger_summary_wheelchair_no_discounts;
        } else {
            resId = StringResourceIds.ticketing_flow_summary_no_discounts;
        }

        Text textValue;
        // Falls back to that string when there is no traveller or when discountNames returns null.
        if (traveller == null || (textValue = discountNames(traveller, discounts)) == null) {
            textValue = (Text) TextViewKt.resourceText(resId);
        }

        Collection discountCards = (Collection) (traveller != null ? traveller.getDiscountCards() : null);
        // With cards, a wheelchair traveller gets the names wrapped in a wheelchair-discounts
        // title. Without cards, or without a traveller, the fallback is replaced by a title built
        // from the same string. Cards whose names are all unknown give empty plain text, not the
        // fallback.
        if (discountCards != null && !discountCards.isEmpty()) {
            if (traveller != null && traveller.getWheelchair()) {
                textValue = new Text.ResourceTitle(StringResourceIds.passenger_summary_wheelchair_discounts, textValue);
            }
        } else {
            textValue = new Text.ResourceTitle(resId, (Text) null, 2, (DefaultConstructorMarker) null);
        }

        return textValue;
    }

    public static final Text passengerNameSummary(Traveller traveller) {
        Intrinsics.checkNotNullParameter(traveller, "<this>");
        String firstName = traveller.getFirstName();
        if (firstName == null) {
            firstName = "";
        }

        String lastName = traveller.getLastName();
        if (lastName == null) {
            lastName = "";
        }

        // Missing parts become empty, so a first name alone gives that name plus a trailing space.
        // A name that is blank after joining falls back to the generic traveller title.
        String name = firstName + " " + lastName;
        return StringsKt.isBlank((CharSequence) name) ? (Text) (new Text.ResourceTitle(StringResourceIds.ticketing_flow_passengers_summary_traveller, (Text) null, 2, (DefaultConstructorMarker) null)) : (Text) (new Text.Plain(name));
    }

    public static final String passengerLabel(Traveller traveller, Context context) {
        Intrinsics.checkNotNullParameter(traveller, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String firstName = traveller.getFirstName();
        if (firstName == null) {
            firstName = "";
        }

        String lastName = traveller.getLastName();
        if (lastName == null) {
            lastName = "";
        }

        String name = firstName + " " + lastName;
        boolean hasBirthday = traveller.getBirthday() != null;
        String label;
        // Four cases, from a blank name and the presence of a birthday. Neither gives the adult
        // string. Only a birthday gives the traveller string with the age in parentheses. Only a
        // name gives the name with the abbreviated adult string. Both give the name with the age.
        if (StringsKt.isBlank((CharSequence) name) && !hasBirthday) {
            label = context.getString(StringResourceIds.ticketing_flow_passengers_summary_adult);
            Intrinsics.checkNotNull(label);
        } else if (StringsKt.isBlank((CharSequence) name) && hasBirthday) {
            label = context.getString(StringResourceIds.ticketing_flow_passengers_summary_traveller) + " (" + DateUtilsKt.yearsBetween(traveller.getBirthday(), LocalDate.now()) + ")";
        } else if (!StringsKt.isBlank((CharSequence) name) && !hasBirthday) {
            label = name + " (" + context.getString(StringResourceIds.ticketing_flow_passengers_summary_adult_abbreviated) + ")";
        } else {
            label = name + " (" + DateUtilsKt.yearsBetween(traveller.getBirthday(), LocalDate.now()) + ")";
        }

        return label;
    }

    public static final List extraFeatureItems(PassengersInfo.PassengersDefault passengers, boolean showWheelchair) {
        Intrinsics.checkNotNullParameter(passengers, "<this>");
        // One slot each for bikes, pets and wheelchair, in that order. A slot stays null when its
        // count is zero, or when the wheelchair slot is not shown. listOfNotNull drops the nulls;
        // for example, 2 bikes, 0 pets and showWheelchair false give a one-item list.
        Object[] items = new Pair[3];
        items[0] = passengers.getBikes() > 0 ? TuplesKt.to((UIImage) (new UIImage.Resource(DrawableIds.tertiary_bike_features, 0, UIImage.TintMode.AUTO)), (Text) (new Text.Plural(ResourceIds.passengers_summary_bikes, passengers.getBikes()))) : null;
        items[1] = passengers.getPets() > 0 ? TuplesKt.to((UIImage) (new UIImage.Resource(DrawableIds.tertiary_pet, 0, UIImage.TintMode.AUTO)), (Text) (new Text.Plural(ResourceIds.passengers_summary_animals, passengers.getPets()))) : null;
        items[2] = passengers.countEligibleTravellers() > 0 && showWheelchair ? TuplesKt.to((UIImage) (new UIImage.Resource(DrawableIds.tertiary_wheelchair, 0, UIImage.TintMode.AUTO)), (Text) (new Text.Plural(ResourceIds.passengers_summary_wheelchair, passengers.countEligibleTravellers()))) : null;
        return (List) CollectionsKt.listOfNotNull(items);
    }
}
