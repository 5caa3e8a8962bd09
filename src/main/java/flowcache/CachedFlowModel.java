/*
 * Holds a base FlowModel plus an ordered list of FlowChange edits, and rebuilds the current model
 * by replaying those edits on demand. The pair is stored and restored through the nested
 * serializer. Encoding writes the base model as element 0 with FlowModelSerializer and the change
 * list as element 1 with the list serializer kept in $childSerializers. Decoding reads both back
 * and hands them to the mask-checking constructor. applyChanges is the only place that interprets
 * the changes; everything else treats them as plain data.
 */
package flowcache;

import ticketing.flow.ui.FlowModelSerializer;

import app.product.FlowModel;

import app.ticketing.screens.ActiveRideScreen;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class CachedFlowModel {

	/**
	 * Snapshot the changes are applied to; applyChanges never alters it and only works on copies.
	 */
	public final FlowModel baseModel;

	/**
	 * Edits in the order applyChanges replays them, so each entry sees the result of the ones
	 * before it.
	 */
	public final List<FlowChange> changes;

	/**
	 * Used by deserialize. Bit 0 of seen marks baseModel as read and bit 1 marks changes, and both
	 * are required. For example, seen=1 gives 1&3=1, not 3, so the missing-field exception is
	 * thrown, naming fields from the descriptor.
	 */
	public CachedFlowModel(int seen, FlowModel baseModel, List<FlowChange> changes, SerializationConstructorMarker marker) {
		if (3 != (seen & 3)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 3, CachedFlowModel.CachedFlowModelSerializer.INSTANCE.getDescriptor());
		}
		this.baseModel = baseModel;
		this.changes = changes;
	}

	public CachedFlowModel(FlowModel baseModel, List<FlowChange> changes) {
		super();
		Intrinsics.checkNotNullParameter(baseModel, "baseModel");
		Intrinsics.checkNotNullParameter(changes, "changes");
		this.baseModel = baseModel;
		this.changes = changes;
	}

	public final CachedFlowModel copy(FlowModel baseModel, List<FlowChange> changes) {
		Intrinsics.checkNotNullParameter(baseModel, "baseModel");
		Intrinsics.checkNotNullParameter(changes, "changes");
		return new CachedFlowModel(baseModel, changes);
	}

	// Bits of mask mark the arguments that fall back to this model's current values.
	public static CachedFlowModel copy$default(CachedFlowModel model, FlowModel baseModel, List<FlowChange> changes, int mask, Object unused) {
		return model.copy((mask & 1) != 0 ? model.baseModel : baseModel, (mask & 2) != 0 ? model.changes : changes);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CachedFlowModel)) {
			return false;
		}
		CachedFlowModel cachedflowmodel = (CachedFlowModel) obj;
		return Intrinsics.areEqual(this.baseModel, cachedflowmodel.baseModel) && Intrinsics.areEqual(this.changes, cachedflowmodel.changes);
	}

	public final List<FlowChange> getChanges() {
		return this.changes;
	}

	@Override
	public int hashCode() {
		// Combines the baseModel hash times 31 plus the changes hash; hashes 2 and 5 give
		// 2*31+5=67. It uses the same two fields that equals compares.
		return this.changes.hashCode() + (this.baseModel.hashCode() * 31);
	}

	@Override
	public String toString() {
		return "CachedFlowModel(baseModel=" + this.baseModel + ", changes=" + this.changes + ')';
	}

	/**
	 * Starts from baseModel and folds each change into a new copy, so an empty list returns
	 * baseModel itself. Each UpdateActiveRideState swaps only the ride state inside the active
	 * ride screen. Any other FlowChange subtype throws NoWhenBranchMatchedException.
	 */
	public final FlowModel applyChanges() {
		FlowModel model = this.baseModel;
		Iterator<FlowChange> iterator = this.changes.iterator();
		while (iterator.hasNext()) {
			FlowChange flowchange = (FlowChange) iterator.next();
			if (flowchange instanceof FlowChange.UpdateActiveRideState) {
				ActiveRideScreen activeRideScreen;
				ActiveRideScreen activeridescreen = model.getActiveRideScreen();
				// With no active ride screen there is nothing to update, so the next model gets a
				// null screen.
				if (activeridescreen != null) {
					activeRideScreen = ActiveRideScreen.copy$default(activeridescreen, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ((FlowChange.UpdateActiveRideState) flowchange).getState(), null, null, null, null, false, null, null, null, 66977791, null);
				} else {
					activeRideScreen = null;
				}
				// The result replaces model, so the next change in the list starts from it.
				model = FlowModel.copyDefault(model, null, false, null, null, null, null, null, null, null, activeRideScreen, null, 1535, null);
			} else {
				throw new NoWhenBranchMatchedException();
			}
		}
		return model;
	}

	/**
	 * Always writes both elements, base model first, in descriptor order. The null slot 0 of
	 * $childSerializers is not used here because FlowModelSerializer is named directly.
	 */
	public static final void write$Self$ticketing_flow_release(CachedFlowModel cachedflowmodel, CompositeEncoder output, SerialDescriptor descriptor) {
		KSerializer<Object>[] serializers = CachedFlowModel.$childSerializers;
		output.encodeSerializableElement(descriptor, 0, FlowModelSerializer.INSTANCE, cachedflowmodel.baseModel);
		output.encodeSerializableElement(descriptor, 1, serializers[1], cachedflowmodel.changes);
	}

	public static final class CachedFlowModelSerializer implements GeneratedSerializer {

		public static final CachedFlowModel.CachedFlowModelSerializer INSTANCE;

		public static final int $stable = 8;

		private static final SerialDescriptor descriptor;

		static {
			CachedFlowModel.CachedFlowModelSerializer serializer = new CachedFlowModel.CachedFlowModelSerializer();
			INSTANCE = serializer;
			// Both elements are required. The base model is stored under the serial name flowModel
			// rather than its field name, so stored data depends on these names and on this order.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.data.CachedFlowModel", serializer, 2);
			serialDescriptor.addElement("flowModel", false);
			serialDescriptor.addElement("changes", false);
			descriptor = serialDescriptor;
		}

		@Override
		public final KSerializer[] childSerializers() {
			KSerializer<Object> ksSer = CachedFlowModel.$childSerializers[1];
			return new KSerializer[]{FlowModelSerializer.INSTANCE, ksSer};

		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return CachedFlowModel.CachedFlowModelSerializer.descriptor;
		}

		@Override
		public final CachedFlowModel deserialize(Decoder decoder) {
			List list;
			int seen;
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor desc = getDescriptor();
			CompositeDecoder decoder1 = decoder.beginStructure(desc);
			KSerializer<Object>[] serializers = CachedFlowModel.$childSerializers;
			Object baseModel = null;
			if(decoder1.decodeSequentially()) {
				baseModel = decoder1.decodeSerializableElement(desc, 0, FlowModelSerializer.INSTANCE, null);
				list = (List)decoder1.decodeSerializableElement(desc, 1, ((KSerializer)serializers[1]), null);
				seen = 3;
			}
			else {
				int mask = 0;
				int reading = 1;
				list = null;
				while(reading != 0) {
					int index = decoder1.decodeElementIndex(desc);
					if(index == -1) {
						reading = 0;
					}
					else if(index == 0) {
						baseModel = decoder1.decodeSerializableElement(desc, 0, FlowModelSerializer.INSTANCE, baseModel);
						mask |= 1;
					}
					else if(index != 1) {
						throw new UnknownFieldException(index);
					}
					else {
						list = (List)decoder1.decodeSerializableElement(desc, 1, ((KSerializer)serializers[1]), list);
						mask |= 2;
					}
				}
				seen = mask;
			}
			decoder1.endStructure(desc);
			return new CachedFlowModel(seen, (FlowModel)baseModel, list, null);
		}

		public final void encodeValue(Encoder encoder, CachedFlowModel value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor desc = this.getDescriptor();
			CompositeEncoder output = encoder.beginStructure(desc);
			CachedFlowModel.write$Self$ticketing_flow_release(value, output, desc);
			output.endStructure(desc);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			this.encodeValue(encoder, (CachedFlowModel)value);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}
	}


	public static final KSerializer<Object>[] $childSerializers;

	public static final int $stable = 8;
	
	public static final CachedFlowModel.Companion Companion;

	public static final KSerializer[] getChildSerializers() {
		return CachedFlowModel.$childSerializers;
	}

	/** The serializer under the call form Kotlin callers use (CachedFlowModel.serializer()). */
	public static final KSerializer<CachedFlowModel> serializer() {
		return (KSerializer) CachedFlowModel.CachedFlowModelSerializer.INSTANCE;
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final KSerializer serializer() {
			return CachedFlowModel.CachedFlowModelSerializer.INSTANCE;
		}
	}

	static {
		Companion = new CachedFlowModel.Companion(null);
		// Slot 0 stays null because baseModel uses FlowModelSerializer directly. Slot 1 serializes
		// the change list through FlowChange's polymorphic serializer, so each element records its
		// subtype.
		$childSerializers = new KSerializer[]{null, new ArrayListSerializer(FlowChange.Companion.serializer())};
	}

}
