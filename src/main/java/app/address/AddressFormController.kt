/*
 * Runs an address form screen: it keeps the edited address in addressData, starting from the
 * step's stateHolder and then overwritten by each stored address the user stream emits. Text
 * watchers copy single fields into addressData, while handleStreetInput splits larger street edits
 * into street and number. The location action fills the fields and routes any country code through
 * countryCodeSubject; the submit action validates four fields, hands a UserAddress to
 * editor.provide and sends the result to the step. bindIntents must be subscribed before country
 * clicks, location country codes and keyboard visibility have any effect, and the country list
 * must contain the "AT" code, because several lookups use first on it.
 */
package app.address

import android.view.View
import androidx.lifecycle.viewModelScope
import app.chips.StreetInputModel
import app.chips.TextInputModel
import app.device.EventFlowSource
import app.device.util.LocationError
import app.device.util.LocationRepository
import app.device.util.MobilityError
import app.device.util.composite
import app.device.util.asRx2
import app.device.util.launchBlock as launchCatching
import app.flow5.BaseScreenViewModel
import app.flow5.sendResult
import app.model2.SearchLocationParts
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.session.UserRepository
import app.tracking.Analytics
import app.tracking.TrackingData
import app.ui.compose.ButtonStyle
import app.ui.compose.addBanner
import app.ui.models.EditTextWatcher as TextChangeWatcher
import app.ui.models.stateDelegate
import app.user.model.UserAddress
import at.mobility.core.util.CustomMessageException
import at.mobility.resources.util.Actions
import app.ticketing.Text as UIText
import at.mobility.resources.util.resourceText
import at.mobility.resources.util.setPrimaryAction
import at.mobility.resources.util.setSecondaryAction
import at.mobility.shared_screens.manager.Country
import app.country.CountryProvider
import at.mobility.shared_screens.screens.address.model.AddressData
import at.mobility.shared_screens.screens.address.model.map
import com.airbnb.epoxy.EpoxyController
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx3.asFlow

/**
 * step and editor come per screen through Factory; the other dependencies are injected.
 */
