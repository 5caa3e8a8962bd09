/*
 * Binds an address row whose ConstraintLayout root holds an address text, a close icon, an icon, a
 * name text and an included separator with its own nested binding. bind finds each child by id in
 * a fixed order. It throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import app.ui.binding2.RootLinearLayoutBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.mobility.resources.widget.A11yTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ticketing.flow.ui.IdRes;

public final class AddressBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final A11yTextView address;

	@NonNull
	public final ImageView close;

	/**
	 * Same object as root, because bind passes the cast root view for both fields.
	 */
	@NonNull
	public final ConstraintLayout layoutCopy;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final A11yTextView name;

	@NonNull
	public final RootLinearLayoutBinding separator;

	public AddressBinding(ConstraintLayout root, A11yTextView a, ImageView c, ConstraintLayout l, ImageView i, A11yTextView n, RootLinearLayoutBinding s) {
		this.root = root;
		this.address = a;
		this.close = c;
		this.layoutCopy = l;
		this.icon = i;
		this.name = n;
		this.separator = s;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static AddressBinding bind(@NonNull View rootView) {
		int id = IdRes.address;
		A11yTextView address = (A11yTextView) ViewBindings.findChildViewById(rootView, id);
		if (address != null) {
			id = IdRes.close;
			ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (close != null) {
				// The cast runs only after address and close are found. A missing one of those two
				// is therefore reported before a wrong root type could raise ClassCastException.
				ConstraintLayout l = (ConstraintLayout) rootView;
				id = IdRes.icon;
				ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
				if (icon != null) {
					id = IdRes.name;
					A11yTextView name = (A11yTextView) ViewBindings.findChildViewById(rootView, id);
					if (name != null) {
						id = IdRes.separator;
						View separator = ViewBindings.findChildViewById(rootView, id);
						if (separator != null) {
							// The separator is an included layout, so the field gets a binding
							// built from the found view rather than the raw View.
							RootLinearLayoutBinding separatorBinding = RootLinearLayoutBinding.bind(separator);
							return new AddressBinding(l, address, close, l, icon, name, separatorBinding);
						}
					}
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
