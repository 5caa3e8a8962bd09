/*
 * Base activity that injects itself once. The constructor registers a context-available listener,
 * and when androidx reports the context, inject() asks the generated component for its
 * GeneralAlertListener and hands this activity to it.
 */
package at.mobility.ui.dialog;

import app.chips.BaseActivity;

import app.datepicker.GeneralAlertListener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseAlertActivity extends BaseActivity {
    public boolean injected = false;

    public BaseAlertActivity() {
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseAlertActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag keeps a repeated context callback from injecting twice. The second cast assumes
        // this instance is a GeneralAlertActivity.
        if (!injected) {
            injected = true;
            ((GeneralAlertListener) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .onAlertAction((GeneralAlertActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
