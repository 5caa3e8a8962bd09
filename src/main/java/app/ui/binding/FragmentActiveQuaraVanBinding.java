/*
 * Binds the active-ride map screen, whose ConstraintLayout root holds action and banner views, a
 * legend, a map fragment container, map action controls, a loading indicator and two included
 * layouts bound through their own classes. inflate creates the tree from the layout resource and
 * passes its root to bind. bind walks fourteen ids in a fixed order, reassigning id before each
 * lookup. Only when every view is found does it build the binding; otherwise it reports the first
 * missing id through a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import at.mobility.mapkit.map.actions.LegendView;
import at.mobility.mapkit.map.actions.MapActionsView;
import at.mobility.resources.widget.A11yTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ticketing.flow.ui.IdRes;
import ticketing.flow.ui.LayoutIds;

public final class FragmentActiveQuaraVanBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView actionIcon;

	@NonNull
	public final TextView actionText;

	@NonNull
	public final CardView banner;

	@NonNull
	public final LinearLayout bannerActionContainer;

	@NonNull
	public final ConstraintLayout bannerContent;

	@NonNull
	public final ImageView bannerDismissActionIcon;

	@NonNull
	public final ImageView bannerInfoIcon;

	@NonNull
	public final A11yTextView bannerText;

	/**
	 * Nested binding for the included details view, built by AddressBinding.bind from the view
	 * found under blip_details.
	 */
	@NonNull
	public final AddressBinding blipDetails;

	/**
	 * A nested binding for the included footer layout, not the footer view itself.
	 */
	@NonNull
	public final ActiveRideBinding footer;

	@NonNull
	public final LegendView legend;

	@NonNull
	public final FragmentContainerView map;

	@NonNull
	public final MapActionsView mapActionsView;

	@NonNull
	public final ProgressBar mapLoadingIndicator;

	/**
	 * Holds the same ConstraintLayout as root; bind casts rootView twice and passes both.
	 */
	@NonNull
	public final ConstraintLayout layoutCopy;

	/**
	 * Takes sixteen arguments by position, so their order must match the fields exactly. Several
	 * arguments share a type, which means a swap would still compile.
	 */
	public FragmentActiveQuaraVanBinding(ConstraintLayout root, ImageView actionIcon, TextView actionText, CardView banner, LinearLayout bannerActionContainer, ConstraintLayout bannerContent, ImageView bannerDismissActionIcon, ImageView bannerInfoIcon, A11yTextView bannerText, AddressBinding blipDetails, ActiveRideBinding footer, LegendView legend, FragmentContainerView map, MapActionsView mapActionsView, ProgressBar mapLoadingIndicator, ConstraintLayout l) {
		this.root = root;
		this.actionIcon = actionIcon;
		this.actionText = actionText;
		this.banner = banner;
		this.bannerActionContainer = bannerActionContainer;
		this.bannerContent = bannerContent;
		this.bannerDismissActionIcon = bannerDismissActionIcon;
		this.bannerInfoIcon = bannerInfoIcon;
		this.bannerText = bannerText;
		this.blipDetails = blipDetails;
		this.footer = footer;
		this.legend = legend;
		this.map = map;
		this.mapActionsView = mapActionsView;
		this.mapLoadingIndicator = mapLoadingIndicator;
		this.layoutCopy = l;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static FragmentActiveQuaraVanBinding bind(@NonNull View rootView) {
		// Each nested level adds one required view. A null at any level skips everything below it
		// and falls through to the throw with id set to that view's id; a missing legend, for
		// example, leaves id at IdRes.legend.
		int id = IdRes.action_icon;
		ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
		if (actionIcon != null) {
			id = IdRes.action_text;
			TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (actionText != null) {
				id = IdRes.banner;
				CardView banner = (CardView) ViewBindings.findChildViewById(rootView, id);
				if (banner != null) {
					id = IdRes.banner_action_container;
					LinearLayout bannerActionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
					if (bannerActionContainer != null) {
						id = IdRes.bannerContent;
						ConstraintLayout bannerContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
						if (bannerContent != null) {
							id = IdRes.banner_dismiss_action_icon;
							ImageView bannerDismissActionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
							if (bannerDismissActionIcon != null) {
								id = IdRes.banner_info_icon;
								ImageView bannerInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
								if (bannerInfoIcon != null) {
									id = IdRes.banner_text;
									A11yTextView bannerText = (A11yTextView) ViewBindings.findChildViewById(rootView, id);
									if (bannerText != null) {
										id = IdRes.blip_details;
										View blipDetails = ViewBindings.findChildViewById(rootView, id);
										if (blipDetails != null) {
											// The nested bind runs before the later ids are
											// checked. If a child inside the details layout is
											// missing, AddressBinding.bind throws with that inner
											// id, and outer views such as legend are never looked
											// up.
											AddressBinding blipDetailsBinding = AddressBinding.bind(blipDetails);
											id = IdRes.footer;
											View footer = ViewBindings.findChildViewById(rootView, id);
											if (footer != null) {
												// Like the details binding, this runs mid-chain, so
												// ActiveRideBinding.bind does its own work before
												// legend, map and the remaining views are checked.
												ActiveRideBinding footerBinding = ActiveRideBinding.bind(footer);
												id = IdRes.legend;
												LegendView legend = (LegendView) ViewBindings.findChildViewById(rootView, id);
												if (legend != null) {
													id = IdRes.map;
													FragmentContainerView map = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
													if (map != null) {
														id = IdRes.map_actions_view;
														MapActionsView mapActionsView = (MapActionsView) ViewBindings.findChildViewById(rootView, id);
														if (mapActionsView != null) {
															id = IdRes.map_loading_indicator;
															ProgressBar mapLoadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
															if (mapLoadingIndicator != null) {
																// The root cast waits until every child is found, so
																// missing ids are reported before a wrong root type
																// could cause ClassCastException.
																ConstraintLayout layout = (ConstraintLayout) rootView;
																return new FragmentActiveQuaraVanBinding((ConstraintLayout) rootView, actionIcon, actionText, banner, bannerActionContainer, bannerContent, bannerDismissActionIcon, bannerInfoIcon, bannerText, blipDetailsBinding, footerBinding, legend, map, mapActionsView, mapLoadingIndicator, layout);
															}
														}
													}
												}
											}
										}
									}
								}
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
	public static FragmentActiveQuaraVanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attachToRoot false lets the inflater build layout params from the
		// parent without adding the view. addView then attaches it only when attachToParent is
		// true.
		View root = inflater.inflate(LayoutIds.fragment_active_ride_map, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
