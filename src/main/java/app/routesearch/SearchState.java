/*
 * Models the route-search sheet as one of two immutable states: searching, which holds only a
 * focus, or results, which holds search parameters plus a focus. A focus is From, To or null. From
 * the state, getFragmentTag chooses which fragment to show and getHeaderState maps the state and
 * focus to one of six header states. withFocus returns a copy with only the focus replaced. Both
 * states and both focuses compare by value, so equal states can be detected and skipped.
 */
package app.routesearch;

import app.model.RouteSearchParameters;

import at.mobility.routing.ui.HeaderState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class SearchState {
	public SearchState() { }

	public SearchState(DefaultConstructorMarker marker) {
		this();
	}

	/**
	 * Only a results state with no focus uses the route-result tag. For example, ResultsState(p,
	 * From) and SearchingState(null) both give "location_search_tag".
	 */
	public final String getFragmentTag() {
		SearchState state = this;
		return (state instanceof SearchState.ResultsState) && ((SearchState.ResultsState) state).getFocus() == null ? "route_result_fragment_tag" : "location_search_tag";
	}

	/**
	 * For example, a results state with To focus gives SEARCH_RESULTS_TO_FOCUSED, and a searching
	 * state with null focus gives SEARCHING. A subclass or focus outside these cases throws
	 * NoWhenBranchMatchedException.
	 */
	public final HeaderState getHeaderState() {
		SearchState state = this;
		HeaderState headerState;
		if (state instanceof SearchState.ResultsState) {
			Focus focus = ((SearchState.ResultsState) state).getFocus();
			// The comparison goes through equals, which is type-based, so any FromFocus instance
			// matches, not just INSTANCE.
			if (Intrinsics.areEqual(focus, SearchState.Focus.FromFocus.INSTANCE)) {
				headerState = HeaderState.SEARCH_RESULTS_FROM_FOCUSED;
			} else if (Intrinsics.areEqual(focus, SearchState.Focus.ToFocus.INSTANCE)) {
				headerState = HeaderState.SEARCH_RESULTS_TO_FOCUSED;
			} else {
				if (focus != null) {
					throw new NoWhenBranchMatchedException();
				}

				headerState = HeaderState.SEARCH_RESULTS;
			}
		} else {
			if (!(state instanceof SearchState.SearchingState)) {
				throw new NoWhenBranchMatchedException();
			}

			Focus focus = ((SearchState.SearchingState) state).getFocus();
			if (Intrinsics.areEqual(focus, SearchState.Focus.FromFocus.INSTANCE)) {
				headerState = HeaderState.SEARCHING_FROM_FOCUSED;
			} else if (Intrinsics.areEqual(focus, SearchState.Focus.ToFocus.INSTANCE)) {
				headerState = HeaderState.SEARCHING_TO_FOCUSED;
			} else {
				if (focus != null) {
					throw new NoWhenBranchMatchedException();
				}

				headerState = HeaderState.SEARCHING;
			}
		}

		return headerState;
	}

	/**
	 * A results state keeps its parameters and a searching state is rebuilt with the new focus.
	 * Passing null clears the focus.
	 */
	public final SearchState withFocus(Focus focus) {
		SearchState state = this;
		if (state instanceof SearchState.ResultsState) {
			// Mask 1 keeps the source parameters and takes the focus given here.
			return SearchState.ResultsState.copyDefault((SearchState.ResultsState) state, null, focus, 1, null);
		} else if (state instanceof SearchState.SearchingState) {
			return ((SearchState.SearchingState) state).copy(focus);
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Null means neither field is focused, which selects the plain header states.
	 */
	public abstract Focus getFocus();

	public static final class SearchingState extends SearchState {
		public final Focus focus;

		public SearchingState(Focus focus) {
			super((DefaultConstructorMarker) null);
			this.focus = focus;
		}

		@Override
		public Focus getFocus() {
			return this.focus;
		}

		public final SearchState.SearchingState copy(Focus focus) {
			return new SearchState.SearchingState(focus);
		}

		@Override
		public String toString() {
			Focus current = this.focus;
			return "Searching(focus=" + current + ")";
		}

		@Override
		public int hashCode() {
			Focus current = this.focus;
			// A null focus hashes to 0, which keeps hashCode consistent with the null-tolerant
			// equals.
			return current == null ? 0 : current.hashCode();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof SearchState.SearchingState)) {
				return false;
			} else {
				SearchState.SearchingState that = (SearchState.SearchingState) other;
				return Intrinsics.areEqual(this.focus, that.focus);
			}
		}
	}

	/**
	 * Two field focuses, each with a shared INSTANCE. equals is by type and hashCode is a constant
	 * per type, so separate instances of the same subclass compare and hash alike.
	 */
	public abstract static class Focus {
		public Focus() {
		}

		public Focus(DefaultConstructorMarker marker) {
			this();
		}

		public static final class ToFocus extends SearchState.Focus {
			public static final SearchState.Focus.ToFocus INSTANCE = new SearchState.Focus.ToFocus();

			public ToFocus() {
				super((DefaultConstructorMarker) null);
			}

			@Override
			public String toString() {
				return "To";
			}

			@Override
			public int hashCode() {
				return -837700246;
			}

			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else {
   return other instanceof SearchState.Focus.ToFocus;
				}
			}
		}

		public static final class FromFocus extends SearchState.Focus {
			public static final SearchState.Focus.FromFocus INSTANCE = new SearchState.Focus.FromFocus();

			public FromFocus() {
				super((DefaultConstructorMarker) null);
			}

			@Override
			public String toString() {
				return "From";
			}

			@Override
			public int hashCode() {
				return -1871462695;
			}

			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else {
   return other instanceof SearchState.Focus.FromFocus;
				}
			}
		}
	}

	/**
	 * Results screen state. parameters must be non-null and focus may be null.
	 */
	public static final class ResultsState extends SearchState {
		public final RouteSearchParameters parameters;
		public final Focus focus;
		/**
		 * Set from RouteSearchParameters.STABILITY in the static initializer below.
		 */
		public static final int RESULTS_LIMIT;

		public ResultsState(RouteSearchParameters parameters, Focus focus) {
			super((DefaultConstructorMarker) null);
			Intrinsics.checkNotNullParameter(parameters, "parameters");
			this.parameters = parameters;
			this.focus = focus;
		}

		@Override
		public Focus getFocus() {
			return this.focus;
		}

		public final SearchState.ResultsState copy(RouteSearchParameters parameters, Focus focus) {
			Intrinsics.checkNotNullParameter(parameters, "parameters");
			return new SearchState.ResultsState(parameters, focus);
		}

		// Copies the state; bit 1 of mask keeps the parameters, bit 2 keeps the focus.
  public static ResultsState copyDefault(ResultsState source, RouteSearchParameters parameters, Focus focus, int mask, Object unused) {
			if ((mask & 1) != 0) {
				parameters = source.parameters;
			}

			if ((mask & 2) != 0) {
				focus = source.focus;
			}

			// copy re-checks parameters. Calling without bit 1 and with null parameters throws
			// instead of producing a state.
			return source.copy(parameters, focus);
		}

		@Override
		public String toString() {
			RouteSearchParameters currentParameters = this.parameters;
			Focus currentFocus = this.focus;
			return "Results(parameters=" + currentParameters + ", focus=" + currentFocus + ")";
		}

		@Override
		public int hashCode() {
			// Combines the parameters hash with the focus hash by the usual multiply-by-31 step; a
			// null focus adds 0.
			int result = this.parameters.hashCode();
			Focus currentFocus = this.focus;
			result = result * 31 + (currentFocus == null ? 0 : currentFocus.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof SearchState.ResultsState)) {
				return false;
			} else {
				SearchState.ResultsState that = (SearchState.ResultsState) other;
				if (!Intrinsics.areEqual(this.parameters, that.parameters)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.focus, that.focus);
				}
			}
		}

  public final RouteSearchParameters getParameters() {
			return this.parameters;
		}

		static {
			RESULTS_LIMIT = RouteSearchParameters.STABILITY;
		}
	}
}
