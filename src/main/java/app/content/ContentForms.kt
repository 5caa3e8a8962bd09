package app.content

import app.flow5.ViewModelFragment
import app.session.UserSessionApi
import app.user.model.User
import io.reactivex.Observable
import partner.PartnerActionExecutor

/** The screen's partner-action executor, which the content fragment hands its view model. */
fun ViewModelFragment<*, *>.getCoordinator(): PartnerActionExecutor = partnerActionExecutor

/** The user, fetched anew when [bypassCache] is set. */
fun UserSessionApi.createRequest(bypassCache: Boolean): Observable<User> = createRequest(forceRefresh = bypassCache)

