/*
 * Holds a title, promoted products, sheet groups and messages, and moves them through both
 * kotlinx.serialization and an Android Parcel. The nested serializer reads the four fields in
 * declaration order or in any order, keeps a bit mask of the fields it saw, and passes that mask
 * to the mask-taking constructor. That constructor fills each absent field with its default: null
 * for title, promoted and messages, and an empty list for groups. Encoding goes through writeSelf,
 * which leaves out fields still at their default unless the format asks for defaults. The Parcel
 * path writes and reads the same fields in one fixed order.
 */
package app.promotion;

import app.model.Messages;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ShopProducts implements Parcelable {
	/**
	 * Android uses this creator to rebuild instances from a Parcel, so it must read fields in
	 * exactly the order writeToParcel writes them.
	 */
	public static final Parcelable.Creator<ShopProducts> CREATOR = new Creator();

	// Attributes
	public final Text title;
	public final List<PromotedProducts> promoted;
	/**
	 * Of the four fields, only groups is checked for null by the public constructor, and decoding
	 * fills a missing groups with an empty list, so code here dereferences it without a null
	 * check.
	 */
	public final List<SheetState> groups;
	public final Messages messages;

	// Constructors
	public ShopProducts(Text title, List<PromotedProducts> promoted, List<SheetState> groups, Messages messages) {
		Intrinsics.checkNotNullParameter(groups, "groups");
		this.title = title;
		this.promoted = promoted;
		this.groups = groups;
		this.messages = messages;
	}

	/**
	 * Singleton serializer whose descriptor declares four elements, each marked optional, so any
	 * of them may be missing from the input.
	 */
	public static final class ShopProductsSerializer implements GeneratedSerializer {
		public static final ShopProductsSerializer instance = new ShopProductsSerializer();
		public static final int stableMarker = 8;
		private static final SerialDescriptor descriptor;

		@Override public KSerializer[] childSerializers() {
			// Of the shared childSerializers slots, only slot 2 (a list of SheetState) is filled,
			// so slot 2 is taken from that array and the other three serializers are named
			// directly and wrapped as nullable.
			KSerializer[] saver = ShopProducts.getChildSerializers();
			return new KSerializer[] { BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PromotedProductsAdapter.INSTANCE), saver[2], BuiltinSerializersKt.getNullable(Messages.MessagesSerializer.INSTANCE) };
		}

		@Override
		public ShopProducts deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = ShopProductsSerializer.descriptor;
			CompositeDecoder saver = decoder.beginStructure(descriptor);
			KSerializer[] serializer = ShopProducts.getChildSerializers();
			Text title = null;
			List<PromotedProducts> promoted = null;
			List<SheetState> groups = null;
			Messages messages = null;

			int index = 0;
			// When decodeSequentially is true, the format supplies every element in declaration
			// order, so all four are read directly and the mask is set to 15 (1|2|4|8), marking
			// every field as present.
			boolean saver2 = saver.decodeSequentially();
			int saver4;

			if (saver2) {
				title = (Text)saver.decodeNullableSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, null);
				promoted = (List<PromotedProducts>)saver.decodeNullableSerializableElement(descriptor, 1, PromotedProductsAdapter.INSTANCE, null);
				groups = (List<SheetState>)saver.decodeSerializableElement(descriptor, 2, serializer[2], null);
				messages = (Messages)saver.decodeNullableSerializableElement(descriptor, 3, Messages.MessagesSerializer.INSTANCE, null);
				saver4 = 15;
			} else {
				boolean saver5 = true;
				while (saver5) {
					// Otherwise elements arrive by index until -1 marks the end. Each read gets
					// the previous value and sets that field's bit; for example, input with only
					// title and groups gives 1|4 = 5.
					int saver6 = saver.decodeElementIndex(descriptor);
					switch (saver6) {
						case -1:
							saver5 = false; break;
						case 0:
							title = (Text)saver.decodeNullableSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, title);
							index |= 1; break;
						case 1:
							promoted = (List<PromotedProducts>)saver.decodeNullableSerializableElement(descriptor, 1, PromotedProductsAdapter.INSTANCE, promoted);
							index |= 2; break;
						case 2:
							groups = (List<SheetState>)saver.decodeSerializableElement(descriptor, 2, serializer[2], groups);
							index |= 4; break;
						case 3:
							messages = (Messages)saver.decodeNullableSerializableElement(descriptor, 3, Messages.MessagesSerializer.INSTANCE, messages);
							index |= 8; break;
						default:
							// An index outside 0..3 stops decoding with UnknownFieldException
							// instead of skipping the element.
							throw new UnknownFieldException(saver6);
					}
				}
				saver4 = index;
			}
			saver.endStructure(descriptor);
			// The mask constructor replaces each field whose bit is clear with its default, and
			// the trailing null fills the marker parameter.
			return new ShopProducts(saver4, title, promoted, groups, messages, null);
		}

		@Override public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			encodeValue(encoder, (ShopProducts) value);
		}

		public void encodeValue(Encoder encoder, ShopProducts value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = ShopProductsSerializer.descriptor;
			CompositeEncoder saver = encoder.beginStructure(descriptor);
			ShopProducts.writeSelf(value, saver, descriptor);
			saver.endStructure(descriptor);
		}

		@Override public KSerializer[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		static {
			// All four elements are added as optional (true), which matches the defaults the mask
			// constructor applies to absent fields.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.ShopProducts", ShopProductsSerializer.instance, 4);
			serialDescriptor.addElement("title", true);
			serialDescriptor.addElement("promoted", true);
			serialDescriptor.addElement("groups", true);
			serialDescriptor.addElement("messages", true);
			descriptor = serialDescriptor;
		}
	}

	// Static Methods
	public static final void writeSelf(ShopProducts self, CompositeEncoder output, SerialDescriptor serialDesc) {
		// A nullable field is written only if the format asks for defaults or the value is
		// non-null, so a null title, promoted list or messages value normally leaves no key at
		// all.
		KSerializer[] serializer = ShopProducts.childSerializers;
		if (output.shouldEncodeElementDefault(serialDesc, 0) || self.title != null) output.encodeNullableSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.title);
		if (output.shouldEncodeElementDefault(serialDesc, 1) || self.promoted != null) output.encodeNullableSerializableElement(serialDesc, 1, PromotedProductsAdapter.INSTANCE, self.promoted);
		// Groups is left out when it equals an empty list and defaults are not requested. Decoding
		// that output restores the same empty list through the mask constructor.
		if (!output.shouldEncodeElementDefault(serialDesc, 2) && Intrinsics.areEqual(self.groups, CollectionsKt.emptyList())) {} else output.encodeSerializableElement(serialDesc, 2, (KSerializer)serializer[2], self.groups);
		if (output.shouldEncodeElementDefault(serialDesc, 3) || self.messages != null) output.encodeNullableSerializableElement(serialDesc, 3, Messages.MessagesSerializer.INSTANCE, self.messages);
	}

	/**
	 * Slot 2 holds the ArrayList serializer used for groups when reading and writing. The null
	 * slots belong to fields whose serializers are supplied directly.
	 */
	public static final KSerializer[] childSerializers = new KSerializer[] { null, null, new ArrayListSerializer(SheetState.SheetStateSerializer.instance), null };

	public static final KSerializer[] getChildSerializers() {
		return childSerializers;
	}

	// seen: bit mask of the fields present in the decoded input
	public ShopProducts(int seen, Text title, List<PromotedProducts> promoted, List<SheetState> groups, Messages messages, SerializationConstructorMarker placeholder) {
		// The bits are 1 for title, 2 for promoted, 4 for groups and 8 for messages; for example,
		// seen = 5 keeps title and groups and sets promoted and messages to null.
		if ((seen & 1) == 0) {
			this.title = null;
		} else {
			this.title = title;
		}
		if ((seen & 2) == 0) {
			this.promoted = null;
		} else {
			this.promoted = promoted;
		}
		if ((seen & 4) == 0) {
			// An absent groups field becomes an empty list rather than null, which keeps groups
			// non-null just as the other constructor requires.
			this.groups = CollectionsKt.emptyList();
		} else {
			this.groups = groups;
		}
		if ((seen & 8) == 0) {
			this.messages = null;
		} else {
			this.messages = messages;
		}
	}

	// Methods
	@Override public int describeContents()  {
		return 0;
	}

	/**
	 * Two instances are equal when all four fields match. Intrinsics.areEqual treats two nulls as
	 * equal, so it handles the nullable fields.
	 */
	@Override public boolean equals(Object other)  {
		if (this == other) return true;
		if (!(other instanceof ShopProducts)) return false;
		ShopProducts that = (ShopProducts)other;
		if (!Intrinsics.areEqual(this.title, that.title)) return false;
		if (!Intrinsics.areEqual(this.promoted, that.promoted)) return false;
		if (!Intrinsics.areEqual(this.groups, that.groups)) return false;
		if (!Intrinsics.areEqual(this.messages, that.messages)) return false;
		return true;
	}

	public final Text getTitle() {
		return this.title;
	}

	public final List<PromotedProducts> getPromoted() {
		return this.promoted;
	}

	public final List<SheetState> getGroups() {
		return this.groups;
	}

	public final Messages getMessages() {
		return this.messages;
	}

	@Override public int hashCode()  {
		Text title = this.title;
		// The hash folds the fields in declaration order with multiplier 31, and a null field adds
		// 0. Groups is hashed directly because it is kept non-null.
		int saver = (title == null ? 0 : title.hashCode()) * 31;
		List<PromotedProducts> promoted = this.promoted;
		return ((((saver + (promoted == null ? 0 : promoted.hashCode())) * 31) + this.groups.hashCode()) * 31) + (this.messages != null ? this.messages.hashCode() : 0);
	}

	public String toString() {
		return "ShopProducts(title=" + this.title + ", promoted=" + this.promoted + ", groups=" + this.groups + ", messages=" + this.messages + ")";
	}

	// Overridden from Parcelable
	@Override public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		dest.writeParcelable(title, flags);
		List<PromotedProducts> promoted = this.promoted;
		// Promoted and messages each start with a presence int: 0 means null and nothing follows;
		// 1 is followed by the content. Promoted also writes its size before its elements.
		if (promoted == null) dest.writeInt(0);
		else {
			dest.writeInt(1);
			dest.writeInt(promoted.size()); for (PromotedProducts promotedProduct : promoted) promotedProduct.writeToParcel(dest, flags);
		}
		List<SheetState> groups = this.groups;
		// Groups has no presence flag because it is non-null. Only its size and then each element
		// are written.
		dest.writeInt(groups.size()); for (SheetState sheetState : groups) sheetState.writeToParcel(dest, flags);
		Messages messages = this.messages;
		if (messages == null) dest.writeInt(0);
		else {
			dest.writeInt(1);
			messages.writeToParcel(dest, flags);
		}
	}

	// Parcel Creator
	public static final class Creator implements Parcelable.Creator<ShopProducts> {
		@Override
		public ShopProducts createFromParcel(Parcel inparcel) {
			Intrinsics.checkNotNullParameter(inparcel, "parcel");
			// Reads mirror writeToParcel: title, then promoted (flag, size, items), then groups
			// (size, items), then messages (flag, item). Getting this order wrong shifts every
			// later read.
			Text title = (Text)inparcel.readParcelable(ShopProducts.class.getClassLoader());
			List promoted;
			if (inparcel.readInt() == 0) { promoted = null; }
			else {
				int saver = inparcel.readInt();
				promoted = new ArrayList(saver);
				for (int i = 0; i != saver; i++) promoted.add(PromotedProducts.CREATOR.createFromParcel(inparcel));
			}
			int saver = inparcel.readInt();
			List groups = new ArrayList(saver);
			for (int i = 0; i != saver; i++) groups.add(SheetState.CREATOR.createFromParcel(inparcel));
			Messages messages;
			if (inparcel.readInt() == 0) { messages = null; }
			else {
				messages = Messages.CREATOR.createFromParcel(inparcel);
			}
			// The public constructor is used here. Its groups null check always passes because
			// groups is a freshly built list.
			return new ShopProducts(title, promoted, groups, messages);
		}

		@Override
		public ShopProducts[] newArray(int size) {
			return new ShopProducts[size];
		}
	}

	// Companion
	public static final class Companion {
		public Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Returns the singleton serializer, the usual way callers obtain this type's KSerializer.
		 */
		public final KSerializer serializer() {
			return ShopProductsSerializer.instance;
		}
	}

	public static final int stableMarker = 8;
	public static final Companion Companion = new Companion(null);
}
