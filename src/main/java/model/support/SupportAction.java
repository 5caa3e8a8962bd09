/*
 * Holds an immutable action made of a kind, a text, an optional url and an event type. It can
 * travel two ways, as kotlinx.serialization data or as an Android Parcel. Serialization goes
 * through the nested Serializer, which fills a bitmask of the fields it has read and passes it to
 * the marker constructor; that constructor rejects input missing a required field. Parceling
 * writes the four values as strings and Creator reads them back in the same order. Equality,
 * hashing and toString cover all four fields.
 */
package model.support;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SupportAction implements Parcelable {
	public static final Companion Companion = new Companion(null);
	public static final Parcelable.Creator<SupportAction> CREATOR = new Creator();
	/**
	 * The slots follow descriptor indices. Slots 1 and 2 are null because text and url use
	 * StringSerializer directly rather than an entry from this array.
	 */
	public static final KSerializer[] childSerializers = {ActionType.Companion.serializer(), null, null, ActionEventType.Companion.serializer()};
	public final ActionEventType action;
	public final String text;
	public final ActionType type;
	public final String url;

	/**
	 * type, text and action must not be null; url may be null.
	 */
	public SupportAction(ActionType type2, String text2, String url2, ActionEventType action2) {
		Intrinsics.checkNotNullParameter(type2, "type");
		Intrinsics.checkNotNullParameter(text2, "text");
		Intrinsics.checkNotNullParameter(action2, "action");
		this.type = type2;
		this.text = text2;
		this.url = url2;
		this.action = action2;
	}

	/**
	 * Bits in seen: 1 is type, 2 is text, 4 is url, 8 is action. The required mask 11 is 1+2+8, so
	 * url is the only optional field. For example, seen 7 has no action bit, 7&11 gives 3, which
	 * is not 11, and construction throws.
	 */
	public SupportAction(int seen, ActionType type2, String text2, String url2, ActionEventType action2, SerializationConstructorMarker serializationConstructorMarker) {
		if ((seen & 11) != 11) {
			PluginExceptionsKt.throwMissingFieldException(seen, 11, Serializer.INSTANCE.getDescriptor());
		}
		this.type = type2;
		this.text = text2;
		// An absent url becomes null, the same value the primary constructor accepts for it.
		if ((seen & 4) == 0) {
			this.url = null;
		} else {
			this.url = url2;
		}
		this.action = action2;
	}

	public static final KSerializer[] getChildSerializers() {
		return childSerializers;
	}

	/**
	 * Writes elements in descriptor index order 0 to 3. The element encoders come from the
	 * childSerializers array except for text and url.
	 */
	public static final void write$Self(SupportAction self, CompositeEncoder output, SerialDescriptor serialDesc) {
		KSerializer[] serializers = SupportAction.childSerializers;
		output.encodeSerializableElement(serialDesc, 0, serializers[0], self.type);
		output.encodeStringElement(serialDesc, 1, self.text);
		// A null url is left out of the output unless the format asks for defaults to be encoded.
		// Leaving it out is safe because decoding treats a missing url as null.
		if (output.shouldEncodeElementDefault(serialDesc, 2) || self.url != null) {
			output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.url);
		}
		output.encodeSerializableElement(serialDesc, 3, serializers[3], self.action);
	}

	public final ActionEventType getAction() {
		return this.action;
	}

	public final String getText() {
		return this.text;
	}

	public final ActionType getType() {
		return this.type;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SupportAction)) {
			return false;
		}
		SupportAction supportAction = (SupportAction) other;
		if (this.type != supportAction.type) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) this.text, (Object) supportAction.text)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) this.url, (Object) supportAction.url)) {
			return false;
		}
		return this.action == supportAction.action;
	}

	public final String getUrl() {
		return this.url;
	}

	@Override
	public int hashCode() {
		// Uses the standard 31-multiplier combination in field order. A null url contributes 0,
		// which matches equals treating two null urls as equal.
		int result2 = ((this.type.hashCode() * 31) + this.text.hashCode()) * 31;
		String str = this.url;
		return ((result2 + (str == null ? 0 : str.hashCode())) * 31) + this.action.hashCode();
	}

	@Override
	public String toString() {
		ActionType actionType = this.type;
		String str = this.text;
		String str2 = this.url;
		// The printed prefix is "Action", matching the serial name rather than the class name.
		return "Action(type=" + actionType + ", text=" + str + ", url=" + str2 + ", action=" + this.action + ")";
	}

	/**
	 * Field order here is type name, text, url, action name. Creator reads them back in exactly
	 * this order, so the two must change together.
	 */
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		dest.writeString(this.type.name());
		dest.writeString(this.text);
		dest.writeString(this.url);
		dest.writeString(this.action.name());
	}

	public static final class Serializer implements GeneratedSerializer {
		public static final Serializer INSTANCE = new Serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			// The declaration order of elements fixes the indices 0 to 3 used by write$Self and
			// deserialize. The second addElement argument marks whether an element is optional,
			// and only url is optional.
			PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.support.Action", INSTANCE, 4);
			pluginDescriptor.addElement("type", false);
			pluginDescriptor.addElement("text", false);
			pluginDescriptor.addElement("url", true);
			pluginDescriptor.addElement("action", false);
			descriptor = pluginDescriptor;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (SupportAction) value);
		}

		@Override
		public final KSerializer[] childSerializers() {
			KSerializer[] serializers = SupportAction.getChildSerializers();
			KSerializer typeSerializer = serializers[0];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			// Index 2 is wrapped as nullable because url may be null; the enum serializers come
			// from the shared array.
			return new KSerializer[]{typeSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), serializers[3]};
		}

		@Override
		public final SupportAction deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = Serializer.descriptor;
			CompositeDecoder composite = decoder.beginStructure(descriptor);
			KSerializer[] serializers = SupportAction.getChildSerializers();
			ActionType type = null;
			ActionEventType action;
			String url;
			int seen;
			String text;
			// When the decoder promises that all elements arrive in order, each is read once and
			// seen is set to 15, meaning all four bits.
			if (composite.decodeSequentially()) {
				type = (ActionType) composite.decodeSerializableElement(descriptor, 0, serializers[0], null);
				text = composite.decodeStringElement(descriptor, 1);
				url = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
				action = (ActionEventType) composite.decodeSerializableElement(descriptor, 3, serializers[3], null);
				seen = 15;
			} else {
				boolean reading = true;
				seen = 0;
				text = null;
				url = null;
				action = null;
				// Otherwise, fields are read in whatever order the decoder yields them until it
				// returns -1. Each read ORs in that field's bit, and a repeated index overwrites
				// the earlier value.
				while (reading) {
					int index = composite.decodeElementIndex(descriptor);
					if (index == -1) {
						reading = false;
					} else if (index == 0) {
						type = (ActionType) composite.decodeSerializableElement(descriptor, 0, serializers[0], type);
						seen |= 1;
					} else if (index == 1) {
						text = composite.decodeStringElement(descriptor, 1);
						seen |= 2;
					} else if (index == 2) {
						url = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
						seen |= 4;
					} else if (index == 3) {
						action = (ActionEventType) composite.decodeSerializableElement(descriptor, 3, serializers[3], action);
						seen |= 8;
					} else {
						// Any index outside 0 to 3 aborts decoding.
						throw new UnknownFieldException(index);
					}
				}
			}
			composite.endStructure(descriptor);
			// The marker constructor checks seen, so a missing type, text or action throws at this
			// point rather than producing a partly null object.
			return new SupportAction(seen, type, text, url, action, null);
		}

		public final void serialize(Encoder encoder, SupportAction value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = Serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			SupportAction.write$Self(value, output, descriptor);
			output.endStructure(descriptor);
		}
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		public final KSerializer serializer() {
			return Serializer.INSTANCE;
		}
	}

	public static final class Creator implements Parcelable.Creator {
		@Override
		public final SupportAction createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Arguments are evaluated left to right, so reads happen in write order: type, text,
			// url, action. valueOf throws if a name is null or unknown.
			return new SupportAction(ActionType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(),
					ActionEventType.valueOf(parcel.readString()));
		}

		@Override
		public final SupportAction[] newArray(int size) {
			return new SupportAction[size];
		}
	}
}
