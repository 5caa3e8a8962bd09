/*
 * Groups card-number helpers behind a single INSTANCE: a Luhn checksum, regex-based brand
 * detection, brand-to-icon lookup and a localized label built from a brand and a card id's last
 * four characters. CardBrand is the shared vocabulary. It is parsed from its constant name via
 * Companion.fromType, parcelled as that name, and used by both CardBrandDisplay and formatLabel.
 * detectBrand and detectBrandWithFlag return UNKNOWN rather than null when nothing matches, while
 * findDisplayForBrand returns null for a brand without an entry. All maps and constants are filled
 * once during class initialization and never changed afterwards.
 */
package payment;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.ticketing.Text;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import timber.log.Timber;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class CardUtils {
    public static final CardUtils INSTANCE = new CardUtils();

    public static final IntRange validRange = new IntRange(3, 4);
    public static final int minDigits;
    public static final int maxDigits;
    public static final int groupSize;

    static {
        minDigits = 12;
        maxDigits = 16;
        groupSize = 8;
    }

    public final int getMinLength() {
        return minDigits;
    }

    public final int getMaxLength() {
        return maxDigits;
    }

    /**
     * Walks the digits from the rightmost one, doubling every second digit and reducing results
     * above 9 to their digit sum; the number passes when the total is divisible by 10. Every
     * character must be a digit, or Integer.parseInt throws NumberFormatException. An empty string
     * sums to 0 and returns true. Example: 79927398713 gives 3+2+7+7+9+6+7+4+9+9+7 = 70, so it
     * passes.
     */
    public static final boolean isValidLuhn(String number) {
        Intrinsics.checkNotNullParameter(number, "number");

        int sum = 0;
        boolean alternate = false;

        // Starting from the last character keeps the check digit undoubled whether the length is
        // odd or even.
        for (int i = number.length() - 1; i >= 0; i--) {
            String digitStr = number.substring(i, i + 1);
            Intrinsics.checkNotNullExpressionValue(digitStr, "substring(...)");
            int n = Integer.parseInt(digitStr);

            if (alternate) {
                n *= 2;
                if (n > 9) {
                    // For doubled values 10 to 18, n % 10 + 1 equals the sum of the two digits;
                    // for example, 8 doubled is 16, which becomes 7.
                    n = (n % 10) + 1;
                }
            }

            sum += n;
            alternate = !alternate;
        }

        return sum % 10 == 0;
    }

    /**
     * Card brands, each with a human-readable display name; UNKNOWN carries an empty one, which
     * formatLabel then shows as an empty brand.
     */
    public enum CardBrand implements Parcelable {
        VISA("VISA"),
        MASTERCARD("Mastercard"),
        UNKNOWN("");

        private static final EnumEntries<CardBrand> $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<CardBrand> CREATOR = new CardBrandCreator();
        private static final Map<String, CardBrand> map;
        private static final Map<Integer, CardBrand> ordinalMap;

        private final String displayName;

        static {
            CardBrand[] entries = CardBrand.values();
            // mapCapacity sizes the table for the entry count under the default load factor, and
            // coerceAtLeast keeps at least 16 slots.
            int typeCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(entries.length), 16);
            Map<String, CardBrand> typeMap = new LinkedHashMap<>(typeCapacity);
            for (CardBrand entry : entries) {
                // Keys are constant names, so lookup is case-sensitive: "VISA" matches, but the
                // display name "Mastercard" does not.
                typeMap.put(entry.name(), entry);
            }
            map = typeMap;

            CardBrand[] ordinalEntries = CardBrand.values();
            int ordinalCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(ordinalEntries.length), 16);
            Map<Integer, CardBrand> ordinalMatches = new LinkedHashMap<>(ordinalCapacity);
            for (CardBrand entry : ordinalEntries) {
                // Same construction keyed by ordinal; here it is read only through
                // access$getOrdinalMap$cp.
                ordinalMatches.put(entry.ordinal(), entry);
            }
            ordinalMap = ordinalMatches;
        }

        CardBrand(String displayName) {
            this.displayName = displayName;
        }

        public static final Map access$getOrdinalMap$cp() {
            return ordinalMap;
        }

        public static EnumEntries<CardBrand> getEntries() {
            return $ENTRIES;
        }

        public final String getDisplayName() {
            return displayName;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Parcels the constant name, which CardBrandCreator restores with valueOf, so both
            // sides depend on the constant names staying stable.
            dest.writeString(name());
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns UNKNOWN instead of null for any string that is not exactly a constant name,
             * for example "visa" or "".
             */
            public final CardBrand fromType(String type) {
                Intrinsics.checkNotNullParameter(type, "type");
                CardBrand brand = map.get(type);
                if (brand == null) {
                    brand = CardBrand.UNKNOWN;
                }
                return brand;
            }

            /** The brand of a card's brand value (fromType's rule). */
            public final CardBrand fromValue(String value) {
                return fromType(value);
            }
        }

        public static final class CardBrandCreator implements Parcelable.Creator<CardBrand> {
            @Override
            public final CardBrand createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and NullPointerException when readString yields null.
                return CardBrand.valueOf(parcel.readString());
            }

            @Override
            public final CardBrand[] newArray(int size) {
                return new CardBrand[size];
            }
        }
    }

    /**
     * Pairs each brand that has an icon with its drawable id; UNKNOWN has no entry.
     */
    public enum CardBrandDisplay {
        VISA_DISPLAY(CardBrand.VISA, DrawableIds.credit_card_visa),
        MASTERCARD_DISPLAY(CardBrand.MASTERCARD, DrawableIds.credit_card_mastercard);

        private static final EnumEntries<CardBrandDisplay> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final CardBrand brand;
        private final int ticketFlowsRes;

        CardBrandDisplay(CardBrand brand, int ticketFlowsRes) {
            this.brand = brand;
            this.ticketFlowsRes = ticketFlowsRes;
        }

        public static EnumEntries<CardBrandDisplay> getEntries() {
            return $ENTRIES;
        }

        public final CardBrand getBrand() {
            return brand;
        }

        public final int getTicketFlowsRes() {
            return ticketFlowsRes;
        }

    }

    /**
     * Scans the display entries in declaration order, comparing brands by identity; returns null
     * for UNKNOWN, since no entry references it.
     */
    public final CardBrandDisplay findDisplayForBrand(CardBrand brand) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        for (CardBrandDisplay display : CardBrandDisplay.getEntries()) {
            if (display.getBrand() == brand) {
                return display;
            }
        }
        return null;  // Return null if no match found
    }

    /**
     * Matches the whole string against each brand's full-length pattern in EnumMap order, VISA
     * before MASTERCARD. The leading 4 or 5 makes the patterns exclusive, so this order never
     * changes the result. The input must be digits only, without spaces. Example: a 16-digit
     * number starting with 4 is VISA; a 16-digit number starting with 53 is MASTERCARD.
     */
    public final CardBrand detectBrand(String number) {
        Intrinsics.checkNotNullParameter(number, "number");

        // Full-length patterns per brand
        Map<CardBrand, String> patterns = new EnumMap<>(CardBrand.class);
        // A 4, 12 required digits and up to 7 more accept totals of 13 to 20 digits.
        patterns.put(CardBrand.VISA, "^4[0-9]{12}(?:[0-9]{0,7})?$");
        // A 5, a second digit from 1 to 5, then 12 to 19 digits give totals of 14 to 21.
        patterns.put(CardBrand.MASTERCARD, "^5[1-5][0-9]{12,19}$");

        for (Map.Entry<CardBrand, String> entry : patterns.entrySet()) {
            CardBrand brand = entry.getKey();
            // Compiles the pattern anew on each call; nothing is cached between calls.
            if (Pattern.compile(entry.getValue()).matcher(number).matches()) {
                return brand;
            }
        }

        return CardBrand.UNKNOWN;
    }

    /**
     * With incremental false this delegates to detectBrand. Otherwise it accepts prefixes typed so
     * far: "4" is already VISA and "5" already MASTERCARD, while "56" is UNKNOWN because the
     * second digit must be 1 to 5.
     */
    public final CardBrand detectBrandWithFlag(String number, boolean incremental) {
        Intrinsics.checkNotNullParameter(number, "number");

        if (!incremental) {
            return detectBrand(number);
        }

        // Patterns that also accept a partially typed number
        Map<CardBrand, String> patterns = new EnumMap<>(CardBrand.class);
        // Allows at most 19 digits in total; an empty string matches neither pattern and yields
        // UNKNOWN.
        patterns.put(CardBrand.VISA, "^4[0-9]{0,18}$");
        patterns.put(CardBrand.MASTERCARD, "^5([1-5][0-9]{0,17})?$");

        for (Map.Entry<CardBrand, String> entry : patterns.entrySet()) {
            CardBrand brand = entry.getKey();
            if (Pattern.compile(entry.getValue()).matcher(number).matches()) {
                return brand;
            }
        }

        return CardBrand.UNKNOWN;
    }


    /**
     * Returns 19 for each of the three constants. A null brand fails every comparison, so it
     * reaches the else branch, logs an error and returns 0.
     */
    public final int getMaxNumberLength(CardBrand brand) {
        if (brand == CardBrand.VISA || brand == CardBrand.MASTERCARD) {
            return 19; // Maximum length for both VISA and MASTERCARD
        } else if (brand == CardBrand.UNKNOWN) {
            return 19;
        } else {
            Timber.Forest logger = Timber.Forest;
            logger.e("Unexpected card brand");
            return 0;
        }
    }

    public final IntRange getValidRange() {
        return validRange;
    }

    public final String getLastFour(String creditCardId) {
        Intrinsics.checkNotNullParameter(creditCardId, "creditCardId");
        // Takes the final four characters; an id shorter than four makes substring throw
        // StringIndexOutOfBoundsException.
        String lastFour = creditCardId.substring(creditCardId.length() - 4);
        Intrinsics.checkNotNullExpressionValue(lastFour, "substring(...)");
        return lastFour;
    }

    /**
     * Builds formatted text from a string resource with two arguments: brand display name, then
     * last four. A null brand or UNKNOWN yields an empty name. Example: an id ending in 4242 with
     * VISA gives the arguments "VISA" and "4242". The id must be at least four characters long,
     * because getLastFour requires it.
     */
    public final Text formatLabel(String creditCardId, CardBrand brand) {
        Intrinsics.checkNotNullParameter(creditCardId, "creditCardId");
        int resId = StringResourceIds.ticketing_flow_payment_options_label_format;
        String brandDisplayName = brand != null ? brand.getDisplayName() : null;
        if (brandDisplayName == null) {
            brandDisplayName = "";
        }
        Object[] formatArgs = new Object[]{brandDisplayName, getLastFour(creditCardId)};
        return new Text.Formatted(resId, formatArgs);
    }
}
