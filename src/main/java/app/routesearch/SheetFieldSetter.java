/*
 * Static setters that store injected dependencies in a RouteSearchFragment's fields. The method
 * names do not match the fields they set, so the parameter types are the reliable guide.
 */
package app.routesearch;

import E5.LocationResultFilter;

import at.mobility.locationsearch.ui.LocationSearchViewModel;

public abstract class SheetFieldSetter {
	/**
	 * Stores the location-search view-model factory in locationSearchFactory.
	 */
	public static void setResultsSheet(RouteSearchFragment fragment, LocationSearchViewModel.Factory locationSearchFactory) {
		fragment.locationSearchFactory = locationSearchFactory;
	}

	/**
	 * Stores the LocationResultFilter in widgetsProvider.
	 */
	public static void setLocationSheet(RouteSearchFragment fragment, LocationResultFilter widgetsProvider) {
		fragment.widgetsProvider = widgetsProvider;
	}

	public static void setHeaderSheet(RouteSearchFragment fragment, RouteSearchEditorPresenter.Factory factory) {
		fragment.factory = factory;
	}
}
