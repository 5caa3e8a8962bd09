package createCreditCard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cardfields.CardState
import app.di2.AppConfig
import app.payment.repo.PaymentOptions
import app.payment2.CreateCreditCard
import at.mobility.core.payment.MPayHttpException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payment.CardUtils
import payment.CreditCardExpiry
import payment.CreditCardWithCvc
import payment.PaymentOption

/**
 * The add-card form: checks the fields with the rules of [CardState], sends the card to the payment
 * provider's tokenizer through [PaymentOptions] and hands the created option to [component]. A card
 * created before a redirect (the PaymentOption deeplink) is only loaded and handed on.
 */
@HiltViewModel(assistedFactory = CreateCreditCardViewModel.Factory::class)
class CreateCreditCardViewModel @AssistedInject constructor(
    private val paymentOptions: PaymentOptions,
    @Assisted private val flow: CreateCreditCard,
    @Assisted private val component: DebitCardIntroView,
    @Assisted("shouldSkipRedirect") private val shouldSkipRedirect: Boolean,
    @Assisted("allowSetDefaultOption") private val allowSetDefaultOption: Boolean,
    @Assisted("allowSetFallbackOption") private val allowSetFallbackOption: Boolean,
) : ViewModel() {

    /** What the screen shows; [number], [expiry] (MMYY) and [cvc] are the digits typed. */
    data class UiState(
        val form: CardState = CardState(null, null, null, true, 15, null),
        val number: String = "",
        val expiry: String = "",
        val cvc: String = "",
        val state: PaymentStatus = PaymentStatus.INITIAL,
        val minExpiry: CreditCardExpiry? = null,
        val setDefault: Boolean = false,
        val setFallback: Boolean = false,
    ) {
        val brand: CardUtils.CardBrand get() = CardUtils.INSTANCE.detectBrandWithFlag(number, true)

        /** The card must not expire before the date the payment asks for (PaymentValidity). */
        val isExpiryPeriodSufficient: Boolean
            get() {
                val min = minExpiry?.expiryDate ?: return true
                val date = tokenizerExpiry(expiry).expiryDate ?: return false
                return !date.isBefore(min)
            }

        val isActionEnabled: Boolean
            get() = state != PaymentStatus.PENDING && form.isValid(number, expiry, cvc) && isExpiryPeriodSufficient
    }

    private val _state = MutableStateFlow(UiState(minExpiry = flow.paymentValidity?.minExpirationDate))
    val state: StateFlow<UiState> = _state.asStateFlow()

    /** The message of the payment's validity rule, shown while the expiry is too short. */
    val validityMessage: String? get() = flow.paymentValidity?.errorMessage

    init {
        flow.createdPaymentOptionId?.let { id ->
            submit { paymentOptions.selectOption(id) as PaymentOption }
        }
    }

    fun onNumberChange(value: String) = _state.update { it.copy(number = value, form = it.form.withErrors()) }

    fun onExpiryChange(value: String) = _state.update { it.copy(expiry = value, form = it.form.withErrors()) }

    fun onCvcChange(value: String) = _state.update { it.copy(cvc = value, form = it.form.withErrors()) }

    /** The choices the step offers (allowSetDefaultOption, allowSetFallbackOption); the others stay unsent. */
    val offersDefault: Boolean get() = allowSetDefaultOption
    val offersFallback: Boolean get() = allowSetFallbackOption

    fun onSetDefaultChange(value: Boolean) = _state.update { it.copy(setDefault = value) }

    fun onSetFallbackChange(value: Boolean) = _state.update { it.copy(setFallback = value) }

    fun save() {
        val current = _state.value
        if (!current.isActionEnabled) return
        val card = CreditCardWithCvc(current.brand.name, current.number, tokenizerExpiry(current.expiry), current.cvc)
        submit {
            paymentOptions.paymentOptions(
                card,
                AppConfig.paymentUrl,
                current.setDefault.takeIf { allowSetDefaultOption },
                current.setFallback.takeIf { allowSetFallbackOption },
            ) as PaymentOption
        }
    }

    private fun submit(request: suspend () -> PaymentOption) {
        _state.update { it.copy(state = PaymentStatus.PENDING) }
        viewModelScope.launch {
            val option = try {
                request()
            } catch (error: MPayHttpException) {
                // The tokenizer names the fields it refused in its error body.
                val refused = error.errorCreditCard
                _state.update {
                    it.copy(
                        state = PaymentStatus.ERROR,
                        form = it.form.withErrors(
                            number = !refused?.identifier.isNullOrBlank(),
                            expiry = !refused?.expiry?.expiryString.isNullOrBlank(),
                            cvc = !refused?.cvc.isNullOrBlank(),
                        ),
                    )
                }
                return@launch
            } catch (error: IOException) {
                _state.update { it.copy(state = PaymentStatus.NETWORK_ERROR) }
                return@launch
            } catch (error: Exception) {
                _state.update { it.copy(state = PaymentStatus.ERROR) }
                return@launch
            }
            _state.update { it.copy(state = PaymentStatus.SUCCESS) }
            component.confirmCard(option, true)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            flow: CreateCreditCard,
            component: DebitCardIntroView,
            @Assisted("shouldSkipRedirect") shouldSkipRedirect: Boolean,
            @Assisted("allowSetDefaultOption") allowSetDefaultOption: Boolean,
            @Assisted("allowSetFallbackOption") allowSetFallbackOption: Boolean,
        ): CreateCreditCardViewModel
    }

    private companion object {
        /** The form takes the expiry as MMYY; the tokenizer's CreditCardExpiry is YYMM. */
        fun tokenizerExpiry(expiry: String): CreditCardExpiry =
            CreditCardExpiry(if (expiry.length == 4) expiry.substring(2, 4) + expiry.substring(0, 2) else expiry)

        /** Marks the fields the tokenizer refused; with no arguments it clears the marks. */
        fun CardState.withErrors(number: Boolean = false, expiry: Boolean = false, cvc: Boolean = false): CardState {
            val n = this.number
            val e = this.expiry
            val c = this.cvc
            return copy(
                n.copy(n.mask, n.placeholder, number, n.label, n.autofillTypes),
                e.copy(e.mask, e.placeholder, expiry, e.label, e.autofillTypes),
                c.copy(c.mask, c.placeholder, cvc, c.label, c.autofillTypes),
                scanEnabled,
            )
        }
    }
}
