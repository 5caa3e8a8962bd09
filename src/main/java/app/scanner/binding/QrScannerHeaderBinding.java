/*
 * Holds typed references to a header LinearLayout and its two required A11yTextViews, description
 * and header text. inflate builds the view and delegates to bind. bind checks tvDescription before
 * tvHeader and throws a NullPointerException naming the first one absent.
 */
package app.scanner.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import at.mobility.resources.widget.A11yTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding-Klasse für das QR-Scanner Header-Layout (view_qr_scanner_header.xml).
 *
 * <p>Enthält Header-Text und Beschreibung für den QR-Scanner.
 */
public final class QrScannerHeaderBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final A11yTextView description;

    public final A11yTextView headerText;

    /**
     * Description comes before header text here, matching the order in which bind finds them; both
     * are A11yTextView, so swapped arguments would compile without error.
     */
    public QrScannerHeaderBinding(LinearLayout rootView,
            A11yTextView description,
            A11yTextView headerText) {
        this.rootView = rootView;
        this.description = description;
        this.headerText = headerText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static QrScannerHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, then added to parent only when requested, so a null parent is
        // allowed only with attachToParent false.
        View root = inflater.inflate(app.scanner.steps.LayoutIds.view_qr_scanner_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QrScannerHeaderBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to the view it was looking for.
        missingId: {
            id = app.scanner.steps.ViewIds.tvDescription;
            A11yTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.tvHeader;
            A11yTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            return new QrScannerHeaderBinding((LinearLayout) rootView, tvDescription, tvHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
