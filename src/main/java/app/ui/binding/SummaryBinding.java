/*
 * Binds a summary screen: a ConstraintLayout root with a dimming overlay, a legal text, a
 * ComposeView slider, a RecyclerView for the summary content, a footer layout and an included
 * payment row bound through DescriptionItemBinding. inflate creates the tree and calls bind. bind
 * checks six ids in order and either returns the binding or throws, naming the first missing one.
 */
package app.ui.binding;

import app.ui.binding2.DescriptionItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import at.mobility.resources.widget.A11yTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ticketing.flow.ui.IdRes;
import ticketing.flow.ui.LayoutIds;

public final class SummaryBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	/**
	 * Kept as a plain View; bind does no cast, so any view type under dimmed_overlay is accepted.
	 */
	@NonNull
	public final View dimmedOverlay;

	@NonNull
	public final A11yTextView legal;

	@NonNull
	public final ComposeView sliderButton;

	@NonNull
	public final RecyclerView summaryContent;

	@NonNull
	public final ConstraintLayout summaryFooter;

	/**
	 * Same object as root, because bind passes the cast root view for both fields.
	 */
	@NonNull
	public final ConstraintLayout layoutCopy;

	@NonNull
	public final DescriptionItemBinding viewPayment;

	/**
	 * The layout argument after footer is the root again. footer and layout share a type, so
	 * swapping them would compile but store the wrong view in each field.
	 */
	public SummaryBinding(ConstraintLayout root, View d, A11yTextView l, ComposeView c, RecyclerView r, ConstraintLayout footer, ConstraintLayout layout, DescriptionItemBinding payment) {
		this.root = root;
		this.dimmedOverlay = d;
		this.legal = l;
		this.sliderButton = c;
		this.summaryContent = r;
		this.summaryFooter = footer;
		this.layoutCopy = layout;
		this.viewPayment = payment;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static SummaryBinding bind(@NonNull View rootView) {
		int id = IdRes.dimmed_overlay;
		View dimmedOverlay = ViewBindings.findChildViewById(rootView, id);
		if (dimmedOverlay != null) {
			id = IdRes.legal;
			A11yTextView legal = (A11yTextView) ViewBindings.findChildViewById(rootView, id);
			if (legal != null) {
				id = IdRes.slider_button;
				ComposeView sliderButton = (ComposeView) ViewBindings.findChildViewById(rootView, id);
				if (sliderButton != null) {
					id = IdRes.summary_content;
					RecyclerView summaryContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
					if (summaryContent != null) {
						id = IdRes.summary_footer;
						ConstraintLayout summaryFooter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
						if (summaryFooter != null) {
							// Cast only after the first five children are found, so a missing
							// child is reported before a wrong root type. The cast result serves
							// as both root and layoutCopy.
							ConstraintLayout l = (ConstraintLayout) rootView;
							id = IdRes.viewPayment;
							View viewPayment = ViewBindings.findChildViewById(rootView, id);
							if (viewPayment != null) {
								// The nested binding is built before returning, so anything
								// DescriptionItemBinding.bind throws comes out of this call.
								DescriptionItemBinding viewPaymentBinding = DescriptionItemBinding.bind(viewPayment);
								return new SummaryBinding(l, dimmedOverlay, legal, sliderButton, summaryContent, summaryFooter, l, viewPaymentBinding);
							}
						}
					}
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutIds.fragment_summary, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
