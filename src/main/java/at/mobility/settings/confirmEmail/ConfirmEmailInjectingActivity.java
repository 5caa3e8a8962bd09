/*
 * Base activity that injects dependencies into the confirm-email screen exactly once. The
 * constructor registers a context-available listener; when the activity first receives a context,
 * it fetches the Hilt component, casts it to ConfirmEmailInjector, and passes itself, cast to
 * ConfirmEmailActivity, to inject.
 */
package at.mobility.settings.confirmEmail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.chips.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import emailconfirmation.ConfirmEmailInjector;

public abstract class ConfirmEmailInjectingActivity extends BaseActivity {
    public boolean injected = false;

    public ConfirmEmailInjectingActivity() {
        super();

        setupInjection();
    }

    // Injects dependencies as soon as a context is available.
    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Because the flag is set before the inject call, a repeated context callback or a direct
        // call does nothing more. A concrete subclass that is not a ConfirmEmailActivity fails the
        // cast with ClassCastException.
        if (!injected) {
            injected = true;
            ((ConfirmEmailInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ConfirmEmailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
