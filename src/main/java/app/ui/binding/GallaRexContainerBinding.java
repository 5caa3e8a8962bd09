/*
 * Binds a LinearLayout container holding a fragment container for content and an included header
 * bound through ActiveRideHeaderBinding. inflate creates it from a layout resource and calls bind.
 * bind needs both ids present and otherwise throws with the name of the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ticketing.flow.ui.IdRes;
import ticketing.flow.ui.LayoutIds;

public final class GallaRexContainerBinding implements ViewBinding {

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final FragmentContainerView contentContainer;

	@NonNull
	public final ActiveRideHeaderBinding header;

	public GallaRexContainerBinding(LinearLayout root, FragmentContainerView c, ActiveRideHeaderBinding h) {
		this.root = root;
		this.contentContainer = c;
		this.header = h;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static GallaRexContainerBinding bind(@NonNull View rootView) {
		int id = IdRes.content_container;
		// The content_container id is cast to FragmentContainerView here, while
		// FragmentActiveRideContainerBinding casts it to FrameLayout. Each binding therefore
		// depends on the view type used in its own layout.
		FragmentContainerView contentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
		if (contentContainer != null) {
			id = IdRes.header;
			View header = ViewBindings.findChildViewById(rootView, id);
			if (header != null) {
				ActiveRideHeaderBinding headerBinding = ActiveRideHeaderBinding.bind(header);
				// Reached only after the header binding is built; the root must be a LinearLayout.
				return new GallaRexContainerBinding((LinearLayout) rootView, contentContainer, headerBinding);
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static GallaRexContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutIds.fragment_verify_locked_container, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
