/*
 * Exposes the user's favorite connections as LiveData, sorted so the oldest createdAt comes first,
 * and lets the screen remove one. The list is loaded when the view model is created and stays
 * bound until compositeDisposable is cleared.
 */
package at.mobility.routing.ui.fragment

import androidx.lifecycle.MutableLiveData
import at.mobility.core.data.model.Direction
import at.mobility.core.data.model.Favorite
import base.BaseViewModel
import base.bindTo
import common.subscribeReportingErrors
import io.reactivex.rxkotlin.addTo
import usecase.FavoriteConnectionUseCase
import usecase.GetConnectionsUseCase
import usecase.UnfavoriteConnectionUseCase

class FavoriteConnectionsViewModel(
    private val getConnections: GetConnectionsUseCase,
    private val favoriteConnection: FavoriteConnectionUseCase,
    private val unfavoriteConnection: UnfavoriteConnectionUseCase
) : BaseViewModel() {

    private val favorites = MutableLiveData<List<Favorite<Direction>>>()

    val favoriteConnections: MutableLiveData<List<Favorite<Direction>>>
        get() = favorites

    init {
        getConnections()
            .map { connections: List<Favorite<Direction>> -> connections.sortedBy { it.info.createdAt } }
            .bindTo(favorites)
            .addTo(compositeDisposable)
    }

    fun unfavorite(favorite: Favorite<Direction>) {
        // Failures go to subscribeReportingErrors with this message instead of reaching the
        // caller.
        unfavoriteConnection(favorite).subscribeReportingErrors(this, "Failed to unfavorite connection")
    }
}
