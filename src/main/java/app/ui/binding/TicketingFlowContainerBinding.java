/*
 * Binds an activity container whose ConstraintLayout root holds one fragment container for flow
 * steps. inflate creates it from the layout resource and calls bind. bind requires the
 * step_container child and otherwise throws with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ticketing.flow.ui.IdRes;
import ticketing.flow.ui.LayoutIds;

public final class TicketingFlowContainerBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	/**
	 * Same object as root, because bind passes the cast view twice.
	 */
	@NonNull
	public final ConstraintLayout layout;

	@NonNull
	public final FragmentContainerView stepContainer;

	public TicketingFlowContainerBinding(ConstraintLayout root, ConstraintLayout l, FragmentContainerView s) {
		this.root = root;
		this.layout = l;
		this.stepContainer = s;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static TicketingFlowContainerBinding bind(@NonNull View rootView) {
		// Here the root is cast before the lookup, so a root of another type throws
		// ClassCastException even when step_container exists.
		ConstraintLayout l = (ConstraintLayout) rootView;
		int id = IdRes.step_container;
		FragmentContainerView stepContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
		if (stepContainer != null) {
			return new TicketingFlowContainerBinding(l, l, stepContainer);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static TicketingFlowContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutIds.activity_ticketing_flow_container, parent, false);
		// addView is called on parent directly, so attachToParent true needs a non-null parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
