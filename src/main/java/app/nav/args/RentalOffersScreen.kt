/*
 * Carries the rental search inputs (two dates, a round-trip flag, a pickup location and an
 * optional driver profile) as a parcelable step and hosts the Compose screen for it. writeToParcel
 * and RentalOffersCreator must read and write the fields in the same order, so any new field has
 * to be added to both. Screen builds OfferPickerViewModel through a Hilt creation callback that
 * passes this step and the current step status. It then registers back handling, forwards the view
 * model's event queue to the dismiss options, and renders the offers UI.
 */
package app.nav.args

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.device.ActiveRideSource
import app.device.util.collect
import app.flow5.DiscardDialog
import app.model.Location2
import app.rental.offers.OfferPickerViewModel
import app.steps.ComposeStepHost
import app.steps.StepCompositionLocals
import app.ui.compose.DismissHandler
import dagger.hilt.android.lifecycle.withCreationCallback
import rental.data.RentalData
import java.util.Date

class RentalOffersScreen(
    val dateFrom: Date,
    val dateTo: Date,
    @get:JvmName("isRoundTrip") val roundTrip: Boolean,
    val carRentalLocation: Location2,
    val driverProfile: RentalData?
) : ComposeStepHost {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(dateFrom)
        dest.writeSerializable(dateTo)
        // The boolean is stored as an int, 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(if (roundTrip) 1 else 0)
        dest.writeParcelable(carRentalLocation, flags)
        // A presence flag comes before the profile: 1 means the profile's own parcel data follows,
        // and 0 means nothing follows, so the reader yields null.
        driverProfile?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    @Composable
    override fun Screen() {
        // Throws if no step status was provided, because the view model factory needs it.
        val statusController = requireNotNull(StepCompositionLocals.LocalStepStatus.current)
        // Lets the assisted factory build the view model for this step
        val addCreationCallback: CreationExtras.() -> CreationExtras = {
            withCreationCallback<OfferPickerViewModel.Factory> { factory ->
                factory.create(this@RentalOffersScreen, statusController)
            }
        }
        val owner = LocalViewModelStoreOwner.current ?: throw IllegalStateException(
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        )
        // The owner's default extras are used when it has them, else empty extras; either way the
        // creation callback is added.
        val extras = (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty).addCreationCallback()
        // With a null key and the same owner, recompositions get the same view model instead of a
        // new one.
        val baseExtras = viewModel(
            modelClass = OfferPickerViewModel::class,
            viewModelStoreOwner = owner, key = null, factory = null, extras = extras)
        val dismissOptions = StepCompositionLocals.LocalDismissOptions.current
        // Both handlers take conditions read from the view model when back is pressed; only the
        // second one shows the default discard dialog.
        DismissHandler({ !baseExtras.canGoBack() }, null)
        DismissHandler({ !baseExtras.isBackAllowed }, DiscardDialog.getDefault())
        // The collection restarts whenever the view model or the dismiss options change, and the
        // earlier collection is cancelled.
        LaunchedEffect(baseExtras, dismissOptions) {
            baseExtras.eventQueue.collect { event: ActiveRideSource ->
                dismissOptions.handleEvent(event)
            }
        }
        app.rental.offers.RentalOffersScreen(baseExtras)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalOffersScreen> =
            RentalOffersCreator()
    }

    class RentalOffersCreator : Parcelable.Creator<RentalOffersScreen> {
        /**
         * Reads in write order; a missing location fails the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) =
            RentalOffersScreen(
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readInt() != 0,
                parcel.readParcelable<Location2>(RentalOffersScreen::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else RentalData.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<RentalOffersScreen?> = arrayOfNulls(size)
    }
}
