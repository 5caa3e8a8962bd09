/*
 * Describes a QR scanning flow step that opens a CameraFragment together with this step. It holds
 * an optional JSON payload, two optional titles, a required recognition URL and an optional list
 * of supported providers. writeToParcel and the creator move the five fields in one fixed order,
 * and equals, hashCode and toString each cover all five.
 */
package app.scanner.steps;

import app.ticketing.Text;

import app.device.util.JsonPayload;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import app.base.CameraFragment;
import app.fragment.RideStepFragmentable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QrScannerStep implements RideStepFragmentable {

    public static final Parcelable.Creator<QrScannerStep> CREATOR = new QrScannerStepCreator();
    public final JsonPayload data;
    public final Text pageTitle;
    public final String scooterRecognizeUrl;
    public final List<String> supportedProviders;
    public final Text title;

    public static final class QrScannerStepCreator implements Parcelable.Creator {
        @Override
        public final QrScannerStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Argument order matches the write order: payload, title, page title, URL, then the
            // string list; swapping the two Text reads would quietly exchange the titles.
            return new QrScannerStep(
                    (JsonPayload) parcel.readParcelable(QrScannerStep.class.getClassLoader()),
                    (Text) parcel.readParcelable(QrScannerStep.class.getClassLoader()),
                    (Text) parcel.readParcelable(QrScannerStep.class.getClassLoader()),
                    parcel.readString(),
                    parcel.createStringArrayList()
            );
        }

        @Override
        public final QrScannerStep[] newArray(int i) {
            return new QrScannerStep[i];
        }
    }

    public QrScannerStep(JsonPayload data, Text title, Text pageTitle, String scooterRecognizeUrl, List<String> list) {
        // Only the URL is checked; since no step can be built with a null URL, writeToParcel never
        // writes a null one.
        Intrinsics.checkNotNullParameter(scooterRecognizeUrl, "scooterRecognizeUrl");
        this.data = data;
        this.title = title;
        this.pageTitle = pageTitle;
        this.scooterRecognizeUrl = scooterRecognizeUrl;
        // The provider list may be null.
        this.supportedProviders = list;
    }

    public final JsonPayload getData() {
        return this.data;
    }

    public final Text getPageTitle() {
        return this.pageTitle;
    }

    public final String getScooterRecognizeUrl() {
        return this.scooterRecognizeUrl;
    }

    public final List<String> getSupportedProviders() {
        return this.supportedProviders;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QrScannerStep)) return false;
        QrScannerStep that = (QrScannerStep) obj;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.pageTitle, that.pageTitle)) return false;
        if (!Intrinsics.areEqual(this.scooterRecognizeUrl, that.scooterRecognizeUrl)) return false;
        // Lists compare element by element through List.equals, so the order of providers matters.
        return Intrinsics.areEqual(this.supportedProviders, that.supportedProviders);
    }

    public final Text getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        JsonPayload data = this.data;
        // Each field's hash, or 0 for a null field, is added and the sum multiplied by 31 before
        // the next field, with no multiply after the last; with only the URL set (hash u) the
        // result is 31 × u.
        int result = (data == null ? 0 : data.hashCode()) * 31;
        Text title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        Text pageTitle = this.pageTitle;
        result = (result + (pageTitle == null ? 0 : pageTitle.hashCode())) * 31;
        result = (result + this.scooterRecognizeUrl.hashCode()) * 31;
        List supported = this.supportedProviders;
        result += supported != null ? supported.hashCode() : 0;
        return result;
    }

    @Override
    public Fragment createFragment() {
        // A fresh CameraFragment is made on each call.
        return FlowSequenceFragmentKt.withFlowStep(new CameraFragment(), this);
    }

    @Override
    public String toString() {
        JsonPayload data = this.data;
        Text title = this.title;
        Text pageTitle = this.pageTitle;
        String scooterRecognizeUrl = this.scooterRecognizeUrl;
        List supported = this.supportedProviders;

        StringBuilder sb = new StringBuilder();
        sb.append("QrScanner(data=");
        sb.append(data);
        sb.append(", title=");
        sb.append(title);
        sb.append(", pageTitle=");
        sb.append(pageTitle);
        sb.append(", scooterRecognizeUrl=");
        sb.append(scooterRecognizeUrl);
        sb.append(", supportedProviders=");
        sb.append(supported);
        sb.append(")");

        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.data, flags);
        parcel.writeParcelable(this.title, flags);
        parcel.writeParcelable(this.pageTitle, flags);
        parcel.writeString(this.scooterRecognizeUrl);
        // writeStringList writes a null list as a marker that createStringArrayList turns back
        // into null, so a missing provider list survives the round trip.
        parcel.writeStringList(this.supportedProviders);
    }
}
