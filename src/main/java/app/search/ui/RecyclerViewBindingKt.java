package app.search.ui;

import app.ticketing.SwipeDeleteDrawer;

import app.ui.models.StateExtensionsKt;
import app.ui.models.SwipeDeletableModel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.mobility.locationsearch.ui.LocationSearchViewModel;

import com.airbnb.epoxy.B_2;
import com.airbnb.epoxy.r_2;

import gh.Intrinsics;

import locationinput.LocationSearchResultsBinding;

public abstract class RecyclerViewBindingKt {
    /**
     * Wires the results list to an Epoxy controller bound to the lifecycle and the view model.
     */
    public static final void setupRecyclerView(LocationSearchResultsBinding locationSearchResultsBinding, LocationSearchViewModel locationSearchViewModel, LifecycleOwner lifecycleOwner) {
        Intrinsics.f(locationSearchResultsBinding, "<this>");
        Intrinsics.f(locationSearchViewModel, "viewModel");
        Intrinsics.f(lifecycleOwner, "lifecycleOwner");
        r_2 epoxyController = StateExtensionsKt.createEpoxyController(lifecycleOwner, locationSearchViewModel);
        RecyclerView recyclerViewResultsList = locationSearchResultsBinding.resultsList;
        Context context = locationSearchResultsBinding.getRoot().getContext();
        recyclerViewResultsList.setLayoutManager(new LinearLayoutManager(context));
        // Item animations are turned off, so updates to the list show without animation.
        recyclerViewResultsList.setItemAnimator(null);
        recyclerViewResultsList.setAdapter(epoxyController.getAdapter());
        // Swiping to delete applies only to SwipeDeletableModel rows, which SwipeDeleteDrawer
        // draws.
        B_2.h_2 swipeBuilder = B_2.b(locationSearchResultsBinding.resultsList).a().a(SwipeDeletableModel.class);
        Context resultsContext = locationSearchResultsBinding.resultsList.getContext();
        Intrinsics.e(resultsContext, "getContext(...)");
        swipeBuilder.c(new SwipeDeleteDrawer(resultsContext));
    }
}
