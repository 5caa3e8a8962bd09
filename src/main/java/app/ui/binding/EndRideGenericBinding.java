/*
 * Binds a layout with a footer view, a fragment container and an included top separator under a
 * ConstraintLayout root. inflate creates the views from the layout resource and passes the root to
 * bind. bind checks the three children in order and either returns the binding or throws with the
 * resource name of the first missing id.
 */
package app.ui.binding;

import app.ui.binding2.RootLinearLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import at.mobility.ui.widget.DefaultFooterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ticketing.flow.ui.IdRes;
import ticketing.flow.ui.LayoutIds;

public final class EndRideGenericBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final DefaultFooterView footer;

	@NonNull
	public final FragmentContainerView fragmentContainer;

	@NonNull
	public final RootLinearLayoutBinding topSeparator;

	public EndRideGenericBinding(ConstraintLayout root, DefaultFooterView f, FragmentContainerView fragmentContainerView, RootLinearLayoutBinding t) {
		this.root = root;
		this.footer = f;
		this.fragmentContainer = fragmentContainerView;
		this.topSeparator = t;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static EndRideGenericBinding bind(@NonNull View rootView) {
		int id = IdRes.footer;
		DefaultFooterView footer = (DefaultFooterView) ViewBindings.findChildViewById(rootView, id);
		if (footer != null) {
			id = IdRes.fragmentContainerView;
			FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
			if (fragmentContainerView != null) {
				id = IdRes.topSeparator;
				// Looked up as a plain View because it is an include. Its typed children are
				// reached through the nested separator binding created next.
				View topSeparator = ViewBindings.findChildViewById(rootView, id);
				if (topSeparator != null) {
					RootLinearLayoutBinding topSeparatorBinding = RootLinearLayoutBinding.bind(topSeparator);
					return new EndRideGenericBinding((ConstraintLayout) rootView, footer, fragmentContainerView, topSeparatorBinding);
				}
			}
		}
		// getResourceName turns the numeric id left in id into its full resource name for the
		// exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static EndRideGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToRoot false, so the parent only supplies layout params and the view
		// is attached explicitly below. A true attachToParent therefore needs a non-null parent.
		View root = inflater.inflate(LayoutIds.fragment_end_ride_generic_ui, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
