/*
 * Holds typed references to a footer layout's LinearLayout root and its two MaterialButtons, help
 * and skip. inflate builds the view from the layout resource and delegates to bind. bind looks up
 * both children by id and, if either is absent, fails with that id's resource name.
 */
package app.scanner.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding-Klasse für das Flow-Scanner Footer-Layout (view_flow_scanner_footer.xml).
 *
 * <p>Enthält Help-Button und Skip-Button für den Flow-Scanner.
 */
public final class FlowScannerFooterBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final MaterialButton helpButton;

    public final MaterialButton skipButton;

    public FlowScannerFooterBinding(LinearLayout rootView,
            MaterialButton helpButton,
            MaterialButton skipButton) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.skipButton = skipButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FlowScannerFooterBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(app.scanner.steps.LayoutIds.view_flow_scanner_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FlowScannerFooterBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the first view not found; help
        // is checked before skip.
        missingId: {
            id = app.scanner.steps.ViewIds.help_button;
            MaterialButton helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = app.scanner.steps.ViewIds.skip_button;
            MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            // The root itself is cast, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new FlowScannerFooterBinding((LinearLayout) rootView, helpButton, skipButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
