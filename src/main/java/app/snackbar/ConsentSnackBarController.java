/*
 * Snack bar controller for a consent. bind builds the view, sets the consent description, wires
 * both click handlers and hands the view to the host. dismiss asks the same host to remove that
 * view, so bind must come first. Clicks are reported only as subject events.
 */
package app.snackbar;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

import app.consent.remote.Consent;

import at.mobility.ui.widget.ConsentSnackbarView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows a consent snack bar and reports its close and action clicks.
 */
public final class ConsentSnackBarController extends BaseSnackBarController {

    /**
     * Implemented by whoever places the snack bar view on screen and takes it off again.
     */
    public interface SnackBarHost {
        void attachSnackBar(@NotNull View view);
        void detachSnackBar(@NotNull View view);
    }

    /**
     * May be null; in that case bind still builds the view but nothing attaches it, and dismiss
     * does nothing.
     */
    public final SnackBarHost listener;
    public final Context context;
    public final Consent consent;

    /**
     * Assigned in bind; each bind replaces the previous reference.
     */
    public ConsentSnackbarView snackBarView;

    public ConsentSnackBarController(@NotNull Context context,
                                     @NotNull Consent consent,
                                     @Nullable SnackBarHost listener) {
        this.context = context;
        this.consent = consent;
        this.listener = listener;
    }

    /**
     * Empty, so onShown and refresh have no effect for this controller.
     */
    @Override
    public void update() {
    }

    @Override
    public void dismiss() {
        SnackBarHost l = this.listener;
        if (l != null) {
            l.detachSnackBar(snackBarView);
        }
    }

    static public void onCloseClicked(ConsentSnackBarController consentSnackBarController, View it) {
        // Pushes true through getPrimarySubject, which is dismissSubject.
        consentSnackBarController.getPrimarySubject().onNext(Boolean.valueOf(true));
    }

    static public void onActionClicked(ConsentSnackBarController consentSnackBarController, View it) {
        // Pushes Unit through secondarySubject.
        consentSnackBarController.getSecondarySubject().onNext(Unit.INSTANCE);
    }

    public void bind() {
        this.snackBarView = new ConsentSnackbarView(context, null, 0, 0, 14, null);
        snackBarView.setDescription(this.consent.getDescription());

        snackBarView.setCloseAction(view -> onCloseClicked(ConsentSnackBarController.this, view));
        // Tapping the description text counts as the action click.
        snackBarView.getBinding().description.setOnClickListener(view -> onActionClicked(ConsentSnackBarController.this, view));

        SnackBarHost l = this.listener;
        if (l != null) {
            l.attachSnackBar(this.snackBarView);
        }
    }

}
