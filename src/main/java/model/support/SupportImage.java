/*
 * Pairs an image with an ImageSize and can travel as kotlinx.serialization data or as an Android
 * Parcel. The image is serialized through ImageUrlSerializer under the element name "url", and the
 * size through the ImageSize serializer. The nested Serializer tracks which fields it has read in
 * a bitmask, and the marker constructor refuses input missing either field. Parceling writes the
 * image as a Parcelable and the size by constant name, and Creator reads them back in that order.
 */
package model.support;

import app.ticketing.ImageUrlSerializer;
import app.ticketing.UIImage;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SupportImage implements Parcelable {
	public static final Companion Companion = new Companion(null);
	public static final Parcelable.Creator<SupportImage> CREATOR = new Creator();
	/**
	 * Slot 0 is null because the image element always uses ImageUrlSerializer; only slot 1, the
	 * size, is taken from this array.
	 */
	public static final KSerializer[] childSerializers = {null, ImageSize.Companion.serializer()};
	public final UIImage image;
	public final ImageSize size;

	public SupportImage(UIImage image2, ImageSize size2) {
		Intrinsics.checkNotNullParameter(image2, "image");
		Intrinsics.checkNotNullParameter(size2, "size");
		this.image = image2;
		this.size = size2;
	}

	/**
	 * Bit 1 marks image and bit 2 marks size. Both are required, so seen must contain 3. For
	 * example, seen 2 gives 2&3=2, and construction throws.
	 */
	public SupportImage(int seen, UIImage uIImage, ImageSize imageSize, SerializationConstructorMarker serializationConstructorMarker) {
		if ((seen & 3) != 3) {
			PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
		}
		this.image = uIImage;
		this.size = imageSize;
	}

	public static final KSerializer[] getChildSerializers() {
		return childSerializers;
	}

	public static final void write$Self(SupportImage self, CompositeEncoder output, SerialDescriptor serialDesc) {
		KSerializer[] serializers = SupportImage.childSerializers;
		// The image goes out at index 0 through ImageUrlSerializer, so the descriptor element name
		// "url" describes how it is written.
		output.encodeSerializableElement(serialDesc, 0, ImageUrlSerializer.INSTANCE, self.image);
		output.encodeSerializableElement(serialDesc, 1, serializers[1], self.size);
	}

	public final UIImage getImage() {
		return this.image;
	}

	public final ImageSize getSize() {
		return this.size;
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
		if (!(other instanceof SupportImage)) {
			return false;
		}
		SupportImage supportImage = (SupportImage) other;
		if (!Intrinsics.areEqual((Object) this.image, (Object) supportImage.image)) {
			return false;
		}
		return this.size == supportImage.size;
	}

	@Override
	public int hashCode() {
		// Combines image then size with the 31 multiplier. Both fields are non-null, so no null
		// branch is needed.
		return (this.image.hashCode() * 31) + this.size.hashCode();
	}

	@Override
	public String toString() {
		UIImage uIImage = this.image;
		ImageSize imageSize = this.size;
		return "Image(image=" + uIImage + ", size=" + imageSize + ")";
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		// The image is written as a Parcelable using the same flags, and the size follows as its
		// enum name. Creator depends on this order.
		dest.writeParcelable(this.image, flags);
		dest.writeString(this.size.name());
	}

	public static final class Serializer implements GeneratedSerializer {
		public static final Serializer INSTANCE = new Serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			// Element order fixes index 0 for the image, named "url", and index 1 for size. Both
			// are marked non-optional.
			PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.support.Image", INSTANCE, 2);
			pluginDescriptor.addElement("url", false);
			pluginDescriptor.addElement("size", false);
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
			serialize(encoder, (SupportImage) value);
		}

		@Override
		public final KSerializer[] childSerializers() {
			KSerializer sizeSerializer = SupportImage.getChildSerializers()[1];
			// Index 0 is ImageUrlSerializer and index 1 is the shared ImageSize serializer, in the
			// same order as the descriptor.
			return new KSerializer[]{ImageUrlSerializer.INSTANCE, sizeSerializer};
		}

		@Override
		public final SupportImage deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = Serializer.descriptor;
			CompositeDecoder composite = decoder.beginStructure(descriptor);
			KSerializer[] serializers = SupportImage.getChildSerializers();
			UIImage image;
			ImageSize size;
			int seen;
			// When the decoder guarantees in-order elements, both are read directly and seen is
			// set to 3.
			if (composite.decodeSequentially()) {
				image = (UIImage) composite.decodeSerializableElement(descriptor, 0, ImageUrlSerializer.INSTANCE, null);
				size = (ImageSize) composite.decodeSerializableElement(descriptor, 1, serializers[1], null);
				seen = 3;
			} else {
				boolean reading = true;
				seen = 0;
				size = null;
				image = null;
				// Otherwise, elements are read by index until -1. Each read sets its bit, and an
				// unexpected index throws UnknownFieldException.
				while (reading) {
					int index = composite.decodeElementIndex(descriptor);
					if (index == -1) {
						reading = false;
					} else if (index == 0) {
						image = (UIImage) composite.decodeSerializableElement(descriptor, 0, ImageUrlSerializer.INSTANCE, image);
						seen |= 1;
					} else if (index == 1) {
						size = (ImageSize) composite.decodeSerializableElement(descriptor, 1, serializers[1], size);
						seen |= 2;
					} else {
						throw new UnknownFieldException(index);
					}
				}
			}
			composite.endStructure(descriptor);
			// The marker constructor validates seen, so input lacking url or size fails here.
			return new SupportImage(seen, image, size, null);
		}

		public final void serialize(Encoder encoder, SupportImage value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = Serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			SupportImage.write$Self(value, output, descriptor);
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
		public final SupportImage createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Reads the image with this class's loader before reading the size name, mirroring
			// writeToParcel. valueOf throws if the name is null or unknown.
			return new SupportImage((UIImage) parcel.readParcelable(SupportImage.class.getClassLoader()), ImageSize.valueOf(parcel.readString()));
		}

		@Override
		public final SupportImage[] newArray(int size) {
			return new SupportImage[size];
		}
	}
}
