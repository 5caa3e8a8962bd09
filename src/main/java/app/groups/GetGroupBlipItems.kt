package app.groups

import io.reactivex.Observable
import javax.inject.Inject

/** Loads the items of the group [groupId]: its blips, each a marker provider; none when it has none. */
class GetGroupBlipItems @Inject constructor(private val service: GroupBlipService) {
    fun execute(groupId: String): Observable<List<Any>> =
        service.getGroup(groupId).map { (it.getBlips() as List<Any>?).orEmpty() }
}