class AddressFormController @AssistedInject constructor(
    @Assisted private val step: FragmentEntryPoint,
    @Assisted val editor: ComponentProvider,
    analytics: Analytics,
    val userLocationProvider: LocationRepository,
    private val countryListManager: CountryProvider,
    userRepo: UserRepository,
) : BaseScreenViewModel(analytics) {

    /**
     * Snapshot of the step's initial values, with any missing field turned into an empty string;
     * hasFooter compares against it.
     */
    private var selectedAddress = AddressData(
        street = step.stateHolder?.street.orEmpty(),
        streetNumber = step.stateHolder?.streetNumber.orEmpty(),
        postcode = step.stateHolder?.postcode.orEmpty(),
        city = step.stateHolder?.city.orEmpty(),
        addressSuffix = step.stateHolder?.addressSuffix.orEmpty()
    )

    /**
     * Null means no banner. Failed validation, submit errors and location errors set it;
     * successful actions and requestUserLocation clear it. It also gates the inline field errors.
     */
    var errorBanner by stateDelegate<UIText?>(null)
        private set

    // map country iso code to country
    var country by stateDelegate<Country?>(
        countryListManager.countries.first { it.isoCode == (step.stateHolder?.country ?: "AT") }
    )

    /**
     * Each watcher replaces this with a copy that changes one field; the user stream and the
     * location action replace it whole.
     */
    var addressData by stateDelegate(selectedAddress)

    init {
        setTitle(UIText.ResourceTitle(StringResourceIds.prerequisite_address_title))

        viewModelScope.launchCatching {
            // collectLatest applies every emitted user. A non-null address overwrites all fields,
            // including any text typed so far, but leaves country unchanged.
            userRepo.observeUser(true).asFlow().collectLatest { user ->
                // update address data with user data
                val address = user.address
                if (address != null) addressData = map(address)
            }
        }
    }

    override val trackingContext: TrackingData = step.analyticsEvent

    override fun getNavigator(): Actions =
        actions

    /**
     * editor.provide performs the submission. The banner is cleared before the result goes to the
     * step, and a failure shows its resolved message instead.
     */
    private val submitAction = action<UserAddress> {
        editor.provide(it)
    } onFinished {
        errorBanner = null
        sendResult(step, it)
    } onError {
        errorBanner = MobilityError.from(it).resolveMessage()
    }

    /**
     * A name equal to the checked value, or null parts, counts as a failed lookup. The country is
     * then reset to the default through the subject, the form is emptied, and the thrown exception
     * reaches onError's generic branch.
     */
    private val useLocationAction = launchAction<Unit, SearchLocationParts>(shareWithObservers = false) {
        val location = userLocationProvider.locateAddress()
        val parts = location.parts
        if (location.name != "???" && parts != null) {
            parts
        } else {
            // reset country to default
            countryCodeSubject.onNext("AT")
            addressData = AddressData()
            throw CustomMessageException(UIText.ResourceTitle(StringResourceIds.use_my_location_failed_headline))
        }
    } onFinished {
        // addressSuffix is not carried over, so it takes AddressData's default value; the country
        // is replaced only when one is present.
        addressData = AddressData(
            street = it.street.orEmpty(),
            streetNumber = it.streetNumber.orEmpty(),
            postcode = it.postcode.orEmpty(),
            city = it.city.orEmpty()
        )
        // only override country if the location parts provide one
        it.country?.let(countryCodeSubject::onNext)
        errorBanner = null
    } onError {
        // The three known LocationError singletons map to their own texts; any other error,
        // including the exception thrown above, goes through MobilityError.
        val errorMsg = when (it) {
            is LocationError -> when (it) {
                LocationError.LocationServicesDisabled.INSTANCE -> resourceText(StringResourceIds.hint_gps_disabled)
                LocationError.MissingPermission.INSTANCE -> resourceText(StringResourceIds.status_location_permission_denied)
                LocationError.Timeout.INSTANCE -> resourceText(StringResourceIds.error_location_unknown)
                else -> MobilityError.from(it).resolveMessage()
            }
            else -> MobilityError.from(it).resolveMessage()
        }
        errorBanner = errorMsg
    }

    // matches a token that starts with a digit, i.e. a street number
    private val zipPattern = """\d.*""".toRegex()

    /**
     * All street edits go through handleStreetInput, which may also set streetNumber.
     */
    private val streetAddressWatcher = TextChangeWatcher {
        handleStreetInput(it.toString())
    }

    private val streetNumberWatcher = TextChangeWatcher {
        addressData = addressData.copy(streetNumber = it.toString())
    }

    private val zipWatcher = TextChangeWatcher {
        addressData = addressData.copy(postcode = it.toString())
    }

    private val localityWatcher = TextChangeWatcher {
        addressData = addressData.copy(city = it.toString())
    }

    /**
     * Despite its name, this watcher writes addressSuffix.
     */
    private val countrySuffixWatcher = TextChangeWatcher {
        addressData = addressData.copy(addressSuffix = it.toString())
    }

    /**
     * Fed by keyboardVisibilityIntents; while true, the use-my-location action is hidden.
     */
    var isSoftKeyboardVisible by stateDelegate(false)

    /**
     * Turned on by failed validation and off by requestUserLocation; inline errors appear only
     * while it is true.
     */
    var withInputValidation by stateDelegate(false)

    /**
     * Emitted by the country row; switchMapMaybe drops a pending picker when a new click arrives.
     */
    private val countryClicks = PublishSubject.create<Unit>()

    /**
     * As a PublishSubject it replays nothing, so codes sent before countryCodeIntents subscribes
     * are lost.
     */
    private val countryCodeSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Both buttons take their loading state from their action, so each shows progress while its
     * work runs.
     */
    override val actions by actions {
        setSecondaryAction(
            UIText.ResourceTitle(StringResourceIds.action_use_my_location),
            visibility = if (isSoftKeyboardVisible) View.GONE else View.VISIBLE,
            loading = useLocationAction.loading,
            onClick = { requestUserLocation() }
        )
        setPrimaryAction(
            step.buttonText,
            loading = submitAction.loading,
            onClick = { validateAndSubmit() }
        )
    }

    /**
     * The cast fails for any source that is not a ScreenComponent. The rx3 composite is converted
     * into the rx2 Disposable this override returns.
     */
    override fun processIntents(intents: EventFlowSource): io.reactivex.disposables.Disposable =
        bindIntents(intents as ScreenComponent).asRx2()

    /**
     * Disposing the result stops country picking, country code updates and keyboard tracking
     * together.
     */
    fun bindIntents(intents: ScreenComponent): Disposable = CompositeDisposable().composite(
        countryIntents(intents),
        countryCodeIntents(),
        keyboardVisibilityIntents(intents),
    )

    /**
     * addressSuffix and country are optional. For example, street "Main", number "", postcode
     * "1010" and city "Vienna" fail on the empty number, so the banner shows and inline errors
     * turn on.
     */
    private fun validateAndSubmit() {
        if (
            addressData.street.isEmpty()
            || addressData.streetNumber.isEmpty()
            || addressData.postcode.isEmpty()
            || addressData.city.isEmpty()
        ) {
            errorBanner = UIText.ResourceTitle(StringResourceIds.address_not_complete)
            withInputValidation = true
            return
        }
        errorBanner = null
        submitAction(
            UserAddress(
                street = addressData.street,
                streetNumber = addressData.streetNumber,
                addressSuffix = addressData.addressSuffix,
                postcode = addressData.postcode,
                city = addressData.city,
                country = country?.isoCode
            )
        )
    }

    // region Address auto expand
    fun handleStreetInput(text: String) {
        // Only changes of more than two characters, such as a paste or autofill, trigger
        // splitting; typing one character changes the length by 1 and takes the else branch.
        val changedMoreThanTwoChars = abs(addressData.street.length - text.length) > 2
        if (changedMoreThanTwoChars) {
            val streetParts = text.trim().split(" ")
            // Example: "Main Street 12a" gives the last token "12a", which starts with a digit, so
            // it becomes the number and "Main Street" becomes the street.
            val maybeStreetNumber = streetParts.last()
            // If the last token does not start with a digit, streetNumber is empty.
            // The whole trimmed input then becomes the street (substringBeforeLast("") would cut
            // its last character).
            val streetNumber = maybeStreetNumber.takeIf(zipPattern::matches).orEmpty()
            val street = (if (streetNumber.isEmpty()) text else text.substringBeforeLast(streetNumber)).trim()
            // The update is skipped when the two derived values are equal.
            if (street != streetNumber) {
                addressData = addressData.copy(
                    street = street,
                    streetNumber = streetNumber
                )
            }
            // The keyboard is hidden after every large change, whether or not the fields were
            // updated.
            hideKeyboard.trigger(Unit)
        } else {
            // small edits only update the street
            addressData = addressData.copy(street = text)
        }
    }

    private fun countryIntents(intents: ScreenComponent): Disposable =
        countryClicks
            .switchMapMaybe {
                // Marks the current country, or "AT" when none is set, as selected in the list
                // passed to the picker.
                val countries = countryListManager.countries.map { country ->
                    if (country.isoCode == (this.country?.isoCode ?: "AT")) {
                        country.copy(selected = true)
                    } else {
                        country
                    }
                }
                // A picker that completes without a value leaves the country as it was.
                intents.pickCountry(countries)
                    .doOnSuccess { this.country = it }
            }
            .subscribe()

    // endregion

    // region Country code update
    private fun countryCodeIntents(): Disposable = countryCodeSubject
        .subscribe { code ->
            country = countryListManager.countries.firstOrNull { it.isoCode == code }
                ?: countryListManager.countries.first { it.isoCode == "AT" }
        }

    // endregion

    fun requestUserLocation() {
        // Clearing the banner and validation first hides stale inline errors while the location
        // lookup runs.
        errorBanner = null
        withInputValidation = false
        useLocationAction.invoke(Unit)
    }

    private fun keyboardVisibilityIntents(intents: ScreenComponent): Disposable =
        intents.keyboardVisibility()
            .subscribe { isSoftKeyboardVisible = it }

    /**
     * Only visible if [withInputValidation]
     */
    fun inlineErrorVisibility(text: String): Int =
        if (withInputValidation && errorBanner != null && text.isEmpty()) -1 else 0

    /**
     * Rebuilt from addressData, country and errorBanner. The banner comes first, then street and
     * number, suffix, postcode, city and country.
     */
    override fun EpoxyController.buildModels() {
        errorBanner?.let { error ->
            addBanner("error_banner", ButtonStyle.ButtonError.INSTANCE, error)
        }

        StreetInputModel().apply {
            id("address_street_name_and_street_number")
            widthFraction(0.72f)
            hint(UIText.ResourceTitle(StringResourceIds.address_street_placeholder))
            numberHint(UIText.ResourceTitle(StringResourceIds.address_street_number_placeholder))
            streetText(UIText.Literal(addressData.street))
            numberText(UIText.Literal(addressData.streetNumber))
            streetImeAction(5)
            numberImeAction(5)
            errorIcon(DrawableIds.inline_error)
            errorIconEnd(DrawableIds.inline_error)
            // Street and number get separate inline errors, each based on its own field's text.
            streetError(inlineErrorVisibility(addressData.street))
            numberError(inlineErrorVisibility(addressData.streetNumber))
            onStreetChanged(streetAddressWatcher)
            onNumberChanged(streetNumberWatcher)
            autofillHints("streetAddress")
            autofillHintsExtended("extendedAddress")
        }
            .also(this::add)

        // The suffix row has no error wiring because validation does not require it.
        TextInputModel().apply {
            id("address_suffix")
            hint(UIText.ResourceTitle(StringResourceIds.address_address_suffix))
            text(UIText.Literal(addressData.addressSuffix))
            imeOptions(5)
            onTextChanged(countrySuffixWatcher)
        }.also(this::add)

        TextInputModel().apply {
            id("address_zip_code")
            hint(UIText.ResourceTitle(StringResourceIds.address_zip_code))
            text(UIText.Literal(addressData.postcode))
            imeOptions(5)
            errorIcon(DrawableIds.inline_error)
            errorVisibility(inlineErrorVisibility(addressData.postcode))
            onTextChanged(zipWatcher)
            autofillHints("postalCode")
        }.also(this::add)

        TextInputModel().apply {
            id("address_location")
            hint(UIText.ResourceTitle(StringResourceIds.address_location))
            text(UIText.Literal(addressData.city))
            imeOptions(6)
            errorIcon(DrawableIds.inline_error)
            errorVisibility(inlineErrorVisibility(addressData.city))
            onTextChanged(localityWatcher)
            autofillHints("addressLocality")
        }.also(this::add)

        TextInputModel().apply {
            id("address_country")
            showLabel(false)
            clearable(false)
            // An empty label is shown while no country is set; tapping the row only opens the
            // picker once bindIntents is active.
            text(UIText.Literal(country?.localizedName.orEmpty()))
            onClick {
                countryClicks.onNext(Unit)
            }
        }.also(this::add)
    }

    /**
     * When the user stream supplies a stored address that differs from the stateHolder values,
     * this is already true before any edit.
     */
    override fun hasFooter(): Boolean {
        // true once the address or the country differ from the step's initial values
        return addressData != selectedAddress || step.stateHolder?.country != country?.isoCode
    }

    @AssistedFactory
    interface Factory {
        fun create(step: FragmentEntryPoint, editor: ComponentProvider): AddressFormController
    }
}
