package model.support;

import app.ticketing.ImageUrlSerializer;
import app.ticketing.UIImage;

import Mh.m_2;

import Ph.d_2;

import Qh.F0_2;
import Qh.F_2;
import Qh.q0_2;
import Qh.v0_2;

import android.os.Parcel;
import android.os.Parcelable;

import gh.k_2;
import gh.t_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * An image shown in support content with its display size; both fields are required.
 */
@m_2
public final class SupportImage implements Parcelable {
	public static final Companion Companion = new Companion(null);
	public static final Parcelable.Creator<SupportImage> CREATOR = new Creator();
	/**
	 * The image slot is null because write$Self and e() name ImageUrlSerializer directly.
	 */
	public static final Mh.b_2[] childSerializers = {null, ImageSize.Companion.serializer()};
	public final UIImage image;
	public final ImageSize size;

	public SupportImage(UIImage image2, ImageSize size2) {
		t_2.f(image2, "image");
		t_2.f(size2, "size");
		this.image = image2;
		this.size = size2;
	}

	public SupportImage(int seen, UIImage uIImage, ImageSize imageSize, F0_2 serializationConstructorMarker) {
		// Both bits (1 image, 2 size) must be set, so seen 3 is the only accepted mask.
		if ((seen & 3) != 3) {
			q0_2.b(seen, 3, Serializer.INSTANCE.a());
		}
		this.image = uIImage;
		this.size = imageSize;
	}

	public static final Mh.b_2[] getChildSerializers() {
		return childSerializers;
	}

	public static final void write$Self(SupportImage self, d_2 output, Oh.f_2 serialDesc) {
		Mh.b_2[] serializers = SupportImage.childSerializers;
		// The image travels as its URL via ImageUrlSerializer, which is why the element is named
		// "url".
		output.x(serialDesc, 0, ImageUrlSerializer.INSTANCE, self.image);
		output.x(serialDesc, 1, serializers[1], self.size);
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
		if (!t_2.a((Object) this.image, (Object) supportImage.image)) {
			return false;
		}
		return this.size == supportImage.size;
	}

	@Override
	public int hashCode() {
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
		t_2.f(dest, "dest");
		// The image is parcelled as a nested Parcelable and read back with this class's loader.
		dest.writeParcelable(this.image, flags);
		dest.writeString(this.size.name());
	}

	public static final class Serializer implements F_2 {
		public static final Serializer INSTANCE = new Serializer();
		public static final int $stable;
		private static final Oh.f_2 descriptor;

		static {
			$stable = 8;
			v0_2 pluginDescriptor = new v0_2("at.mobility.core.support.Image", INSTANCE, 2);
			// Element "url" stores the image field; keep the names, they are the wire format.
			pluginDescriptor.r("url", false);
			pluginDescriptor.r("size", false);
			descriptor = pluginDescriptor;
		}

		@Override
		public final Oh.f_2 a() {
			return descriptor;
		}

		@Override
		public Mh.b_2[] b() {
			return F_2.a_2.a(this);
		}

		@Override
		public void d(Ph.f_2 encoder, Object value) {
			serialize(encoder, (SupportImage) value);
		}

		@Override
		public final Mh.b_2[] e() {
			Mh.b_2 sizeSerializer = SupportImage.getChildSerializers()[1];
			return new Mh.b_2[]{ImageUrlSerializer.INSTANCE, sizeSerializer};
		}

		@Override
		public final SupportImage c(Ph.e_2 decoder) {
			t_2.f(decoder, "decoder");
			Oh.f_2 descriptor = Serializer.descriptor;
			Ph.c_2 composite = decoder.b(descriptor);
			Mh.b_2[] serializers = SupportImage.getChildSerializers();
			UIImage image;
			ImageSize size;
			int seen;
			// Sequential decoding reads both elements in order and sets seen to 3.
			if (composite.z()) {
				image = (UIImage) composite.f(descriptor, 0, ImageUrlSerializer.INSTANCE, null);
				size = (ImageSize) composite.f(descriptor, 1, serializers[1], null);
				seen = 3;
			} else {
				boolean reading = true;
				seen = 0;
				size = null;
				image = null;
				while (reading) {
					// Element-by-element decoding; -1 ends the object, and any other index than 0
					// or 1 is rejected.
					int index = composite.D(descriptor);
					if (index == -1) {
						reading = false;
					} else if (index == 0) {
						image = (UIImage) composite.f(descriptor, 0, ImageUrlSerializer.INSTANCE, image);
						seen |= 1;
					} else if (index == 1) {
						size = (ImageSize) composite.f(descriptor, 1, serializers[1], size);
						seen |= 2;
					} else {
						throw new UnknownFieldException(index);
					}
				}
			}
			// The structure is closed before the constructor checks that both fields arrived.
			composite.d(descriptor);
			return new SupportImage(seen, image, size, null);
		}

		public final void serialize(Ph.f_2 encoder, SupportImage value) {
			t_2.f(encoder, "encoder");
			t_2.f(value, "value");
			Oh.f_2 descriptor = Serializer.descriptor;
			d_2 output = encoder.b(descriptor);
			SupportImage.write$Self(value, output, descriptor);
			output.d(descriptor);
		}
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(k_2 defaultConstructorMarker) {
			this();
		}

		public final Mh.b_2 serializer() {
			return Serializer.INSTANCE;
		}
	}

	public static final class Creator implements Parcelable.Creator {
		@Override
		public final SupportImage createFromParcel(Parcel parcel) {
			t_2.f(parcel, "parcel");
			// Read order matches writeToParcel: image first, then the size name.
			return new SupportImage((UIImage) parcel.readParcelable(SupportImage.class.getClassLoader()), ImageSize.valueOf(parcel.readString()));
		}

		@Override
		public final SupportImage[] newArray(int size) {
			return new SupportImage[size];
		}
	}
}
