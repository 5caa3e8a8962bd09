/*
 * Holds the two ways a ticketing flow can be started: Reference carries a JSON payload, and
 * Preloaded carries a ready FlowModel. Each subclass has its own CREATOR, and the sealed parent
 * declares none.
 */
package at.mobility.ticketing_flow.manager

import android.os.Parcel
import android.os.Parcelable
import app.device.util.JsonPayload as ParcelableJson
import app.product.FlowModel

sealed class TicketingFlowArgs : Parcelable {
    class Reference(val json: ParcelableJson) : TicketingFlowArgs() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable stores the payload's class name before its data, so ReferenceCreator
            // must read it with readParcelable and a class loader.
            out.writeParcelable(json, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Reference> = ReferenceCreator()
        }
    }

    class Preloaded(val model: FlowModel) : TicketingFlowArgs() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Unlike Reference, the model is written inline with no class name, so
            // PreloadedCreator calls FlowModel.CREATOR directly.
            model.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Preloaded> = PreloadedCreator()
        }
    }
}

class ReferenceCreator : Parcelable.Creator<TicketingFlowArgs.Reference> {
    override fun createFromParcel(parcel: Parcel): TicketingFlowArgs.Reference =
        TicketingFlowArgs.Reference(
            parcel.readParcelable(TicketingFlowArgs.Reference::class.java.classLoader)!!,
        )

    override fun newArray(size: Int): Array<TicketingFlowArgs.Reference?> = arrayOfNulls(size)
}

class PreloadedCreator : Parcelable.Creator<TicketingFlowArgs.Preloaded> {
    override fun createFromParcel(parcel: Parcel): TicketingFlowArgs.Preloaded =
        TicketingFlowArgs.Preloaded(
            FlowModel.CREATOR.createFromParcel(parcel),
        )

    override fun newArray(size: Int): Array<TicketingFlowArgs.Preloaded?> = arrayOfNulls(size)
}
