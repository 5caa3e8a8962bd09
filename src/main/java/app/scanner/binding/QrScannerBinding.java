/*
 * Holds typed references to the QR scanner screen's ConstraintLayout root and twelve required
 * children: the viewfinder layout, masked frame, four corner images, camera PreviewView, header
 * and footer containers, header view, loading card and permissions text. inflate creates the
 * layout and delegates to bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a partial binding is never returned.
 */
package app.scanner.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.ui.widget.DefaultHeaderView;
import at.mobility.ui.widget.MaskableFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding-Klasse für das QR-Scanner Fragment Layout (fragment_qr_scanner).
 */
public final class QrScannerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Filled from the clViewFinder id; the constructor parameter keeps that name while the field
     * is called viewFinderLayout.
     */
    public final ConstraintLayout viewFinderLayout;

    public final FrameLayout footerContainer;

    /**
     * MaskableFrameLayout bound from the frm_mask_animated id.
     */
    public final MaskableFrameLayout maskedFrame;

    public final DefaultHeaderView header;

    public final FrameLayout headerContainer;

    public final ImageView bottomLeftCorner;

    public final ImageView bottomRightCorner;

    public final ImageView topLeftCorner;

    public final ImageView topRightCorner;

    /**
     * Despite its name this is a CardView, bound from the loadingProgressBar id.
     */
    public final CardView loadingProgressBar;

    /**
     * A camera PreviewView, bound from the texture_view id.
     */
    public final PreviewView textureView;

    public final A11yTextView permissionsText;

    /**
     * Arguments must follow the order bind passes them. Several share a type (four ImageViews, two
     * FrameLayouts), so a swap would compile but assign the wrong views.
     */
    public QrScannerBinding(ConstraintLayout rootView,
            ConstraintLayout clViewFinder,
            FrameLayout footerContainer,
            MaskableFrameLayout maskedFrame,
            DefaultHeaderView header,
            FrameLayout headerContainer,
            ImageView bottomLeftCorner,
            ImageView bottomRightCorner,
            ImageView topLeftCorner,
            ImageView topRightCorner,
            CardView loadingProgressBar,
            PreviewView textureView,
            A11yTextView permissionsText) {
        this.rootView = rootView;
        this.viewFinderLayout = clViewFinder;
        this.footerContainer = footerContainer;
        this.maskedFrame = maskedFrame;
        this.header = header;
        this.headerContainer = headerContainer;
        this.bottomLeftCorner = bottomLeftCorner;
        this.bottomRightCorner = bottomRightCorner;
        this.topLeftCorner = topLeftCorner;
        this.topRightCorner = topRightCorner;
        this.loadingProgressBar = loadingProgressBar;
        this.textureView = textureView;
        this.permissionsText = permissionsText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience entry that inflates fragment_qr_scanner and binds it in one step.
     */
    public static QrScannerBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // parent may be null only when attachToParent is false, since the view is added to parent
        // by hand after an unattached inflate.
        View root = inflater.inflate(app.scanner.steps.LayoutIds.fragment_qr_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QrScannerBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so when a check breaks out of this block id holds the
        // first absent view's id. The order runs clViewFinder, footerContainer, frm_mask_animated,
        // header and onward down to tvPermissions.
        missingId: {
            id = app.scanner.steps.ViewIds.clViewFinder;
            ConstraintLayout clViewFinder = ViewBindings.findChildViewById(rootView, id);
            if (clViewFinder == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.footerContainer;
            FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.frm_mask_animated;
            MaskableFrameLayout maskedFrame = ViewBindings.findChildViewById(rootView, id);
            if (maskedFrame == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.header;
            DefaultHeaderView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.headerContainer;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.ivBottomLeft;
            ImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomLeft == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.ivBottomRight;
            ImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomRight == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.ivTopLeft;
            ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivTopLeft == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.ivTopRight;
            ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
            if (ivTopRight == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.loadingProgressBar;
            CardView loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.texture_view;
            PreviewView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.tvPermissions;
            A11yTextView tvPermissions = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissions == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The root is cast to
            // ConstraintLayout, which throws ClassCastException for any other root type.
            return new QrScannerBinding((ConstraintLayout) rootView, clViewFinder, footerContainer, maskedFrame, header, headerContainer, ivBottomLeft, ivBottomRight, ivTopLeft, ivTopRight, loadingProgressBar, textureView, tvPermissions);
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // instead if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
