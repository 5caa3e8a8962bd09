/*
 * Binds an already inflated LinearLayout holding a single e-mail text view; bind either returns
 * the binding or throws if that child is missing.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

/** View binding holding an e-mail text. */
public final class EmailBinding2 implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final A11yTextView email;

	public EmailBinding2(@NonNull LinearLayout root, @NonNull A11yTextView email) {
		this.root = root;
		this.email = email;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static EmailBinding2 bind(@NonNull View rootView) {
		// With just one child to find, no labelled block is needed and the failure is handled in
		// place.
		int id = ViewIds.tvEmail;
		A11yTextView email = ViewBindings.findChildViewById(rootView, id);
		if (email == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The root is cast only after the lookup succeeds, so a non-LinearLayout root fails here
		// with ClassCastException.
		return new EmailBinding2((LinearLayout) rootView, email);
	}
}
