/*
 * Wraps one required string, status, for kotlinx.serialization. The nested serializer reads that
 * element, notes in a one-bit mask whether it appeared, and passes the mask to a constructor that
 * throws a missing-field exception when the bit is clear. Encoding always writes status through
 * writeSelf.
 */
package app.promotion;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class StatusJson {
	public static final Companion Companion = new Companion(null);

	// Attributes
	public final String status;

	// Constructors
	public StatusJson(int seen, String status, SerializationConstructorMarker placeholder) {
		// Bit 1 means status was decoded. With seen = 0, as for input without a status key, this
		// throws instead of building an object with a null status.
		if (1 != (seen & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 1, StatusJsonSerializer.instance.getDescriptor());
		}
		this.status = status;
	}

	public static final class StatusJsonSerializer implements GeneratedSerializer {
		public static final StatusJsonSerializer instance = new StatusJsonSerializer();
		public static final int stableMarker = 8;
		private static final SerialDescriptor descriptor;

		@Override public KSerializer[] childSerializers() {
			return new KSerializer[] { StringSerializer.INSTANCE };
		}

		@Override
		public StatusJson deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = StatusJsonSerializer.descriptor;
			CompositeDecoder saver = decoder.beginStructure(descriptor);
			String string = null;

			int index = 0;
			boolean saver3 = saver.decodeSequentially();
			// Sequential decoding reads element 0 directly and treats it as present, so the mask
			// becomes 1.
			if (saver3) {
				string = saver.decodeStringElement(descriptor, 0);
				index = 1;
			} else{
				boolean saver4 = true;
				while (saver4) {
					// The index loop ends on -1. A repeated status key overwrites the string and
					// leaves the mask at 1, and any other index throws UnknownFieldException.
					int saver5 = saver.decodeElementIndex(descriptor);
					switch (saver5) {
						case -1:
							saver4 = false; break;
						case 0:
							index = 1;
							string = saver.decodeStringElement(descriptor, 0); break;
						default:
							throw new UnknownFieldException(saver5);
					}
				}
			}
			saver.endStructure(descriptor);
			return new StatusJson(index, string, null);
		}

		@Override public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			encodeValue(encoder, (StatusJson) value);
		}

		public void encodeValue(Encoder encoder, StatusJson value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = StatusJsonSerializer.descriptor;
			CompositeEncoder saver = encoder.beginStructure(descriptor);
			StatusJson.writeSelf(value, saver, descriptor);
			saver.endStructure(descriptor);
		}

		@Override public KSerializer[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		static {
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.StatusJson", StatusJsonSerializer.instance, 1);
			// False marks status as required, which is why the constructor has no default to fall
			// back on.
			serialDescriptor.addElement("status", false);
			descriptor = serialDescriptor;
		}
	}

	// Static Methods
	public static final void writeSelf(StatusJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
		// No default check is made, so status is encoded every time.
		output.encodeStringElement(serialDesc, 0, self.status);
	}

	// Methods
	public final String getStatus() {
		return this.status;
	}

	// Companion
	public static final class Companion {
		public Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Returns the singleton serializer that callers use to encode and decode this type.
		 */
		public final KSerializer serializer() {
			return StatusJsonSerializer.instance;
		}
	}
}
