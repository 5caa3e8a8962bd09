/*
 * Keeps the user's payment options as a cached list that expires after ten minutes, and wraps the
 * server calls that read or change it. Reads go through invoke, and fetchValue supplies the server
 * list. Each call that changes options on the server then calls reset, which marks the cache for
 * refreshing. Two collectors started in init keep the cache in step from outside: each session
 * emission forces a refresh, and each bus event resets it. A non-null partnerId loads the list
 * from that URL and uses ViewModelProvider(null) instead of the persistent DataStore.
 */
package app.payment.repo

import kotlinx.coroutines.flow.receiveAsFlow
import app.bus.BusEvent
import app.events.RxBus
import app.cache.CachedRepository
import app.cache.ViewModelProvider
import app.coroutine.Action
import app.device.SystemProvider
import app.device.util.launchBlock
import app.device.util.requireBody
import app.payment.api.CreditCardService
import app.payment.api.PaymentOptionsApi
import app.session.SessionRepository
import androidx.datastore.core.DataStore
import app.ticketing.JsonUtil
import error.ui.GenericUiData
import payment.B2BPaymentOption
import payment.CCPaymentOption
import payment.CreditCardSource
import payment.CreditCardWithCvc
import at.mobility.core.payment.MPayHttpException
import payment.PaymentOption
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import payment2.PaymentPayloads
import kotlinx.coroutines.Dispatchers
import java.time.Duration

