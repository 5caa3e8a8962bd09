/*
 * Holds typed references to a viewfinder ConstraintLayout root and seven required children: an
 * inner viewfinder layout, a masked frame, four corner images and a camera PreviewView. Only bind
 * is offered, so callers hand in a view they have already inflated or found. bind resolves the
 * children in a fixed order and throws a NullPointerException carrying the first absent id's
 * resource name. It reuses the clViewFinder, frm_mask_animated and corner ids used by
 * QrScannerBinding, but takes the preview from the viewFinder id.
 */
package app.scanner.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.mobility.ui.widget.MaskableFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding-Klasse für das QR-Viewfinder-Layout.
 *
 * <p>Enthält den Scan-Rahmen mit vier Eck-Ikons und PreviewView für die Kamera-Vorschau.
 */
public final class QrViewFinderBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Filled from the clViewFinder id, whose constructor parameter keeps that name.
     */
    public final ConstraintLayout viewFinderLayout;

    public final MaskableFrameLayout maskedFrame;

    public final ImageView bottomLeftCorner;

    public final ImageView bottomRightCorner;

    public final ImageView topLeftCorner;

    public final ImageView topRightCorner;

    /**
     * Camera PreviewView bound from the viewFinder id.
     */
    public final PreviewView viewFinder;

    /**
     * Arguments must keep bind's order. The four corners share the ImageView type, so mixing them
     * up would compile but misplace the corners.
     */
    public QrViewFinderBinding(ConstraintLayout rootView,
            ConstraintLayout clViewFinder,
            MaskableFrameLayout maskedFrame,
            ImageView bottomLeftCorner,
            ImageView bottomRightCorner,
            ImageView topLeftCorner,
            ImageView topRightCorner,
            PreviewView viewFinder) {
        this.rootView = rootView;
        this.viewFinderLayout = clViewFinder;
        this.maskedFrame = maskedFrame;
        this.bottomLeftCorner = bottomLeftCorner;
        this.bottomRightCorner = bottomRightCorner;
        this.topLeftCorner = topLeftCorner;
        this.topRightCorner = topRightCorner;
        this.viewFinder = viewFinder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static QrViewFinderBinding bind(View rootView) {
        int id;
        // id is assigned before every lookup, so after a break it identifies the first of the
        // seven children that could not be found.
        missingId: {
            id = app.scanner.steps.ViewIds.clViewFinder;
            ConstraintLayout clViewFinder = ViewBindings.findChildViewById(rootView, id);
            if (clViewFinder == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.frm_mask_animated;
            MaskableFrameLayout maskedFrame = ViewBindings.findChildViewById(rootView, id);
            if (maskedFrame == null) {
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

            id = app.scanner.steps.ViewIds.viewFinder;
            PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
            return new QrViewFinderBinding((ConstraintLayout) rootView, clViewFinder, maskedFrame, ivBottomLeft, ivBottomRight, ivTopLeft, ivTopRight, viewFinder);
        }
        // The resource name is looked up for the error message; an id without a resource entry
        // makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
