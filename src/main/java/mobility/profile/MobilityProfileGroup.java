/*
 * Models one group of a mobility profile as an optional on/off state plus an optional map from
 * string keys to MobilityProfileType entries, and exposes the group as a filter group. Whether the
 * group counts as enabled depends on its types when it has any, and on its own state otherwise.
 * toggle, toggleType and filterKnownTypes return new instances and never change fields. The object
 * travels two ways: through an Android Parcel, where each nullable field is preceded by a presence
 * int, and through kotlinx.serialization, where both elements are optional and an absent one
 * decodes to null. Both paths write state before types, and readers consume them in that same
 * order.
 */
package mobility.profile;

import app.ticketing.TravelModeKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MobilityProfileGroup implements Parcelable, FilterGroup {
   public static final int STABILITY_FLAG = 8;
   public final Boolean state;
   public final Map types;
   /**
    * Slot 0 is null because writeSelf and deserialize use BooleanSerializer directly for state.
    * Slot 1 handles the types map, with string keys and MobilityProfileType values, and decodes
    * into a LinkedHashMap.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, MobilityProfileType.MobilityProfileTypeSerializer.INSTANCE)};
   public static final MobilityProfileGroup.Companion Companion = new MobilityProfileGroup.Companion((DefaultConstructorMarker)null);
   public static final Creator<MobilityProfileGroup> CREATOR = new MobilityProfileGroup.MobilityProfileGroupCreator();

   /**
    * Deserialization constructor. seen is a bit mask of the elements found in the input: bit 1 for
    * state and bit 2 for types. A field whose bit is clear becomes null whatever argument was
    * passed. Example: seen = 2 keeps types and forces state to null.
    */
   public MobilityProfileGroup(int seen, Boolean state, Map types, SerializationConstructorMarker marker) {
      if ((seen & 1) == 0) {
         this.state = null;
      } else {
         this.state = state;
      }

      if ((seen & 2) == 0) {
         this.types = null;
      } else {
         this.types = types;
      }

   }

   /**
    * Stores the map reference as passed, so later changes made to that map show through this
    * group.
    */
   public MobilityProfileGroup(Boolean state, Map types) {
      this.state = state;
      this.types = types;
   }

   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   /**
    * Default-argument helper. Each set bit in mask means "keep this group's current value" instead
    * of the passed argument: bit 1 for state, bit 2 for types. Example: toggle uses mask 1 to keep
    * the old state while swapping in a new map, and mask 2 to keep the old types. The last
    * parameter is ignored.
    */
   public static MobilityProfileGroup copyWithDefaults$default(MobilityProfileGroup group, Boolean state, Map types, int mask, Object unused) {
      if ((mask & 1) != 0) {
         state = group.state;
      }

      if ((mask & 2) != 0) {
         types = group.types;
      }

      return group.copy(state, types);
   }

   /**
    * Writes an element when it is non-null or when the encoder is configured to encode defaults.
    * Otherwise a null element is left out, and decoding restores it as null through the seen mask.
    */
   public static final void writeSelf(MobilityProfileGroup self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer[] serializers = childSerializers;
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.state != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.state);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.types != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, serializers[1], self.types);
      }

   }

   public final MobilityProfileGroup copy(Boolean state, Map types) {
      return new MobilityProfileGroup(state, types);
   }

   // Without types the group's own state counts, otherwise any enabled type does.
   public final boolean isEnabled() {
      boolean none = false;
      Map types = this.types;
      boolean noTypes;
      // An empty map is treated the same as a null map, so a group whose types are {} falls back
      // to its own state.
      if (types != null && !types.isEmpty()) {
         noTypes = false;
      } else {
         noTypes = true;
      }

      if (noTypes) {
         // Comparing against TRUE makes a null state count as disabled.
         return Intrinsics.areEqual(this.state, Boolean.TRUE);
      } else {
         Iterable values = (Iterable)this.types.values();
         boolean anyEnabled;
         if (values instanceof Collection && ((Collection)values).isEmpty()) {
            anyEnabled = none;
         } else {
            Iterator iterator = values.iterator();

            while(true) {
               anyEnabled = none;
               if (!iterator.hasNext()) {
                  break;
               }

               // Stops at the first enabled type. Example: {a: false, b: true} returns true at b,
               // while {a: false} runs out of entries and returns false.
               if (((MobilityProfileType)iterator.next()).getState()) {
                  anyEnabled = true;
                  break;
               }
            }
         }

         return anyEnabled;
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Two groups are equal when both state and types are equal, with null matching only null. Map
    * equality compares entries and ignores insertion order.
    */
   @Override
   public boolean equals(Object other) {
      boolean mismatch = false;
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof MobilityProfileGroup)) {
            return false;
         }

         MobilityProfileGroup group = (MobilityProfileGroup)other;
         if (!Intrinsics.areEqual(this.state, group.state)) {
            result = mismatch;
            return result;
         }

         if (!Intrinsics.areEqual(this.types, group.types)) {
            result = mismatch;
            return result;
         }
      }

      result = true;
      return result;
   }

   public final Map getTypes() {
      return this.types;
   }

   /**
    * True only for a non-null, non-empty map. This is the same test that isEnabled and toggle use
    * to decide whether types or state govern the group.
    */
   public final boolean hasTypes() {
      Map types = this.types;
      boolean result;
      if (types != null) {
         result = types.isEmpty() ^ true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Consistent with equals. A null field contributes 0, so a group with both fields null hashes
    * to 0; state TRUE with no types gives TRUE.hashCode() * 31.
    */
   @Override
   public int hashCode() {
      Boolean state = this.state;
      int typesHash = 0;
      int stateHash;
      if (state == null) {
         stateHash = 0;
      } else {
         stateHash = state.hashCode();
      }

      Map types = this.types;
      if (types != null) {
         typesHash = types.hashCode();
      }

      return stateHash * 31 + typesHash;
   }

   /**
    * Flips the whole group based on the current isEnabled result. With types, every type is set to
    * the opposite of that single result rather than each being inverted on its own, and state is
    * kept. Without types, only state is inverted. Example: {a: true, b: false} is enabled, so both
    * become false; a second toggle sets both to true.
    */
   public final MobilityProfileGroup toggle() {
      boolean enabled = this.isEnabled();
      Map types = this.types;
      MobilityProfileGroup result;
      if (types != null && !types.isEmpty()) {
         Map source = this.types;
         // The map is presized for the source's entry count and keeps the source's key order.
         Map toggled = (Map)(new LinkedHashMap(MapsKt.mapCapacity(source.size())));
         Iterator iterator = source.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Object key = entry.getKey();
            toggled.put(key, ((MobilityProfileType)entry.getValue()).copy(enabled ^ true));
         }

         // Mask 1 keeps the current state and replaces types with the rebuilt map.
         result = copyWithDefaults$default(this, (Boolean)null, toggled, 1, (Object)null);
      } else {
         // enabled is false for a null state, so a null state toggles to TRUE. Mask 2 keeps types,
         // which are null or empty at this point.
         result = copyWithDefaults$default(this, enabled ^ true, (Map)null, 2, (Object)null);
      }

      return result;
   }

   /**
    * Inverts only the type stored under key and returns a new group backed by a new map. The key
    * keeps its position, because plus replaces an existing entry. If types is null or the key is
    * missing, this same instance is returned unchanged.
    */
   public final MobilityProfileGroup toggleType(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      MobilityProfileGroup result;
      MobilityProfileType type;
      if (this.types != null) {
         type = (MobilityProfileType)this.types.get(key);
         if (type != null) {
            result = copyWithDefaults$default(this, (Boolean)null, MapsKt.plus(this.types, TuplesKt.to(key, type.toggle())), 1, (Object)null);
            return result;
         }
      }

      result = this;
      return result;
   }

   /**
    * Drops each type for which findFirstMode, given a one-element list holding the key, returns
    * null. A null map stays null, and state is kept through mask 1.
    */
   public final MobilityProfileGroup filterKnownTypes() {
      Object filtered;
      Iterator iterator;
      if (this.types != null) {
         Map types = this.types;
         LinkedHashMap known = new LinkedHashMap();
         iterator = types.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (TravelModeKt.findFirstMode(CollectionsKt.listOf((String)entry.getKey())) != null) {
               known.put(entry.getKey(), entry.getValue());
            }
         }

         // The result is a sorted map, so later iteration, parcel writing and serialization all
         // see the keys in ascending string order.
         filtered = MapsKt.toSortedMap((Map)known);
      } else {
         filtered = null;
      }

      return copyWithDefaults$default(this, (Boolean)null, (Map)filtered, 1, (Object)null);
   }

   @Override
   public String toString() {
      return "MobilityProfileGroup(state=" + this.state + ", types=" + this.types + ")";
   }

   /**
    * Layout: a presence int for state, then its 0/1 value if present; a presence int for types,
    * then the entry count, then for each entry the key string followed by the type's own parcel
    * data. createFromParcel reads exactly this sequence, so the two must change together.
    */
   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      Boolean state = this.state;
      if (state == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(state.booleanValue() ? 1 : 0);
      }

      Map types = this.types;
      if (types == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(types.size());
         Iterator iterator = types.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            dest.writeString((String)entry.getKey());
            ((MobilityProfileType)entry.getValue()).writeToParcel(dest, flags);
         }
      }

   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns the single shared serializer instance.
       */
      public final KSerializer<MobilityProfileGroup> serializer() {
         return MobilityProfileGroup.MobilityProfileGroupSerializer.INSTANCE;
      }
   }

   public static final class MobilityProfileGroupCreator implements Creator<MobilityProfileGroup> {
      @Override
      public final MobilityProfileGroup createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int hasState = parcel.readInt();
         int index = 0;
         Map types = null;
         Boolean state;
         if (hasState == 0) {
            state = null;
         } else {
            readState: {
               if (parcel.readInt() != 0) {
                  index = 1;
               }

               if (index != 0) {
                  state = true;
                  break readState;
               }

               state = false;
            }
         }

         int hasTypes = parcel.readInt();
         if (hasTypes != 0) {
            // A negative count makes the LinkedHashMap constructor throw before any entry is read.
            int size = parcel.readInt();
            types = (Map)(new LinkedHashMap(size));

            for(index = 0; index != size; ++index) {
               String key = parcel.readString();
               MobilityProfileType type = MobilityProfileType.CREATOR.createFromParcel(parcel);
               types.put(key, type);
            }
         }

         return new MobilityProfileGroup(state, types);
      }

      @Override
      public final MobilityProfileGroup[] newArray(int size) {
         return new MobilityProfileGroup[size];
      }
   }

   public static final class MobilityProfileGroupSerializer implements GeneratedSerializer<MobilityProfileGroup> {
      public static final int STABILITY_FLAG = 8;
      public static final MobilityProfileGroup.MobilityProfileGroupSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         MobilityProfileGroup.MobilityProfileGroupSerializer serializer = new MobilityProfileGroup.MobilityProfileGroupSerializer();
         INSTANCE = serializer;
         // Describes two elements, state at index 0 and types at index 1. Both are flagged
         // optional, so input missing either one still decodes.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.user.mobilityprofile.MobilityProfileGroup", serializer, 2);
         generatedDescriptor.addElement("state", true);
         generatedDescriptor.addElement("types", true);
         descriptor = generatedDescriptor;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer[] serializers = MobilityProfileGroup.getChildSerializers();
         // Both children are wrapped as nullable because either element may hold null.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1])};
      }

      @Override
      public MobilityProfileGroup deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = MobilityProfileGroupSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         KSerializer[] serializers = MobilityProfileGroup.getChildSerializers();
         Map types = null;
         Boolean state;
         // bit mask of the elements that were read
         int seen;
         // Formats that decode sequentially read both elements in index order and mark both as
         // present (seen = 3). Other formats report indices one at a time until -1 ends the
         // structure.
         if (!input.decodeSequentially()) {
            seen = 0;
            boolean reading = true;
            state = null;

            while(reading) {
               int index = input.decodeElementIndex(serialDesc);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        // Any index other than 0 or 1 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                     }

                     types = (Map)input.decodeNullableSerializableElement(serialDesc, 1, serializers[1], types);
                     seen |= 2;
                  } else {
                     state = (Boolean)input.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, state);
                     seen |= 1;
                  }
               } else {
                  reading = false;
               }
            }
         } else {
            state = (Boolean)input.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, (Boolean)null);
            types = (Map)input.decodeNullableSerializableElement(serialDesc, 1, serializers[1], (Object)null);
            seen = 3;
         }

         input.endStructure(serialDesc);
         // A bit that stays clear makes the constructor store null for that field.
         return new MobilityProfileGroup(seen, state, types, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, MobilityProfileGroup value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // Delegates to writeSelf so that the rule for leaving out null elements lives in one
         // place.
         MobilityProfileGroup.writeSelf(value, output, serialDesc);
         output.endStructure(serialDesc);
      }
   }

   /** As a transport filter group: selected when enabled. */
   @Override
   public final boolean isSelected() {
      return this.isEnabled();
   }

   /** As a transport filter group: true when it has types to expand into. */
   @Override
   public final boolean isPartiallySelected() {
      // This is true even when every type is off, so being partially selected does not imply that
      // any type is on.
      return this.hasTypes();
   }

   /** As a transport filter group: its types are its modes. */
   @Override
   public final Map getModes() {
      // Returns the same map reference that the group holds, or null when the group has none.
      return this.types;
   }
}
