/*
 * Carries a screen step's optional info text and required list of choices, and can be sent through
 * an Android Parcel. The creator rebuilds an instance by reading the fields in the same order
 * writeToParcel writes them: info, then a count, then each choice. createFragment returns a fresh
 * OfferPickerFragment and does not pass this step to it.
 */
package app.nav.args;

import app.ticketing.Text;

import android.os.Parcel;
import android.os.Parcelable;

import app.fragment.RideStepFragmentable;
import app.rental.offers.OfferPickerFragment;
import rental.data.Choice;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ChoiceStep implements RideStepFragmentable {
    
    public static final Parcelable.Creator<ChoiceStep> CREATOR = new ChoiceStepCreator();
    public final Text info;
    public final List<Choice> choices;

    public static final class ChoiceStepCreator implements Parcelable.Creator {
        @Override
        public final ChoiceStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Text info = (Text) parcel.readParcelable(ChoiceStep.class.getClassLoader());
            int size = parcel.readInt();
            List arrayList = new ArrayList(size);
            // Reads as many choices as the count written by writeToParcel; a negative count makes
            // the ArrayList constructor throw before the loop runs.
            for (int i = 0; i != size; i++) {
                arrayList.add(Choice.CREATOR.createFromParcel(parcel));
            }
            return new ChoiceStep(info, arrayList);
        }

        @Override
        public final ChoiceStep[] newArray(int i) {
            return new ChoiceStep[i];
        }
    }

    public ChoiceStep(Text text, List<Choice> list) {
        Intrinsics.checkNotNullParameter(list, "choices");
        // info is not checked, so it may be null.
        this.info = text;
        this.choices = list;
    }

    public final List<Choice> getChoices() {
        return this.choices;
    }

    public final Text getInfo() {
        return this.info;
    }

    @Override
    public OfferPickerFragment createFragment() {
        return new OfferPickerFragment();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.info, flags);
        List<Choice> list = this.choices;
        // The size goes first so the reader knows how many choices follow.
        parcel.writeInt(list.size());
        for (Choice choice : list) {
            choice.writeToParcel(parcel, flags);
        }
    }
}
