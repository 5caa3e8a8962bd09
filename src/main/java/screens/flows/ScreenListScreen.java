/*
 * Represents a flow step that shows a list of screens, where each ScreenItem pairs GenericUiData
 * with a highlighted flag. The outer screen opens a FlowFragment and each item opens a
 * ScreenFragment, and both are bound to their data through withFlowStep. Both types parcel
 * themselves field by field. The list is written as a count followed by each element, and the
 * creator rebuilds it into an ArrayList of that size.
 */
package screens.flows;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import error.ui.GenericUiData;
import app.flow8.FlowFragment;
import screens.flows.ScreenFragment;
import app.fragment.FragmentParcelable;
import app.fragment.RideStepFragmentable;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScreenListScreen implements RideStepFragmentable {

    /**
     * Elements are written and read as Parcelables. The constructor rejects a null list but does
     * not check the elements.
     */
    public final List screens;

    public static final Parcelable.Creator<ScreenListScreen> CREATOR = new ScreenListScreenCreator();

    public static final class ScreenItem implements FragmentParcelable {

        public final GenericUiData screen;
        public final boolean highlighted;

        public static final Parcelable.Creator<ScreenItem> CREATOR = new ScreenItemCreator();
        public static final int screenVersion = GenericUiData.STABILITY;

        public ScreenItem(GenericUiData screen, boolean highlighted) {
            Intrinsics.checkNotNullParameter(screen, "screen");
            this.screen = screen;
            this.highlighted = highlighted;
        }

        public final GenericUiData getScreen() {
            return this.screen;
        }

        @Override
        public final Fragment getFragment() {
            // Each call creates a new ScreenFragment and binds this item to it.
            ScreenFragment fragment = new ScreenFragment();
            return FlowSequenceFragmentKt.withFlowStep(fragment, this);
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The order matters: screen first, then highlighted as 1 or 0. ScreenItemCreator reads
            // them in the same order.
            dest.writeParcelable(this.screen, flags);
            dest.writeInt(this.highlighted ? 1 : 0);
        }

        public static final class ScreenItemCreator implements Parcelable.Creator<ScreenItem> {
            @Override // android.os.Parcelable.Creator
            public final ScreenItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Read with ScreenItem's class loader, so GenericUiData can be resolved. A null
                // result fails the constructor's null check.
                GenericUiData screen = (GenericUiData) parcel.readParcelable(ScreenItem.class.getClassLoader());
                // Any nonzero int is read back as true.
                return new ScreenItem(screen, parcel.readInt() != 0);
            }

            @Override // android.os.Parcelable.Creator
            public final ScreenItem[] newArray(int size) {
                return new ScreenItem[size];
            }
        }
    }

    public ScreenListScreen(List list) {
        Intrinsics.checkNotNullParameter(list, "screenList");
        this.screens = list;
    }

    public final List getScreens() {
        return this.screens;
    }

    @Override
    public final Fragment getFragment() {
        FlowFragment fragment = new FlowFragment();
        return FlowSequenceFragmentKt.withFlowStep(fragment, this);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        List<Parcelable> list = this.screens;
        // The size prefix tells the creator how many parcelables to read; an empty list writes
        // just 0.
        parcel.writeInt(list.size());
        Iterator<Parcelable> it = list.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable(it.next(), flags);
        }
    }

    public static final class ScreenListScreenCreator implements Parcelable.Creator<ScreenListScreen> {
        @Override // android.os.Parcelable.Creator
        public final ScreenListScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            // The loop stops when index equals the count read first; for example, size 3 reads
            // exactly three parcelables.
            for (int index = 0; index != size; index++) {
                arrayList.add(parcel.readParcelable(ScreenListScreen.class.getClassLoader()));
            }
            return new ScreenListScreen(arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final ScreenListScreen[] newArray(int size) {
            return new ScreenListScreen[size];
        }
    }
}
