package model.support;

import Mh.m_2;

import Ph.d_2;

import Qh.F0_2;
import Qh.F_2;
import Qh.J0_2;
import Qh.q0_2;
import Qh.v0_2;

import android.os.Parcel;
import android.os.Parcelable;

import gh.k_2;
import gh.t_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * A support action: its style, label, optional link and what happens when it is chosen.
 */
@m_2
public final class SupportAction implements Parcelable {
	public static final Companion Companion = new Companion(null);
	public static final Parcelable.Creator<SupportAction> CREATOR = new Creator();
	public static final Mh.b_2[] childSerializers = {ActionType.Companion.serializer(), null, null, ActionEventType.Companion.serializer()};
	public final ActionEventType action;
	public final String text;
	public final ActionType type;
	public final String url;

	public SupportAction(ActionType type2, String text2, String url2, ActionEventType action2) {
		t_2.f(type2, "type");
		t_2.f(text2, "text");
		t_2.f(action2, "action");
		this.type = type2;
		this.text = text2;
		this.url = url2;
		this.action = action2;
	}

	public SupportAction(int seen, ActionType type2, String text2, String url2, ActionEventType action2, F0_2 serializationConstructorMarker) {
		// Bits 1, 2 and 8 (type, text, action) are required; url (bit 4) may be absent. Example:
		// seen 7 lacks action, so the missing-field error is raised.
		if ((seen & 11) != 11) {
			q0_2.b(seen, 11, Serializer.INSTANCE.a());
		}
		this.type = type2;
		this.text = text2;
		// An absent url becomes null, matching the optional "url" element in the descriptor.
		if ((seen & 4) == 0) {
			this.url = null;
		} else {
			this.url = url2;
		}
		this.action = action2;
	}

	public static final Mh.b_2[] getChildSerializers() {
		return childSerializers;
	}

	public static final void write$Self(SupportAction self, d_2 output, Oh.f_2 serialDesc) {
		Mh.b_2[] serializers = SupportAction.childSerializers;
		output.x(serialDesc, 0, serializers[0], self.type);
		output.u(serialDesc, 1, self.text);
		// Url is written when non-null or when the format asks for defaults too; otherwise it is
		// left out.
		if (output.A(serialDesc, 2) || self.url != null) {
			output.D(serialDesc, 2, J0_2.a, self.url);
		}
		output.x(serialDesc, 3, serializers[3], self.action);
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
		// Text and url are compared by value, type and action by identity, since both are enums.
		if (!t_2.a((Object) this.text, (Object) supportAction.text)) {
			return false;
		}
		if (!t_2.a((Object) this.url, (Object) supportAction.url)) {
			return false;
		}
		return this.action == supportAction.action;
	}

	public final String getUrl() {
		return this.url;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier hash; a null url adds 0 so it agrees with equals.
		int result2 = ((this.type.hashCode() * 31) + this.text.hashCode()) * 31;
		String str = this.url;
		return ((result2 + (str == null ? 0 : str.hashCode())) * 31) + this.action.hashCode();
	}

	@Override
	public String toString() {
		ActionType actionType = this.type;
		String str = this.text;
		String str2 = this.url;
		return "Action(type=" + actionType + ", text=" + str + ", url=" + str2 + ", action=" + this.action + ")";
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		t_2.f(dest, "dest");
		// Enums go in by name and are read back with valueOf, so renaming a constant breaks
		// parcels already written.
		dest.writeString(this.type.name());
		dest.writeString(this.text);
		// Url may be null; the write and read order here must match createFromParcel exactly.
		dest.writeString(this.url);
		dest.writeString(this.action.name());
	}

	public static final class Serializer implements F_2 {
		public static final Serializer INSTANCE = new Serializer();
		public static final int $stable;
		private static final Oh.f_2 descriptor;

		static {
			$stable = 8;
			// The serial name and element names are the wire format; changing them breaks reading
			// existing data.
			v0_2 pluginDescriptor = new v0_2("at.mobility.core.support.Action", INSTANCE, 4);
			pluginDescriptor.r("type", false);
			pluginDescriptor.r("text", false);
			pluginDescriptor.r("url", true);
			pluginDescriptor.r("action", false);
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
			serialize(encoder, (SupportAction) value);
		}

		@Override
		public final Mh.b_2[] e() {
			Mh.b_2[] serializers = SupportAction.getChildSerializers();
			Mh.b_2 typeSerializer = serializers[0];
			J0_2 stringSerializer = J0_2.a;
			// The url entry is wrapped as nullable because the element is optional.
			return new Mh.b_2[]{typeSerializer, stringSerializer, Nh.a_2.u(stringSerializer), serializers[3]};
		}

		@Override
		public final SupportAction c(Ph.e_2 decoder) {
			t_2.f(decoder, "decoder");
			Oh.f_2 descriptor = Serializer.descriptor;
			Ph.c_2 composite = decoder.b(descriptor);
			Mh.b_2[] serializers = SupportAction.getChildSerializers();
			ActionType type = null;
			ActionEventType action;
			String url;
			int seen;
			String text;
			// Sequential decoding reads all four elements in order and marks every bit seen (15).
			if (composite.z()) {
				type = (ActionType) composite.f(descriptor, 0, serializers[0], null);
				text = composite.v(descriptor, 1);
				url = (String) composite.e(descriptor, 2, J0_2.a, null);
				action = (ActionEventType) composite.f(descriptor, 3, serializers[3], null);
				seen = 15;
			} else {
				boolean reading = true;
				seen = 0;
				text = null;
				url = null;
				action = null;
				while (reading) {
					// Element-by-element decoding; -1 ends the object, and any index beyond 3 is
					// rejected.
					int index = composite.D(descriptor);
					if (index == -1) {
						reading = false;
					} else if (index == 0) {
						type = (ActionType) composite.f(descriptor, 0, serializers[0], type);
						seen |= 1;
					} else if (index == 1) {
						text = composite.v(descriptor, 1);
						seen |= 2;
					} else if (index == 2) {
						url = (String) composite.e(descriptor, 2, J0_2.a, url);
						seen |= 4;
					} else if (index == 3) {
						action = (ActionEventType) composite.f(descriptor, 3, serializers[3], action);
						seen |= 8;
					} else {
						throw new UnknownFieldException(index);
					}
				}
			}
			// The structure is closed before the seen-mask constructor checks required fields.
			composite.d(descriptor);
			return new SupportAction(seen, type, text, url, action, null);
		}

		public final void serialize(Ph.f_2 encoder, SupportAction value) {
			t_2.f(encoder, "encoder");
			t_2.f(value, "value");
			Oh.f_2 descriptor = Serializer.descriptor;
			d_2 output = encoder.b(descriptor);
			SupportAction.write$Self(value, output, descriptor);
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
		public final SupportAction createFromParcel(Parcel parcel) {
			t_2.f(parcel, "parcel");
			// Arguments read in the order writeToParcel wrote them; an unknown name makes valueOf
			// throw.
			return new SupportAction(ActionType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(),
					ActionEventType.valueOf(parcel.readString()));
		}

		@Override
		public final SupportAction[] newArray(int size) {
			return new SupportAction[size];
		}
	}
}
