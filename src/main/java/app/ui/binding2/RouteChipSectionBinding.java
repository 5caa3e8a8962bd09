/*
 * Binds the route_result_item_route_chip_section_layout layout: a barrier, an icon, a badge text,
 * a label and a list item image inside a ConstraintLayout. The two inflate overloads build the
 * tree, and both end in bind. bind resolves the five children in order and throws on the first one
 * missing, so a returned binding has every field set.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for the route_result_item_route_chip_section_layout layout. */
public final class RouteChipSectionBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final Barrier barrier;

	@NonNull
	public final ImageView icon;

	/**
	 * The badge text next to the icon, stored as a plain TextView.
	 */
	@NonNull
	public final TextView iconBatch;

	@NonNull
	public final TextView label;

	@NonNull
	public final ImageView listItemImage;

	public RouteChipSectionBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
			@NonNull ImageView icon, @NonNull TextView iconBatch, @NonNull TextView label,
			@NonNull ImageView listItemImage) {
		this.root = root;
		this.barrier = barrier;
		this.icon = icon;
		this.iconBatch = iconBatch;
		this.label = label;
		this.listItemImage = listItemImage;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static RouteChipSectionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RouteChipSectionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent, if given, only supplies layout params because attachRoot is false; attaching
		// happens below and needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(LayoutIds.route_result_item_route_chip_section_layout, parent,
				false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RouteChipSectionBinding bind(@NonNull View rootView) {
		int id;
		// A break from any check leaves id set to the child that was not found; lookups run
		// barrier, icon, badge, label, image.
		missingId: {
			id = ViewIds.barrier;
			Barrier barrier = ViewBindings.findChildViewById(rootView, id);
			if (barrier == null) {
				break missingId;
			}

			id = ViewIds.icon;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = ViewIds.icon_batch;
			TextView iconBatch = ViewBindings.findChildViewById(rootView, id);
			if (iconBatch == null) {
				break missingId;
			}

			id = ViewIds.label;
			TextView label = ViewBindings.findChildViewById(rootView, id);
			if (label == null) {
				break missingId;
			}

			id = ViewIds.listItemImage;
			ImageView listItemImage = ViewBindings.findChildViewById(rootView, id);
			if (listItemImage == null) {
				break missingId;
			}

			// All five children exist here; the root must be a ConstraintLayout for this cast.
			return new RouteChipSectionBinding((ConstraintLayout) rootView, barrier, icon, iconBatch,
					label, listItemImage);
		}
		// The first missing id is turned into its resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
