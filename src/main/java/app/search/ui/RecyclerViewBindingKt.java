/*
 * Sets up the location search results list. An Epoxy controller built from the view model supplies
 * the adapter, and items are laid out in a vertical LinearLayoutManager. Left swipes are enabled
 * only on swipe-deletable rows, with SwipeDeleteDrawer handling the swipe callbacks. Call it once
 * per binding, because each call creates a new controller and attaches a new swipe helper to the
 * same list.
 */
package app.search.ui;

import app.ticketing.SwipeDeleteDrawer;

import app.ui.models.ScreenCallbacksKt;
import app.ui.models.SwipeDeletableModel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.mobility.locationsearch.ui.LocationSearchViewModel;

import com.airbnb.epoxy.EpoxyTouchHelper;
import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;

import locationinput.LocationSearchResultsBinding;

public abstract class RecyclerViewBindingKt {
    public static final void setupRecyclerView(LocationSearchResultsBinding locationSearchResultsBinding, LocationSearchViewModel locationSearchViewModel, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(locationSearchResultsBinding, "<this>");
        Intrinsics.checkNotNullParameter(locationSearchViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // The adapter comes from this controller, so list content follows whatever the controller
        // builds from the view model.
        EpoxyController epoxyController = ScreenCallbacksKt.createController(locationSearchViewModel);
        RecyclerView recyclerViewResultsList = locationSearchResultsBinding.resultsList;
        Context context = locationSearchResultsBinding.getRoot().getContext();
        recyclerViewResultsList.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, list updates appear without change animations.
        recyclerViewResultsList.setItemAnimator(null);
        recyclerViewResultsList.setAdapter(epoxyController.getAdapter());
        // Swiping is limited to the left direction and to SwipeDeletableModel rows; other models
        // in the list cannot be swiped.
        EpoxyTouchHelper.SwipeBuilder3 swipeBuilder = EpoxyTouchHelper.initSwiping(locationSearchResultsBinding.resultsList).left().withTarget(SwipeDeletableModel.class);
        Context resultsContext = locationSearchResultsBinding.resultsList.getContext();
        Intrinsics.checkNotNullExpressionValue(resultsContext, "getContext(...)");
        // SwipeDeleteDrawer is built with the list's own context and receives the swipe callbacks.
        swipeBuilder.andCallbacks(new SwipeDeleteDrawer(resultsContext));
    }
}
