package favorites.data.api;

import action.ActionListSerializer;
import action.PartnerActions;

import app.model.Coordinate;
import app.model.Favorite;
import app.model.FavoriteInfo;
import app.model.Station;

import at.mobility.core.data.remote.AddressType;
import app.promotion.CoordinateSerializer;
import at.mobility.core.data.remote.Status;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StationJson implements Parcelable {

	public static final Companion Companion;

	/**
	 * Number of serialized elements, matching the descriptor.
	 */
	public static final int FIELD_COUNT;

	public static final Parcelable.Creator<StationJson> CREATOR;

	/**
	 * Indexed by element position. Only slots 3 (type), 4 (transport types) and 6 (status) are
	 * filled. The other slots stay null because those elements use string, coordinate or action
	 * serializers named directly.
	 */
	public static final KSerializer[] childSerializers;

	public final String id;

	public final String name;

	public final Coordinate coordinate;

	public final AddressType type;

	/**
	 * Set of transport type strings, or null when absent from the JSON.
	 */
	public final Set transportTypes;

	public final String favoriteId;

	public final Status status;

	public final PartnerActions actions;

	public static final class StationJsonSerializer implements GeneratedSerializer {

		public static final StationJsonSerializer INSTANCE = new StationJsonSerializer();

		public static final int FIELD_COUNT;

		private static final SerialDescriptor descriptor;

		static {
			FIELD_COUNT = 8;
			// Element order here fixes the indexes used everywhere else: 0 id, 1 name, 2
			// coordinate, 3 type, 4 transport_types, 5 favorite_id, 6 status, 7 actions. The
			// boolean marks an element as optional, so only id, name, type and favorite_id must
			// appear.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
					"at.mobility.favorites.data.api.StationJson", INSTANCE, 8);
			serialDescriptor.addElement("id", false);
			serialDescriptor.addElement("name", false);
			serialDescriptor.addElement("coordinate", true);
			serialDescriptor.addElement("type", false);
			serialDescriptor.addElement("transport_types", true);
			serialDescriptor.addElement("favorite_id", false);
			serialDescriptor.addElement("status", true);
			serialDescriptor.addElement("actions", true);
			descriptor = serialDescriptor;
		}

		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public KSerializer[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		/**
		 * Untyped entry point required by KSerializer. It casts and forwards to encodeValue.
		 */
		public void serialize(Encoder encoder, Object object) {
			this.encodeValue(encoder, ( StationJson ) object);
		}

		/**
		 * Returns one serializer per element in descriptor order. The optional elements get
		 * nullable wrappers, while slot 3 is used as is.
		 */
		public final KSerializer[] childSerializers() {
			KSerializer[] kSerializers = StationJson.getChildSerializers();
			KSerializer coordinateSerializer = BuiltinSerializersKt.getNullable(CoordinateSerializer.INSTANCE);
			KSerializer typeSerializer = kSerializers[3];
			KSerializer transportTypesSerializer = BuiltinSerializersKt.getNullable(kSerializers[4]);
			KSerializer stringSerializer = StringSerializer.INSTANCE;
			KSerializer statusSerializer = BuiltinSerializersKt.getNullable(kSerializers[6]);
			KSerializer actionsSerializer = BuiltinSerializersKt.getNullable(ActionListSerializer.INSTANCE);
			return new KSerializer[]{stringSerializer, stringSerializer, coordinateSerializer, typeSerializer,
					transportTypesSerializer, stringSerializer, statusSerializer, actionsSerializer};
		}

		/**
		 * Reads each element with the serializer for its slot, then hands the collected values and
		 * the seen mask to the mask constructor.
		 */
		public final StationJson deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = StationJsonSerializer.descriptor;
			CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
			KSerializer[] kSerializers = StationJson.getChildSerializers();
			String id = null;
			Object coordinate;
			Object actions;
			Object status;
			String favoriteId;
			String name;
			Object transportTypes;
			Object type;
			int seen;
			// Formats that decode sequentially deliver all eight elements in order, so every bit
			// of the seen mask is set (0xFF).
			if(compositeDecoder.decodeSequentially()) {
				id = compositeDecoder.decodeStringElement(descriptor, 0);
				name = compositeDecoder.decodeStringElement(descriptor, 1);
				coordinate = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, CoordinateSerializer.INSTANCE, null);
				type = compositeDecoder.decodeSerializableElement(descriptor, 3, kSerializers[3], null);
				transportTypes = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, kSerializers[4], null);
				favoriteId = compositeDecoder.decodeStringElement(descriptor, 5);
				status = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, kSerializers[6], null);
				actions = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, ActionListSerializer.INSTANCE, null);
				seen = 0xFF;
			}
			else {
				coordinate = null;
				actions = null;
				status = null;
				favoriteId = null;
				type = null;
				transportTypes = null;
				name = null;
				seen = 0;
				boolean reading = true;
				// Otherwise, elements arrive by index in any order until decodeElementIndex
				// returns -1. Each element sets bit n for index n, so reading id and then type
				// gives seen = 1 | 8 = 9.
				while(reading) {
					int index = compositeDecoder.decodeElementIndex(descriptor);
					switch(index) {
						case -1: {
							reading = false;
							break;
						}
						case 0: {
							id = compositeDecoder.decodeStringElement(descriptor, 0);
							seen |= 1;
							break;
						}
						case 1: {
							name = compositeDecoder.decodeStringElement(descriptor, 1);
							seen |= 2;
							break;
						}
						case 2: {
							coordinate = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
									CoordinateSerializer.INSTANCE, coordinate);
							seen |= 4;
							break;
						}
						case 3: {
							type = compositeDecoder.decodeSerializableElement(descriptor, 3, kSerializers[3], type);
							seen |= 8;
							break;
						}
						case 4: {
							transportTypes = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, kSerializers[4], transportTypes);
							seen |= 16;
							break;
						}
						case 5: {
							favoriteId = compositeDecoder.decodeStringElement(descriptor, 5);
							seen |= 32;
							break;
						}
						case 6: {
							status = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, kSerializers[6], status);
							seen |= 64;
							break;
						}
						case 7: {
							actions = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, ActionListSerializer.INSTANCE,
									actions);
							seen |= 128;
							break;
						}
						default: {
							// Any other index aborts decoding.
							throw new UnknownFieldException(index);
						}
					}
				}
			}
			// endStructure follows the last read so the decoder can finish the object. The mask
			// then decides, in the constructor, which fields count as present.
			compositeDecoder.endStructure(descriptor);
			return new StationJson(seen, id, name, ( Coordinate ) coordinate, ( AddressType ) type,
					( Set ) transportTypes, favoriteId, ( Status ) status, ( PartnerActions ) actions, null);
		}

		public final void encodeValue(Encoder encoder, StationJson stationJson) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(stationJson, "value");
			SerialDescriptor descriptor = StationJsonSerializer.descriptor;
			CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
			StationJson.write$Self(stationJson, compositeEncoder, descriptor);
			compositeEncoder.endStructure(descriptor);
		}
	}


	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Returns the single shared StationJsonSerializer instance.
		 */
		public final KSerializer serializer() {
			return StationJson.StationJsonSerializer.INSTANCE;
		}
	}

	static {
		// Companion is created before childSerializers is filled. Serializers for the type and
		// status enums come from their companions, and the transport types use an
		// insertion-ordered set of strings.
		Companion = new Companion(null);
		FIELD_COUNT = 8;
		CREATOR = new StationJsonCreator();
		KSerializer[] kSerializerArr = new KSerializer[8];
		kSerializerArr[3] = AddressType.Companion.serializer();
		kSerializerArr[4] = new LinkedHashSetSerializer(StringSerializer.INSTANCE);
		kSerializerArr[6] = Status.Companion.serializer();
		childSerializers = kSerializerArr;
	}

	public StationJson(int seen, String id, String name, Coordinate coordinate, AddressType type,
			Set transportTypes, String favoriteId, Status status, PartnerActions actions,
			SerializationConstructorMarker serializationConstructorMarker) {
		// 43 is bits 1 + 2 + 8 + 32, that is id, name, type and favorite_id. If any of these is
		// missing, for example seen = 11 without bit 32, a missing-field exception is thrown with
		// the mask and the descriptor.
		if(43 != (seen & 43)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 43, StationJsonSerializer.INSTANCE.getDescriptor());
		}
		this.id = id;
		this.name = name;
		// Optional fields whose bit is clear are set to null explicitly, whatever the decoder left
		// in the argument.
		if((seen & 4) == 0) {
			this.coordinate = null;
		}
		else {
			this.coordinate = coordinate;
		}
		this.type = type;
		if((seen & 16) == 0) {
			this.transportTypes = null;
		}
		else {
			this.transportTypes = transportTypes;
		}
		this.favoriteId = favoriteId;
		if((seen & 64) == 0) {
			this.status = null;
		}
		else {
			this.status = status;
		}
		if((seen & 128) == 0) {
			this.actions = null;
		}
		else {
			this.actions = actions;
		}
	}

	/**
	 * Used directly and by the Parcel creator. id, name, type and favoriteId must be non-null, and
	 * the rest may be null.
	 */
	public StationJson(String id, String name, Coordinate coordinate, AddressType type, Set transportTypes,
			String favoriteId, Status status, PartnerActions actions) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(favoriteId, "favoriteId");
		this.id = id;
		this.name = name;
		this.coordinate = coordinate;
		this.type = type;
		this.transportTypes = transportTypes;
		this.favoriteId = favoriteId;
		this.status = status;
		this.actions = actions;
	}

	public static final KSerializer[] getChildSerializers() {
		return StationJson.childSerializers;
	}

	/**
	 * Writes fields in descriptor order. Each optional element is written when it is non-null or
	 * when the encoder asks for default values. So a null coordinate is left out unless the format
	 * encodes defaults.
	 */
	public static final void write$Self(StationJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
		KSerializer[] serializers = StationJson.childSerializers;
		output.encodeStringElement(serialDesc, 0, self.id);
		output.encodeStringElement(serialDesc, 1, self.name);
		if(output.shouldEncodeElementDefault(serialDesc, 2) || self.coordinate != null) {
			output.encodeNullableSerializableElement(serialDesc, 2, CoordinateSerializer.INSTANCE, self.coordinate);
		}
		output.encodeSerializableElement(serialDesc, 3, serializers[3], self.type);
		if(output.shouldEncodeElementDefault(serialDesc, 4) || self.transportTypes != null) {
			output.encodeNullableSerializableElement(serialDesc, 4, serializers[4], self.transportTypes);
		}
		output.encodeStringElement(serialDesc, 5, self.favoriteId);
		if(output.shouldEncodeElementDefault(serialDesc, 6) || self.status != null) {
			output.encodeNullableSerializableElement(serialDesc, 6, serializers[6], self.status);
		}
		if(output.shouldEncodeElementDefault(serialDesc, 7) || self.actions != null) {
			output.encodeNullableSerializableElement(serialDesc, 7, ActionListSerializer.INSTANCE, self.actions);
		}
	}

	public final Favorite toDomainModel() {
		// Status is converted by constant name into Status2, so each Status name must exist in
		// Status2 or valueOf throws. A null status stays null. The favorite id goes into a default
		// FavoriteInfo.
		return new Favorite(new Station(this.id, this.name, this.coordinate, this.transportTypes, this.status == null ? null : app.promotion.Status2.valueOf(this.status.name()), null,
						this.actions, 32, null),
				FavoriteInfo.Companion.createDefault(FavoriteInfo.Companion,this.favoriteId, false, null, null, 14, null));
	}

	@Override  // android.os.Parcelable
	public final int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof StationJson)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.id, ((StationJson)other).id)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.name, ((StationJson)other).name)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.coordinate, ((StationJson)other).coordinate)) {
			return false;
		}
		// type and status are compared by reference, which is enough for enum constants.
		if(this.type != ((StationJson)other).type) {
			return false;
		}
		if(!Intrinsics.areEqual(this.transportTypes, ((StationJson)other).transportTypes)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.favoriteId, ((StationJson)other).favoriteId)) {
			return false;
		}
		if(this.status != ((StationJson)other).status) {
			return false;
		}
		return Intrinsics.areEqual(this.actions, ((StationJson)other).actions) ? true : false;
	}

	@Override
	public int hashCode() {
		// Standard 31-based combination in field order, using 0 for each null optional field.
		int idHash = this.id.hashCode();
		int nameHash = this.name.hashCode();
		Coordinate coordinate = this.coordinate;
		int transportTypesHash = 0;
		int coordinateHash = coordinate == null ? 0 : coordinate.hashCode();
		int typeHash = this.type.hashCode();
		Set transportTypes = this.transportTypes;
		if(transportTypes != null) {
			transportTypesHash = transportTypes.hashCode();
		}
		int favoriteIdHash = this.favoriteId.hashCode();
		Status status = this.status;
		int statusHash = status == null ? 0 : status.hashCode();
		PartnerActions actions = this.actions;
		return ((((favoriteIdHash + ((transportTypesHash + ((typeHash + ((coordinateHash + ((idHash * 0x1F + nameHash)
				* 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F) + statusHash) * 0x1F)
				+ (actions == null ? 0 : actions.hashCode());
	}

	@Override
	public String toString() {
		String id = this.id;
		String name = this.name;
		Coordinate coordinate = this.coordinate;
		AddressType type = this.type;
		Set transportTypes = this.transportTypes;
		String favoriteId = this.favoriteId;
		Status status = this.status;
		PartnerActions actions = this.actions;
		return "StationJson(id=" + id + ", name=" + name + ", coordinate=" + coordinate + ", type=" + type
				+ ", transportTypes=" + transportTypes + ", favoriteId=" + favoriteId + ", status=" + status
				+ ", actions=" + actions + ")";
	}

	@Override  // android.os.Parcelable
	public final void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeParcelable(this.coordinate, flags);
		// Enums travel as their names and are restored with valueOf on read.
		dest.writeString(this.type.name());
		Set transportTypes = this.transportTypes;
		// A leading 0 or 1 marks the set as null or present. A present set is followed by its size
		// and then each string, so an empty set writes 1 followed by 0.
		if(transportTypes == null) {
			dest.writeInt(0);
		}
		else {
			dest.writeInt(1);
			dest.writeInt(transportTypes.size());
			for(Object object: transportTypes) {
				dest.writeString(((String)object));
			}
		}
		dest.writeString(this.favoriteId);
		Status status = this.status;
		// Status uses the same 0/1 presence flag before its name.
		if(status == null) {
			dest.writeInt(0);
		}
		else {
			dest.writeInt(1);
			dest.writeString(status.name());
		}
		dest.writeParcelable(this.actions, flags);
	}

	public static final class StationJsonCreator
			implements Parcelable.Creator {
		@Override  // android.os.Parcelable$Creator
		public final StationJson createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			Set transportTypes;
			// Reads in exactly the order writeToParcel writes. Any change to one side must be
			// mirrored on the other, or later fields are read from the wrong position.
			String id = parcel.readString();
			String name = parcel.readString();
			Coordinate coordinate = (Coordinate)parcel.readParcelable(StationJson.class.getClassLoader());
			AddressType type = AddressType.valueOf(parcel.readString());
			if(parcel.readInt() == 0) {
				transportTypes = null;
			}
			else {
				int size = parcel.readInt();
				// Rebuilt as an insertion-ordered set of the recorded size, so the written order
				// of the strings survives the round trip.
				transportTypes = new LinkedHashSet(size);
				for(int i = 0; i != size; ++i) {
					transportTypes.add(parcel.readString());
				}
			}
			String favoriteId = parcel.readString();
			Status status = parcel.readInt() == 0 ? null : Status.valueOf(parcel.readString());
			// Goes through the checking constructor, so a null id, name or favorite id read from
			// the parcel fails there.
			return new StationJson(id, name, coordinate, type, transportTypes, favoriteId, status,
					(PartnerActions)parcel.readParcelable(StationJson.class.getClassLoader()));
		}

		@Override  // android.os.Parcelable$Creator
		public final StationJson[] newArray(int size) {
			return new StationJson[size];
		}
	}
}
