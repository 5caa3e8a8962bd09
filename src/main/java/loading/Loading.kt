package loading

import blip.BlipDetail
import io.reactivex.subjects.BehaviorSubject

/** The load status of a blip state and of its children: the app's [app.loading.LoadState]. */
typealias LoadingState = app.loading.LoadState

/** A value that may be absent, for Rx streams (which carry no nulls). */
class OptionalValue<T>(val value: T?) {
    companion object {
        fun <T> of(value: T?): OptionalValue<T> = OptionalValue(value)
    }
}

/** The load of a blip's children: the app's [app.loading.Resource] of its child sections. */
typealias DataState = app.loading.Resource<List<BlipDetail.ChildSection>>

/**
 * Holds the last load of a blip's children: [load] starts one, [loaded] and [failed] end it; a loaded list that
 * [isEmpty] reports empty counts as EMPTY.
 */
class DataLoader(
    loading: Boolean,
    private val initial: List<BlipDetail.ChildSection>,
    private val isEmpty: (List<BlipDetail.ChildSection>) -> Boolean
) {
    private val subject: BehaviorSubject<DataState> =
        BehaviorSubject.createDefault(DataState(initial, null, if (loading) LoadingState.LOADING else LoadingState.LOADED))

    fun states(): BehaviorSubject<DataState> = subject

    fun load() = subject.onNext(DataState(subject.value?.content ?: initial, null, LoadingState.LOADING))

    fun loaded(data: List<BlipDetail.ChildSection>) =
        subject.onNext(DataState(data, null, if (isEmpty(data)) LoadingState.EMPTY else LoadingState.LOADED))

    fun failed(error: Throwable) = subject.onNext(DataState(subject.value?.content ?: initial, error, LoadingState.ERROR))
}
