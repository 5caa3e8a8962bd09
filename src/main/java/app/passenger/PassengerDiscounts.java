package app.passenger;

import android.os.Parcel;
import android.os.Parcelable;

import app.discounts.DiscountScreenBase;
import app.tracking.Screens;
import app.tracking.TrackingData;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The passenger details' step for a traveller's discount cards: the cards selected (by id) and its tracking. The Java
 * form of PassengerDiscounts in PassengerFlowRoutes.kt (left out), which as Kotlin would inherit both
 * ComposeStepHost's Compose Screen() and DiscountsEditingStep's Java Screen(Composer, int).
 */
public final class PassengerDiscounts extends DiscountScreenBase {
    public static final Parcelable.Creator<PassengerDiscounts> CREATOR = new Parcelable.Creator<PassengerDiscounts>() {
        @Override
        public PassengerDiscounts createFromParcel(Parcel parcel) {
            int size = parcel.readInt();
            Map<String, Parcelable> discounts = new LinkedHashMap<>(size);
            for (int i = 0; i < size; i++) {
                discounts.put(parcel.readString(), parcel.readParcelable(PassengerDiscounts.class.getClassLoader()));
            }
            return new PassengerDiscounts(discounts);
        }

        @Override
        public PassengerDiscounts[] newArray(int size) {
            return new PassengerDiscounts[size];
        }
    };

    private final Map<String, Parcelable> discounts;

    public PassengerDiscounts(Map<String, Parcelable> discounts) {
        this.discounts = discounts;
    }

    @Override
    public Map getSelectedIds() {
        return discounts;
    }

    @Override
    public TrackingData navigator() {
        return new TrackingData(Screens.INSTANCE.getFlowSummaryDiscountsPicker(), "ticket");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(discounts.size());
        for (Map.Entry<String, Parcelable> entry : discounts.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }
}
