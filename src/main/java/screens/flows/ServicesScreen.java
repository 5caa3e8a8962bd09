/*
 * Carries a provider, its list of services and an optional message for a provider-selection step,
 * which opens a ProviderSelectionFragment. Parceling writes the provider, then the size-prefixed
 * service list, then the message. The creator reads them back in exactly that order.
 */
package screens.flows;

import app.model.Messages;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;

import app.flow.provider.ProviderSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServicesScreen implements FragmentParcelable {
    public static final Parcelable.Creator<ServicesScreen> CREATOR = new ServicesScreenCreator();

    public final String message;

    /**
     * Nullable: only services is checked in the constructor. message may be null as well.
     */
    public final Messages provider;

    public final List services;

    public ServicesScreen(Messages provider, List services, String message) {
        Intrinsics.checkNotNullParameter(services, "services");
        this.provider = provider;
        this.services = services;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Messages getProvider() {
        return this.provider;
    }

    public final List getServices() {
        return this.services;
    }

    @Override
    public final Fragment getFragment() {
        // Returns a plain fragment; no withFlowStep call binds this screen to it here.
        return new ProviderSelectionFragment();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.provider, flags);
        List<Parcelable> list = this.services;
        // The count comes first so the reader knows how many service parcelables follow; an empty
        // list writes only 0.
        dest.writeInt(list.size());
        Iterator<Parcelable> it = list.iterator();
        while (it.hasNext()) {
            dest.writeParcelable(it.next(), flags);
        }
        dest.writeString(this.message);
    }

    public static final class ServicesScreenCreator implements Parcelable.Creator<ServicesScreen> {
        @Override // android.os.Parcelable.Creator
        public final ServicesScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The provider is read first, matching the write order. A null provider comes back as
            // null.
            Messages provider = (Messages) parcel.readParcelable(ServicesScreen.class.getClassLoader());
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                arrayList.add(parcel.readParcelable(ServicesScreen.class.getClassLoader()));
            }
            // The message is read last, after the loop has consumed every service.
            String string = parcel.readString();
            return new ServicesScreen(provider, arrayList, string);
        }

        @Override // android.os.Parcelable.Creator
        public final ServicesScreen[] newArray(int size) {
            return new ServicesScreen[size];
        }
    }
}
