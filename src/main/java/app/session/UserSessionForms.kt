@file:JvmName("UserSessionForms")

package app.session

import app.user.model.User
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

/** The current user ([UserSessionApi.getCurrentUser]) as one-item observable, for callers that chain Rx operators. */
fun UserSessionApi.currentUser(): Observable<User> = rxSingle { getCurrentUser() }.toObservable()
