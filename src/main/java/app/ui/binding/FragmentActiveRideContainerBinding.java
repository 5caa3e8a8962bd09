/*
 * Binds the active-ride container: a LinearLayout root holding a content frame, an included header
 * bound through ActiveRideHeaderBinding, and a fragment container for initial content. inflate
 * inflates the container layout and calls bind. bind looks up content_container, header and
 * initial_content in that order and throws, naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ticketing.flow.ui.IdRes;
import ticketing.flow.ui.LayoutIds;

public final class FragmentActiveRideContainerBinding implements ViewBinding {

	@NonNull
	public final LinearLayout root;

	/**
	 * Found under IdRes.content_container, which in this layout must be a FrameLayout; any other
	 * type fails the cast with ClassCastException.
	 */
	@NonNull
	public final FrameLayout content;

	@NonNull
	public final ActiveRideHeaderBinding header;

	@NonNull
	public final FragmentContainerView initialContent;

	public FragmentActiveRideContainerBinding(LinearLayout root, FrameLayout c, ActiveRideHeaderBinding h, FragmentContainerView i) {
		this.root = root;
		this.content = c;
		this.header = h;
		this.initialContent = i;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static FragmentActiveRideContainerBinding bind(@NonNull View rootView) {
		int id = IdRes.content_container;
		FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
		if (content != null) {
			id = IdRes.header;
			View header = ViewBindings.findChildViewById(rootView, id);
			if (header != null) {
				// The header binding is created before initial_content is checked, so its own
				// lookups run first even if initial_content is missing.
				ActiveRideHeaderBinding headerBinding = ActiveRideHeaderBinding.bind(header);
				id = IdRes.initial_content;
				FragmentContainerView initialContent = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
				if (initialContent != null) {
					// rootView must be a LinearLayout, since the cast is unchecked.
					return new FragmentActiveRideContainerBinding((LinearLayout) rootView, content, headerBinding, initialContent);
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static FragmentActiveRideContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutIds.fragment_active_ride_container, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