class PaymentOptionsRepo @AssistedInject constructor(
    private val service: PaymentOptionsApi,
    private val mPay24MPayPaymentService: CreditCardService,
    applicationScope: Action,
    private val jsonUtil: JsonUtil,
    private val systemProvider: SystemProvider,
    userSessionManager: SessionRepository,
    rxBus: RxBus,
    persistentStore: DataStore<List<PaymentOption>?>,
    @Assisted private val partnerId: String?,
) : CachedRepository<List<PaymentOption>>(
    applicationScope,
    Duration.ofMinutes(10),
    if (partnerId != null) ViewModelProvider(null) else persistentStore,
), PaymentOptions {

    /**
     * The session value's content is ignored: any emission, whatever string it carries, forces a
     * refresh.
     */
    private class RequestHandler(
        private val repo: PaymentOptionsRepo,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            repo.forceRefresh(true)
        }
    }

    /**
     * The event's content is ignored: any BusEvent that passes the type filter resets the cache.
     */
    private class PaymentCollector(
        private val repo: PaymentOptionsRepo,
    ) : FlowCollector<BusEvent> {
        override suspend fun emit(value: BusEvent) {
            repo.reset()
        }
    }

    init {
        // Refresh on session changes and reset the cache on bus events
        externalScope.launchBlock {
            // Session changes are collected on the main dispatcher, while bus events use the
            // context of the surrounding launch.
            launchBlock(Dispatchers.Main) {
                userSessionManager.getActiveSessionFlow()
                    .collect(RequestHandler(this@PaymentOptionsRepo))
            }
            launchBlock {
                // receiveAsFlow splits a channel among its collectors, so each event reaches only
                // one of them.
                rxBus.eventFlow.receiveAsFlow()
                    .filterIsInstance<BusEvent>()
                    .collect(PaymentCollector(this@PaymentOptionsRepo))
            }
        }
    }

    override suspend fun loadOptions(
        code: String,
        entrySource: String?,
    ): GenericUiData? {
        // This only checks the code with the server and, unlike updatePayment, does not reset the
        // cache. entry_point is left out of the JSON when entrySource is null.
        return service.validatePromotion(buildJsonObject {
            put("code", code)
            put("stable_device_id", systemProvider.uniqueId)
            if (entrySource != null) {
                put("entry_point", entrySource)
            }
        }).body()
    }

    override suspend fun fetchOptions(id: String, fallback: String): B2BPaymentOption {
        val paymentService = service.updatePaymentOption(
            id,
            PaymentPayloads.instance.fallbackIdPayload(fallback),
        )
        reset()
        // This is a hard cast, so it throws ClassCastException if the server result is not a
        // B2BPaymentOption, after reset has already run.
        return paymentService as B2BPaymentOption
    }

    override fun reset() {
        setRefreshing(true)
    }

    override suspend fun updatePayment(
        code: String,
        entrySource: String?,
        hvtPriceId: String?,
    ): GenericUiData? {
        // hvtPriceId is sent under the key partner_id and, like entry_point, is omitted when null.
        // reset runs inside also, so it only happens once body() has returned.
        return service.addPromotion(
            buildJsonObject {
                put("code", code)
                put("stable_device_id", systemProvider.uniqueId)
                if (entrySource != null) {
                    put("entry_point", entrySource)
                }
                if (hvtPriceId != null) {
                    put("partner_id", hvtPriceId)
                }
            },
        ).body().also {
            reset()
        }
    }

    override suspend fun refreshOptions(
        includeEbike: Boolean,
        callback: String,
    ): PaymentOption? {
        // includeEbike is passed on as the force flag, so true always reloads from the server. The
        // result is null when no option's typeName equals callback.
        return invoke(includeEbike).firstOrNull { paymentOption ->
            paymentOption.typeName == callback
        }
    }

    override suspend fun paymentOptionsSingle(
        includeEbike: Boolean,
        featureFlag: Boolean,
    ): List<PaymentOption> {
        // With featureFlag false, every option is kept; with true, only usable ones are. For
        // example, three options with one unusable gives two.
        return invoke(includeEbike).filter {
            !featureFlag || it.isUsable
        }
    }

    override suspend fun removeOption(id: String) {
        service.deletePaymentOption(id)
        reset()
    }

    override suspend fun deleteOption(id: String) {
        // The option is updated with defaultPayload(true) rather than deleted; removeOption is the
        // method that calls deletePaymentOption.
        service.updatePaymentOption(id, PaymentPayloads.instance.defaultPayload(true))
        reset()
    }

    override suspend fun fetchValue(): Any {
        // When partnerId is set, it is used as the URL for the partner-specific list.
        return if (partnerId != null) {
            service.getPaymentOptionsByUrl(partnerId)
        } else {
            service.getPaymentOptions()
        }
    }

    override suspend fun paymentOptions(
        payload: CreditCardWithCvc,
        creditCardUrl: String,
        shouldUpdate: Boolean?,
        appendIndex: Boolean?,
    ): CCPaymentOption {
        // There are three steps in order: create the option on the server, register the card with
        // createCreditCard, then store the card result on the option at the location URL. reset
        // runs only if all three succeed, so any thrown error leaves the cache as it was.
        val response = service.createPaymentOption(
            CreditCardSource(creditCardUrl, shouldUpdate, appendIndex),
        )
        // If the location header is missing, pair is null and requireNotNull throws
        // IllegalArgumentException before any card call. The body is read only when the header
        // exists.
        val pair = response.headers()["location"]?.let { url ->
            val body = response.requireBody()
            val creditCard = body.creditCard
            url to creditCard.apiKey
        }
        // The pair is (location url, api key), so paymentId holds the url and url holds the
        // api key. The api key is what gets passed to createCreditCard.
        val (paymentId, url) = requireNotNull(pair) {
            "no url present in header"
        }
        val mpayResponse = mPay24MPayPaymentService.createCreditCard(url, payload)
        if (!mpayResponse.isSuccessful) {
            // A failed card response is decoded from its error body as CreditCardWithCvc and
            // thrown with its HTTP status code.
            val error = mpayResponse.errorBody()!!.string().let { responseString ->
                jsonUtil.json.decodeFromString<CreditCardWithCvc>(responseString)
            }
            throw MPayHttpException(mpayResponse.code(), error)
        }
        val creditCardPayload = mpayResponse.requireBody()
        val updateResponse = service.updatePaymentOptionByUrl(
            PaymentPayloads.instance.creditCardPayload(creditCardPayload),
            paymentId,
        ) as CCPaymentOption
        reset()
        return updateResponse
    }

    override suspend fun toggleVisibility(includeEbike: Boolean): Flow<List<PaymentOption>> {
        // The flow is cold, so nothing loads until it is collected. Each collection first loads
        // the list, forcing a reload when includeEbike is true, then follows the refresh flow and
        // skips null values.
        return flow {
            invoke(includeEbike)
            emitAll(getRefreshFlow().mapNotNull { it.value as List<PaymentOption>? })
        }
    }

    override val tag = "PaymentOptionsRepo"

    /**
     * Fetches one option straight from the service without reading or resetting the cache.
     */
    override suspend fun selectOption(id: String) = service.getPaymentOption(id)

    /** The cached list, loaded from the server first when [force] is set or the cache is stale. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun invoke(force: Boolean) = resolveValue(force) as List<PaymentOption>

    @AssistedFactory
    interface Factory {
        // Pass null for the list kept in the persistent DataStore, or a partner id to load from
        // that URL.
        fun create(partnerId: String?): PaymentOptionsRepo
    }
}
