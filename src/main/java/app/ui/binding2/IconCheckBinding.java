/*
 * Binds an already inflated ConstraintLayout that holds a check icon and a reservation text. bind
 * looks up the icon first and then the text, throws with the resource name of the first one it
 * cannot find, and otherwise returns a binding with both set.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

/** View binding holding the check icon and the reservation text. */
public final class IconCheckBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final A11yTextView text;

	public IconCheckBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
			@NonNull A11yTextView text) {
		this.root = root;
		this.icon = icon;
		this.text = text;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static IconCheckBinding bind(@NonNull View rootView) {
		int id;
		// A break leaves id set to the child that was not found, which the code after the block
		// turns into the exception message.
		missingId: {
			id = ViewIds.iconCheck;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = ViewIds.textReservation;
			A11yTextView text = ViewBindings.findChildViewById(rootView, id);
			if (text == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout, and the cast runs only once both children are
			// found.
			return new IconCheckBinding((ConstraintLayout) rootView, icon, text);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
