@file:JvmName("DiscountsEditorForms")

package app.discounts

import app.cache.LoadedResource
import app.chips.ContentLoader
import app.discounts.model.Discount
import app.loading.LoadState
import app.tracking.TrackingData
import app.user.model.DiscountValidation
import app.user.model.DiscountValidationState
import discount.remote.FetchDiscountsUseCase
import discounts.model.DiscountGroup
import io.reactivex.Observable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

/** The discount groups on offer and the user's selection, as the discounts editor shows them. */
data class DiscountsSelection(
    val discounts: List<DiscountGroup>,
    val selectedDiscounts: Map<String, Discount>,
)

/** A validation's state under the name the discounts editor reads it by. */
val DiscountValidation.status: DiscountValidationState?
    get() = state

/** The tracking category under the name the discounts editor reads it by. */
val TrackingData.trackingCategory: String
    get() = category

/** [SaveInterceptor.observe]: the saved discounts by id, each time they are (re)loaded or saved. */
@Suppress("UNCHECKED_CAST")
fun SaveInterceptor.flow(): io.reactivex.rxjava3.core.Observable<Map<String, Discount>> =
    observe() as io.reactivex.rxjava3.core.Observable<Map<String, Discount>>

/** [SaveInterceptor.save]: saves [selection] and answers the discounts as saved. */
@Suppress("UNCHECKED_CAST")
suspend fun SaveInterceptor.intercept(selection: Map<String, Discount>): Map<String, Discount> =
    save(selection) as Map<String, Discount>

/** The discount groups on offer, as the use case loads and shares them. */
@Suppress("UNCHECKED_CAST")
operator fun FetchDiscountsUseCase.invoke(): Observable<List<DiscountGroup>> =
    (execute(FetchDiscountsUseCase.RequestValues()) as Observable<Any>).map { FetchDiscountsUseCase.extractDiscounts(it as FetchDiscountsUseCase.ResponseValues) as List<DiscountGroup> }

/** Keeps an RxJava 3 subscription in a view model's (RxJava 2) [disposables], disposed with them. */
fun io.reactivex.rxjava3.disposables.Disposable.addTo(disposables: io.reactivex.disposables.CompositeDisposable) {
    disposables.add(io.reactivex.disposables.Disposables.fromAction(::dispose))
}

/**
 * The discounts overview's content: the user's discounts by id ([selection], what is saved) and the
 * offered discounts they are ([selectedDiscounts], in the order they are offered).
 */
data class DiscountsContent(
    val selection: Map<String, Discount>,
    val selectedDiscounts: List<discounts.model.Discount>,
)

/** The selection as the overview shows it: the offered discounts selected, as [DiscountLoadableContent] finds them. */
@Suppress("UNCHECKED_CAST")
fun DiscountsSelection.toContent(): DiscountsContent =
    DiscountsContent(
        selectedDiscounts,
        DiscountLoadableContent(discounts, selectedDiscounts).selectedDiscounts as List<discounts.model.Discount>,
    )

/**
 * This selection state as the overview screen reads it ([DiscountsContent]), following each of its
 * changes; loading a selection into it loads this state.
 */
fun ContentLoader<Map<String, Discount>, DiscountsSelection>.contentState(): ContentLoader<Map<String, Discount>, DiscountsContent> =
    ContentLoader(
        null,
        loadTrigger.startWith(Unit).asFlow().map {
            getSnapshot().let { LoadedResource<DiscountsContent>(it.content?.toContent(), it.loadingState == LoadState.LOADING, it.error) }
        },
    ) { load(it) }
