/*
 * Binds an already inflated ConstraintLayout used as a mobility profile item, holding an icon, a
 * switch and a text. bind looks up the three children in a fixed order and either returns a
 * binding with all of them set or throws with the resource name of the first missing one.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

/** View binding for a mobility profile item. */
public final class MobilityProfileItemBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView icon;

	/**
	 * Although named checkbox, the field holds a SwitchCompat found under
	 * mobilityprofile_item_imagebutton, so callers get switch behaviour from it.
	 */
	@NonNull
	public final SwitchCompat checkbox;

	@NonNull
	public final A11yTextView text;

	public MobilityProfileItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
			@NonNull SwitchCompat checkbox, @NonNull A11yTextView text) {
		this.root = root;
		this.icon = icon;
		this.checkbox = checkbox;
		this.text = text;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static MobilityProfileItemBinding bind(@NonNull View rootView) {
		int id;
		// A break out of this block keeps id set to the child that was not found; the lookups run
		// icon, then switch, then text.
		missingId: {
			id = ViewIds.mobilityprofile_item_icon_expand;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = ViewIds.mobilityprofile_item_imagebutton;
			SwitchCompat checkbox = ViewBindings.findChildViewById(rootView, id);
			if (checkbox == null) {
				break missingId;
			}

			id = ViewIds.mobilityprofile_item_textview;
			A11yTextView text = ViewBindings.findChildViewById(rootView, id);
			if (text == null) {
				break missingId;
			}

			// All three children were found; the cast requires the root to be a ConstraintLayout.
			return new MobilityProfileItemBinding((ConstraintLayout) rootView, icon, checkbox, text);
		}
		// Only the first missing child is named, even if more are absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
