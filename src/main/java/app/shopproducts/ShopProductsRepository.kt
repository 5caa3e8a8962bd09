/*
 * Keeps the shop products for the user's recent location in a JSON file managed by DataStore and
 * exposes them as a shared flow. At construction, a coroutine in the external scope starts
 * watching the last known branding location. It ignores stale entries and moves under 50 metres,
 * and it also reacts when the user id or the subscriptions change. Each trigger fetches products
 * from the shop API for the current coordinate and writes the result into the store, which pushes
 * it to collectors of products. A missing location or a failed fetch stores null, so old products
 * are cleared rather than kept.
 */
package app.shopproducts

import android.app.Application
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import database.KeyValueDao
import domain.ShopProductsSource
import domain.UserSessionManager
import app.model.Coordinate
import geo.distanceBetween
import geo.toQueryParam
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import app.promotion.ShopProducts
import scope.ExternalScope
import timber.log.Timber
import app.ticketing.JsonUtil

class ShopProductsRepository(
    private val service: ShopApi,
    keyValueDao: KeyValueDao,
    externalScope: ExternalScope,
    userSessionManager: UserSessionManager,
    jsonUtil: JsonUtil,
    context: Application
) : ShopProductsSource {

    /**
     * Unreadable file contents raise CorruptionException in the serializer, and this handler then
     * replaces the file with null instead of failing every read.
     */
    private val dataStore: DataStore<ShopProducts?> = DataStoreFactory.create(
        serializer = ProductsSerializer(jsonUtil, ShopProducts.serializer().nullable),
        corruptionHandler = ReplaceFileCorruptionHandler { null },
        produceFile = { context.dataStoreFile("nearby_shop_products.json") }
    )

    /**
     * Upstream stays subscribed for 5 seconds after the last collector leaves, so short gaps don't
     * restart the store read; replay 1 gives each new collector the latest value at once.
     */
    override val products: Flow<ShopProducts?> =
        dataStore.data.shareIn(externalScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    init {
        externalScope.launch {
            // Locations closer than 50 metres count as unchanged
            fun isSimilar(first: Coordinate?, second: Coordinate?): Boolean {
                // Exactly one null means a location appeared or vanished, which counts as a
                // change; otherwise distance decides, e.g. points 30 m apart are similar and
                // points 60 m apart are not.
                if (first == null != (second == null)) return false
                return distanceBetween(first, second) < 50
            }

            keyValueDao
                .getLastKnownBrandingLocation()
                .observe()
                .distinctUntilChanged()
                .asFlow()
                .map { stored -> stored.value?.takeIf { !it.isStale }?.location }
                .distinctUntilChanged(::isSimilar)
                // Initial values let the combined flow emit before the session flows do
                .combine(userSessionManager.userId.onStart { emit("") }) { coordinate, _ -> coordinate }
                .combine(
                    userSessionManager.session
                        .mapNotNull { it?.profile?.subscriptions }
                        .distinctUntilChanged()
                        .onStart { emit(emptyList()) }
                ) { coordinate, _ -> coordinate }
                .mapLatest { coordinate ->
                    if (coordinate == null) return@mapLatest null
                    // mapLatest cancels this request when a newer coordinate, user id or
                    // subscription list arrives; a thrown error is logged and yields null, which
                    // the collector writes, clearing the stored products.
                    runCatching {
                        service.getShopProducts(
                            coordinatesParam = toQueryParam(coordinate),
                            type = null,
                            offerCategorySelectorRequestBody = null
                        )
                    }
                        .onFailure { Timber.e(it, "Could not fetch shop products") }
                        .getOrNull()
                }
                .collect { fetched -> dataStore.updateData { fetched } }
        }
    }

    class ProductsSerializer(
        private val jsonUtil: JsonUtil,
        private val serializer: KSerializer<ShopProducts?>
    ) : Serializer<ShopProducts?> {

        /**
         * Value reported when the file does not exist yet.
         */
        override val defaultValue = null

        override suspend fun readFrom(input: InputStream) = try {
            jsonUtil.json.decodeFromStream(serializer, input)
        } catch (serialization: kotlinx.serialization.SerializationException) {
            // Wrapping the error as CorruptionException routes it to the
            // ReplaceFileCorruptionHandler, which resets the store to null.
            throw CorruptionException("Unable to read from Store", serialization)
        }

        override suspend fun writeTo(t: ShopProducts?, output: OutputStream) {
            // The nullable serializer lets null be stored as JSON null.
            jsonUtil.json.encodeToStream(serializer, t, output)
        }
    }
}
