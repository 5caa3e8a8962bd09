/*
 * Binds an already inflated LinearLayout holding a ProviderChipsContainer; bind returns the
 * binding if that single child exists and throws with its resource name otherwise.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.ui.widget.ProviderChipsContainer;

/** View binding holding a provider chips container. */
public final class ProviderChipsBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final ProviderChipsContainer chipsContainer;

	public ProviderChipsBinding(@NonNull LinearLayout root,
			@NonNull ProviderChipsContainer chipsContainer) {
		this.root = root;
		this.chipsContainer = chipsContainer;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ProviderChipsBinding bind(@NonNull View rootView) {
		// The container is looked up under the id named container; a view of another type at that
		// id would fail the cast inside the generic lookup.
		int id = ViewIds.container;
		ProviderChipsContainer chipsContainer = ViewBindings.findChildViewById(rootView, id);
		if (chipsContainer == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The root cast runs after the lookup, so a non-LinearLayout root fails only once the
		// container is found.
		return new ProviderChipsBinding((LinearLayout) rootView, chipsContainer);
	}
}
