/*
 * Parcelable navigation step that holds a list of damages and produces a DamagesListFragment to
 * show them. writeToParcel stores the count and then each element as a Parcelable. The creator
 * reads them back in that same order, so both sides must change together.
 */
package app.ticketing.damages;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DamagesStep implements FragmentParcelable {

    public static final Parcelable.Creator<DamagesStep> CREATOR = new DamagesStepCreator();
    /**
     * Every element must be Parcelable, since writeToParcel writes each one as a Parcelable.
     */
    public final List damages;

    public DamagesStep(List damages) {
        Intrinsics.checkNotNullParameter(damages, "damages");
        this.damages = damages;
    }

    public final List getDamages() {
        return this.damages;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List<Parcelable> list = this.damages;
        dest.writeInt(list.size());
        Iterator<Parcelable> it = list.iterator();
        while (it.hasNext()) {
            dest.writeParcelable(it.next(), flags);
        }
    }

    @Override
    public Fragment getFragment() {
        // Returns a new DamagesListFragment on every call.
        return new DamagesListFragment();
    }

    public static final class DamagesStepCreator implements Parcelable.Creator<DamagesStep> {
        @Override
        public final DamagesStep[] newArray(int size) {
            return new DamagesStep[size];
        }

        @Override
        public final DamagesStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            int i = 0;
            while (true) {
                // Loops until exactly size items are read. A size of zero returns an empty list at
                // once.
                if (!(i != size)) {
                    return new DamagesStep(arrayList);
                }
                i++;
                // Each element is read with this class's class loader.
                arrayList.add(parcel.readParcelable(DamagesStep.class.getClassLoader()));
            }
        }
    }
}
