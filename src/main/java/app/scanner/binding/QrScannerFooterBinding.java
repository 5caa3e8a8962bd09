/*
 * Holds typed references to a footer LinearLayout and its two required ImageButtons, code and
 * light. inflate creates the view from its layout and calls bind. bind resolves ibCode, then
 * ibLight, and throws with the resource name of whichever is absent first.
 */
package app.scanner.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding-Klasse für das QR-Scanner Footer-Layout (view_qr_scanner_footer.xml).
 *
 * <p>Enthält Code-Button und Licht-Button für den QR-Scanner.
 */
public final class QrScannerFooterBinding implements ViewBinding {

    public final LinearLayout rootView;

    /**
     * Bound from the ibCode id and passed in as ibTransformCode.
     */
    public final ImageButton codeButton;

    public final ImageButton lightButton;

    public QrScannerFooterBinding(LinearLayout rootView,
            ImageButton ibTransformCode,
            ImageButton ibLight) {
        this.rootView = rootView;
        this.codeButton = ibTransformCode;
        this.lightButton = ibLight;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static QrScannerFooterBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it after
        // an unattached inflate.
        View root = inflater.inflate(app.scanner.steps.LayoutIds.view_qr_scanner_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QrScannerFooterBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it naming the missing button for the
        // error below.
        missingId: {
            id = app.scanner.steps.ViewIds.ibCode;
            ImageButton ibTransformCode = ViewBindings.findChildViewById(rootView, id);
            if (ibTransformCode == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.ibLight;
            ImageButton ibLight = ViewBindings.findChildViewById(rootView, id);
            if (ibLight == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new QrScannerFooterBinding((LinearLayout) rootView, ibTransformCode, ibLight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
