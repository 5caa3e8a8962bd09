/*
 * Binds an already inflated ConstraintLayout used as a mobility profile sub item: a layout
 * barrier, a check icon, a switch, a circled image and a text. bind resolves these five children
 * in a fixed order and throws with the resource name of the first missing one. Otherwise it
 * returns a binding with every field set.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.resources.widget.ImageViewWithCircle;

/** View binding for a mobility profile sub item. */
public final class MobilityProfileSubItemBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	/**
	 * The barrier is required too, so a layout without it fails to bind even though the barrier
	 * holds no content.
	 */
	@NonNull
	public final Barrier barrier;

	@NonNull
	public final ImageView checkIcon;

	/**
	 * Holds a SwitchCompat despite the name, found under mobilityprofile_subItem_checkbox.
	 */
	@NonNull
	public final SwitchCompat checkbox;

	@NonNull
	public final ImageViewWithCircle circleImage;

	@NonNull
	public final A11yTextView text;

	public MobilityProfileSubItemBinding(@NonNull ConstraintLayout root,
			@NonNull Barrier barrier, @NonNull ImageView checkIcon, @NonNull SwitchCompat checkbox,
			@NonNull ImageViewWithCircle circleImage, @NonNull A11yTextView text) {
		this.root = root;
		this.barrier = barrier;
		this.checkIcon = checkIcon;
		this.checkbox = checkbox;
		this.circleImage = circleImage;
		this.text = text;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static MobilityProfileSubItemBinding bind(@NonNull View rootView) {
		int id;
		// id is overwritten before each lookup, so a break leaves it naming the missing child. For
		// example, if the circle image is absent, the barrier, icon and switch lookups succeed and
		// the break happens on the fourth lookup.
		missingId: {
			id = ViewIds.barrier;
			Barrier barrier = ViewBindings.findChildViewById(rootView, id);
			if (barrier == null) {
				break missingId;
			}

			id = ViewIds.check_icon;
			ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
			if (checkIcon == null) {
				break missingId;
			}

			id = ViewIds.mobilityprofile_subItem_checkbox;
			SwitchCompat checkbox = ViewBindings.findChildViewById(rootView, id);
			if (checkbox == null) {
				break missingId;
			}

			id = ViewIds.mobilityprofile_subItem_circleImage;
			ImageViewWithCircle circleImage = ViewBindings.findChildViewById(rootView, id);
			if (circleImage == null) {
				break missingId;
			}

			id = ViewIds.mobilityprofile_subItem_textview;
			A11yTextView text = ViewBindings.findChildViewById(rootView, id);
			if (text == null) {
				break missingId;
			}

			// Reached only after all five lookups succeed; a root that is not a ConstraintLayout
			// fails here with ClassCastException.
			return new MobilityProfileSubItemBinding((ConstraintLayout) rootView, barrier, checkIcon,
					checkbox, circleImage, text);
		}
		// The exception names a single view, the first missing in lookup order.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
