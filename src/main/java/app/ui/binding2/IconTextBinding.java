/*
 * Binds an already inflated ConstraintLayout holding an icon and a text view. bind resolves the
 * two children in that order and returns a binding only when both exist; otherwise it throws with
 * the name of the first one it could not find.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

/** View binding holding an icon and a text. */
public final class IconTextBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView iconView;

	@NonNull
	public final A11yTextView textView;

	public IconTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView iconView,
			@NonNull A11yTextView textView) {
		this.root = root;
		this.iconView = iconView;
		this.textView = textView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static IconTextBinding bind(@NonNull View rootView) {
		int id;
		// id is reassigned before each lookup, so a break from a failed check carries the missing
		// child's id out of the block.
		missingId: {
			id = ViewIds.icon_view;
			AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
			if (iconView == null) {
				break missingId;
			}

			id = ViewIds.text_view;
			A11yTextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			// Reached only after both lookups succeed; a root of any other type than
			// ConstraintLayout fails here with ClassCastException.
			return new IconTextBinding((ConstraintLayout) rootView, iconView, textView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
