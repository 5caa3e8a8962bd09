/*
 * Holds JSON text as a string so it can pass between Android components as a Parcelable and
 * through kotlinx.serialization via JsonPayloadSerializer. The parcel carries only the string, and
 * createFromParcel rebuilds the payload from it. parseJson turns the string into a JsonObject on
 * demand.
 */
package app.device.util;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

@Serializable(with = JsonPayloadSerializer.class)
public final class JsonPayload implements Parcelable {
    /**
     * Raw JSON text that is not checked at construction. Invalid or non-object JSON fails only
     * when parseJson is called.
     */
    public final String jsonString;
    public static final int VERSION = 0;
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<JsonPayload> CREATOR = new JsonPayloadCreator();

    public JsonPayload(String jsonString) {
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
        this.jsonString = jsonString;
    }

    public final String getJsonString() {
        return this.jsonString;
    }

    /**
     * Parses the whole string on each call. getJsonObject throws if the top-level element is not
     * an object, as with "[1,2]".
     */
    public final JsonObject parseJson() {
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(this.jsonString));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the string is written, matching the single readString in createFromParcel, so the
        // two must stay in step.
        dest.writeString(this.jsonString);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return JsonPayloadSerializer.INSTANCE;
        }
    }

    public static final class JsonPayloadCreator implements Parcelable.Creator {
        @Override
        public final JsonPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new JsonPayload(parcel.readString());
        }

        @Override
        public final JsonPayload[] newArray(int size) {
            return new JsonPayload[size];
        }
    }
}
