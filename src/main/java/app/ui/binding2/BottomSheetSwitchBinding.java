/*
 * Wraps the view_bs_switch layout so callers reach its switch, its two description texts and its
 * hit-box container through typed fields instead of repeated lookups. inflate builds the view tree
 * and passes it to bind, which resolves each child by id and either returns a binding with every
 * field set or throws. The root view is stored twice, as root and as layout, so both fields refer
 * to the same ConstraintLayout.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

/** View binding for the view_bs_switch layout. */
public final class BottomSheetSwitchBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout layout;

	@NonNull
	public final ConstraintLayout hitBoxContainer;

	@NonNull
	public final A11yTextView smallDescription;

	@NonNull
	public final SwitchCompat switchButton;

	@NonNull
	public final A11yTextView switchDescription;

	/**
	 * Stores the given views as they are; bind is the path that checks the views exist before
	 * calling this.
	 */
	public BottomSheetSwitchBinding(@NonNull ConstraintLayout root,
			@NonNull ConstraintLayout layout, @NonNull ConstraintLayout hitBoxContainer,
			@NonNull A11yTextView smallDescription, @NonNull SwitchCompat switchButton,
			@NonNull A11yTextView switchDescription) {
		this.root = root;
		this.layout = layout;
		this.hitBoxContainer = hitBoxContainer;
		this.smallDescription = smallDescription;
		this.switchButton = switchButton;
		this.switchDescription = switchDescription;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static BottomSheetSwitchBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachRoot is false even when a parent is given, so the parent only supplies layout
		// params and attaching is done by hand below; parent must be non-null whenever
		// attachToParent is true.
		View root = inflater.inflate(LayoutIds.view_bs_switch, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static BottomSheetSwitchBinding bind(@NonNull View rootView) {
		// This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
		// ClassCastException rather than the missing-view error.
		ConstraintLayout layout = (ConstraintLayout) rootView;

		int id;
		// id always holds the id most recently looked up, so a break out of this block leaves it
		// naming the first child that was not found; later lookups are then skipped.
		missingId: {
			id = ViewIds.hit_box_container;
			ConstraintLayout hitBoxContainer = ViewBindings.findChildViewById(rootView, id);
			if (hitBoxContainer == null) {
				break missingId;
			}

			id = ViewIds.small_description;
			A11yTextView smallDescription = ViewBindings.findChildViewById(rootView, id);
			if (smallDescription == null) {
				break missingId;
			}

			id = ViewIds.switch_button;
			SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
			if (switchButton == null) {
				break missingId;
			}

			id = ViewIds.switch_description;
			A11yTextView switchDescription = ViewBindings.findChildViewById(rootView, id);
			if (switchDescription == null) {
				break missingId;
			}

			return new BottomSheetSwitchBinding((ConstraintLayout) rootView, layout, hitBoxContainer,
					smallDescription, switchButton, switchDescription);
		}
		// Reached only through a break, so the message reports exactly one missing view, the first
		// in lookup order.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
