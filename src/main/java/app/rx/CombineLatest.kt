package app.rx

import io.reactivex.Observable

/** The latest items of [first] and [second], combined by [combine] whenever either emits. */
fun <A : Any, B : Any, R : Any> combineLatestOf(first: Observable<A>, second: Observable<B>, combine: (A, B) -> R): Observable<R> =
    Observable.combineLatest(first, second) { a, b -> combine(a, b) }
